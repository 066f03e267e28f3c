// Stand-in for AndEngine's AnimatedSprite.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private long mAnimationDuration;
	private float mAnimationMillis;
	private boolean mLoop, mAnimationRunning;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	public void animate(long[] pFrameDurations) {
		animate(pFrameDurations, true, null);
	}

	/**
	 * Only onAnimationFinished is ever called; AndEngine also reports the start, frame changes and
	 * finished loops.
	 */
	public void animate(long[] pFrameDurations, boolean pLoop, IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mAnimationDuration = java.util.Arrays.stream(pFrameDurations).sum();
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mAnimationMillis = 0;
		mAnimationRunning = true;
		showFrame();
	}

	@Override
	public void onManagedUpdate(float pSecondsElapsed) {
		if (mAnimationRunning) {
			mAnimationMillis += pSecondsElapsed * 1000;
			if (!mLoop && mAnimationMillis >= mAnimationDuration) {
				mAnimationRunning = false;
				mAnimationListener.onAnimationFinished(this);
			} else {
				showFrame();
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	private void showFrame() {
		long millis = (long) mAnimationMillis % mAnimationDuration;
		mCurrentTileIndex = 0;
		while (millis >= mFrameDurations[mCurrentTileIndex]) {
			millis -= mFrameDurations[mCurrentTileIndex++];
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
