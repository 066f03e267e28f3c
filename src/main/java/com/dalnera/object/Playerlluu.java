/*
 * A player sprite tied to a Box2D dynamic box built from the sprite's size. The box is tagged
 * "player" so GameScene's contact checks can recognise it, and its rotation is locked. The
 * connector moves the sprite with the body's position but not its angle. jump aims the body at a
 * touched point.
 */
package com.dalnera.object;

import android.hardware.SensorManager;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.extras.UserDataCustom;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Playerlluu extends Sprite
{
	/**
	 * GameScene sets this on a lethal contact. While it is true, touches no longer make the player
	 * jump.
	 */
	public boolean dead;
	public final Body body;

	public Playerlluu(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, PhysicsWorld p) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		body = PhysicsFactory.createBoxBody(p, this, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(1, 0, 1));
		body.setUserData(new UserDataCustom("player", this));
		body.setFixedRotation(true);
		p.registerPhysicsConnector(new PhysicsConnector(this, body, true, false));
	}

	// Passes through (x, y) one second later.
	public void jump(float x, float y) {
		// Box2D works in metres at 32 pixels each, so dx/32 covers dx pixels in 1 s. Adding g/2 to
		// vy cancels the g/2 that gravity takes off in that second. For example, from (100, 56) a
		// touch at (400, 250) gives roughly (9.38, 6.06 + 4.90) m/s.
		body.setLinearVelocity((x - getX()) / 32f, (y - getY()) / 32f + SensorManager.GRAVITY_EARTH / 2);
	}
}
