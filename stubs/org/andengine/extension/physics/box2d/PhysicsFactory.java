// Stand-in for AndEngine's PhysicsFactory.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import org.andengine.entity.Entity;

/**
 * Converts pixels at a fixed 32 per meter and ignores the entity's rotation; AndEngine's factory
 * has ratio overloads and applies rotation.
 */
public class PhysicsFactory {
	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Entity pEntity, BodyType pBodyType, FixtureDef pFixtureDef) {
		final float w = pEntity.getWidth() / 64, h = pEntity.getHeight() / 64;
		return createPolygonBody(pPhysicsWorld, pEntity, new Vector2[] {new Vector2(w, h), new Vector2(-w, h), new Vector2(-w, -h), new Vector2(w, -h)}, pBodyType, pFixtureDef);
	}

	public static Body createPolygonBody(PhysicsWorld pPhysicsWorld, Entity pEntity, Vector2[] pVertices, BodyType pBodyType, FixtureDef pFixtureDef) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pEntity.getX() / 32, pEntity.getY() / 32);
		final Body body = pPhysicsWorld.mWorld.createBody(bodyDef);
		final PolygonShape shape = new PolygonShape();
		shape.set(pVertices);
		pFixtureDef.shape = shape;
		body.createFixture(pFixtureDef);
		shape.dispose();
		return body;
	}
}
