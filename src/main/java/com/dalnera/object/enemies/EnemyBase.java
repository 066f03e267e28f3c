/*
 * An animated enemy with a life count, a protected flag and a dead flag. The subclass builds the
 * physics body during this constructor and supplies the movement. Each frame, onManagedUpdate
 * checks the camera and calls startMovement once, the first time the enemy is visible, before the
 * usual animation update.
 */
package com.dalnera.object.enemies;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class EnemyBase extends AnimatedSprite
{
	public Body body;
	public int life;
	public boolean isProtected;
	private boolean dead, started;
	private final BoundCamera camera;

	public EnemyBase(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, int l, PhysicsWorld p, BodyDef.BodyType b, FixtureDef f, BoundCamera c) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		life = l;
		camera = c;
		// This runs inside the superclass constructor, so a subclass's own field initialisers and
		// constructor body have not run yet when createPhysicsBody executes.
		createPhysicsBody(p, f);
	}

	public abstract void createPhysicsBody(PhysicsWorld p, FixtureDef f);

	// Called the first frame the camera sees the enemy.
	public abstract void startMovement();

	/**
	 * Empty unless overridden. GameScene queues it on the engine's update queue when the player
	 * comes down onto this enemy.
	 */
	public void ManageCollision() {
	}

	/**
	 * There is no lower bound, so life can drop below zero.
	 */
	public void decreaseLife(int n) {
		life -= n;
	}

	public void setDead() {
		dead = true;
	}

	public boolean isDead() {
		return dead;
	}

	@Override
	public void onManagedUpdate(float pSecondsElapsed) {
		// started stays true afterwards, so leaving the view and coming back never calls
		// startMovement again.
		if (!started && camera.isEntityVisible(this)) {
			started = true;
			startMovement();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
