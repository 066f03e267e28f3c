// Stand-in for AndEngine's BoundCamera.
package org.andengine.engine.camera;

import org.andengine.entity.Entity;

/**
 * No bounds are kept here, unlike AndEngine's BoundCamera.
 */
public class BoundCamera {
	public final float mXMin, mYMin, mWidth, mHeight;

	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public boolean isEntityVisible(Entity pEntity) {
		return Math.abs(pEntity.getX() - mXMin - mWidth / 2) < (mWidth + pEntity.getWidth()) / 2
				&& Math.abs(pEntity.getY() - mYMin - mHeight / 2) < (mHeight + pEntity.getHeight()) / 2;
	}
}
