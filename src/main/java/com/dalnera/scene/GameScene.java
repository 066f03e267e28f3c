/*
 * Builds one level: a static ground box, the player at (100, 56), and a Skeletoncc boss with life
 * 8. The boss is at x 750 on level 6 and 650 otherwise, at y 400 on level 6, 116 on level 5 and 80
 * otherwise, and its last argument is true on even levels. The physics world runs as an update
 * handler, with this scene as its contact listener. A touch makes the living player jump toward
 * that point. beginContact checks each contact from both bodies' sides: a bone vanishes on
 * touching anything but the boss and kills the player it hits; a player coming down onto a living
 * enemy queues that enemy's ManageCollision; any other contact between the player and an enemy
 * kills the player.
 */
package com.dalnera.scene;

import android.hardware.SensorManager;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.dalnera.extras.UserDataCustom;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.object.Playerlluu;
import com.dalnera.object.enemies.EnemyBase;
import com.dalnera.object.enemies.Skeletoncc;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

public class GameScene extends Scene implements ContactListener
{
	public Music music;
	public boolean pauseTime;
	/**
	 * Gravity is -GRAVITY_EARTH (about 9.81) on y, so y grows upward. false turns off body
	 * sleeping.
	 */
	public final PhysicsWorld physicsWorld = new PhysicsWorld(new Vector2(0, -SensorManager.GRAVITY_EARTH), false);
	public final Playerlluu player;
	public final Skeletoncc boss;
	/**
	 * This is read before the constructor body, so prepareManager must already have run.
	 */
	private final ResourcesManager resourcesManager = ResourcesManager.getInstance();

	public GameScene(int level) {
		resourcesManager.gameScene = this;
		music = resourcesManager.music;
		music.play();
		registerUpdateHandler(physicsWorld);
		physicsWorld.setContactListener(this);
		// The entity is never attached; only its position and its 800 by 32 size shape the static
		// ground body. The ground has no user data, so touch skips it as the tagged side.
		PhysicsFactory.createBoxBody(physicsWorld, new Entity(400, 16, 800, 32), BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(1, 0, 1));
		player = new Playerlluu(100, 56, resourcesManager.player_region, resourcesManager.vbom, physicsWorld);
		attachChild(player);
		// Type 6 starts high, as its jumps go down.
		boss = new Skeletoncc(level == 6 ? 750 : 650, level == 6 ? 400 : level == 5 ? 116 : 80, resourcesManager.boss_regions[level - 1], resourcesManager.vbom, 8, physicsWorld,
				BodyDef.BodyType.StaticBody, PhysicsFactory.createFixtureDef(1, 0, 1), resourcesManager.camera, level, player, this, level % 2 == 0) {
			@Override
			public void onDie() {
				// Goes through remove, so the detach and the body destruction happen on the
				// engine's update queue.
				remove(this, body);
			}

			@Override
			public void throwBone() {
				// The bone starts at the boss's current position.
				final Sprite bone = new Sprite(getX(), getY(), resourcesManager.bone_region, resourcesManager.vbom);
				final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(1, 0, 0);
				// A sensor reports contacts but pushes nothing, so a bone flies through bodies and
				// only triggers beginContact.
				fixtureDef.isSensor = true;
				final Body boneBody = PhysicsFactory.createBoxBody(physicsWorld, bone, BodyDef.BodyType.DynamicBody, fixtureDef);
				boneBody.setUserData(new UserDataCustom("bone", bone));
				// This uses the same aim as Playerlluu.jump, reaching where the player is now one
				// second later. For example, with the boss at (650, 80) and the player at (100,
				// 56), the velocity is (-17.19, -0.75 + 4.90) m/s.
				boneBody.setLinearVelocity((player.getX() - getX()) / 32f, (player.getY() - getY()) / 32f + SensorManager.GRAVITY_EARTH / 2);
				physicsWorld.registerPhysicsConnector(new PhysicsConnector(bone, boneBody, true, false));
				GameScene.this.attachChild(bone);
			}
		};
		attachChild(boss);
	}

	/**
	 * Box2D can't destroy bodies during a step, so the work is queued for the next update. Because
	 * detachChild returns false for an entity already gone, two contacts that both remove the same
	 * bone destroy its body only once.
	 */
	private void remove(final Entity entity, final Body body) {
		resourcesManager.engine.runOnUpdateThread(() -> {
			if (detachChild(entity)) {
				physicsWorld.destroyBody(body);
			}
		});
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// Only a press starts a jump. Moves and releases are also reported as handled, because the
		// method returns true.
		if (pSceneTouchEvent.isActionDown() && !player.dead) {
			player.jump(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		}
		return true;
	}

	@Override
	public void beginContact(Contact contact) {
		// The normal points from A to B: mostly upward where B is on top of A.
		final Vector2 normal = contact.getWorldManifold().getNormal();
		final Body a = contact.getFixtureA().getBody(), b = contact.getFixtureB().getBody();
		// Each body takes a turn as the tagged side. For example, a normal of (0.2, 0.98) gives
		// true for b above a and false in reverse, since -0.98 is not greater than 0.2.
		touch(a, b, normal.y > Math.abs(normal.x));
		touch(b, a, -normal.y > Math.abs(normal.x));
	}

	// Inside the physics step: body changes wait for the update thread.
	private void touch(Body a, Body b, boolean bOnTop) {
		// User data must be a UserDataCustom or null.
		final UserDataCustom data = (UserDataCustom) a.getUserData();
		// A bone touching the boss stays. Touching anything else, the ground included, queues its
		// removal.
		if (data != null && data.tag.equals("bone") && b != boss.body) {
			remove((Entity) data.owner, a);
			// The |= keeps the player dead once set, and only a bone hitting the player's own body
			// sets it.
			player.dead |= b == player.body;
		} else if (data != null && data.owner instanceof EnemyBase enemy && b == player.body && !player.dead && !enemy.isDead()) {
			// A stomp needs the player on top and still falling, which means negative y velocity
			// since y points up. A rising or side contact kills the player instead.
			if (bOnTop && b.getLinearVelocity().y < 0) {
				resourcesManager.engine.runOnUpdateThread(enemy::ManageCollision);
			} else {
				player.dead = true;
			}
		}
	}

	/**
	 * Only the start of a contact is handled; this and the two callbacks below do nothing.
	 */
	@Override
	public void endContact(Contact contact) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
