// Stand-in for AndEngine's PhysicsConnector.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import org.andengine.entity.Entity;

public class PhysicsConnector {
	private final Entity mEntity;
	final Body mBody;

	public PhysicsConnector(Entity pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		mEntity = pEntity;
		mBody = pBody;
	}

	/**
	 * Both update flags are ignored and rotation is never copied, unlike AndEngine.
	 */
	void onUpdate() {
		mEntity.setPosition(mBody.getPosition().x * 32, mBody.getPosition().y * 32);
	}
}
