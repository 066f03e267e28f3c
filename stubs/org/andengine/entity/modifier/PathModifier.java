// Stand-in for AndEngine's PathModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class PathModifier extends EntityModifier {
	private final Path mPath;

	public PathModifier(float pDuration, Path pPath, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mPath = pPath;
	}

	@Override
	protected void onManage(float pPercentageDone, Entity pEntity) {
		final float[] x = mPath.mCoordinatesX, y = mPath.mCoordinatesY;
		// Each segment gets an equal share of the time here, unlike AndEngine, which splits the
		// time by segment length.
		final float position = pPercentageDone * (x.length - 1);
		final int i = Math.min((int) position, x.length - 2);
		final float t = position - i;
		pEntity.setPosition(x[i] + (x[i + 1] - x[i]) * t, y[i] + (y[i + 1] - y[i]) * t);
	}

	public static class Path {
		private final float[] mCoordinatesX, mCoordinatesY;
		private int mIndex;

		public Path(int pLength) {
			mCoordinatesX = new float[pLength];
			mCoordinatesY = new float[pLength];
		}

		public Path to(float pX, float pY) {
			mCoordinatesX[mIndex] = pX;
			mCoordinatesY[mIndex++] = pY;
			return this;
		}

		public int getSize() {
			return mCoordinatesX.length;
		}

		public float[] getCoordinatesX() {
			return mCoordinatesX;
		}

		public float[] getCoordinatesY() {
			return mCoordinatesY;
		}
	}
}
