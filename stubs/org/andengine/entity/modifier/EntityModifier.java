// Stand-in for AndEngine's EntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted;
	protected boolean mFinished;
	private final IEntityModifierListener mListener;

	protected EntityModifier(float pDuration, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
	}

	/**
	 * Unlike AndEngine, a finished modifier is not skipped: each further call reapplies the end
	 * state and calls onModifierFinished again.
	 */
	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		onStarted(pItem);
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onManage(mSecondsElapsed / mDuration, (Entity) pItem);
		if (mSecondsElapsed >= mDuration) {
			onFinished(pItem);
		}
		return used;
	}

	protected void onManage(float pPercentageDone, Entity pEntity) {
	}

	protected void onStarted(IEntity pItem) {
		if (!mStarted && mListener != null) {
			mListener.onModifierStarted(this, pItem);
		}
		mStarted = true;
	}

	protected void onFinished(IEntity pItem) {
		mFinished = true;
		if (mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = mFinished = false;
	}
}
