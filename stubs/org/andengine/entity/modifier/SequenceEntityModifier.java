// Stand-in for AndEngine's SequenceEntityModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Has no sub-sequence listener, and its base gets duration zero where AndEngine's sequence reports
 * its children's sum.
 */
public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] mModifiers;
	private final int mLoopCount;
	private int mIndex, mLoop;

	public SequenceEntityModifier(IEntityModifier... pModifiers) {
		this(pModifiers, 1, null);
	}

	SequenceEntityModifier(IEntityModifier[] pModifiers, int pLoopCount, IEntityModifierListener pListener) {
		super(0, pListener);
		mModifiers = pModifiers;
		mLoopCount = pLoopCount;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (!mFinished && used < pSecondsElapsed) {
			onStarted(pItem);
			used += mModifiers[mIndex].onUpdate(pSecondsElapsed - used, pItem);
			if (mModifiers[mIndex].isFinished() && ++mIndex == mModifiers.length) {
				if (++mLoop == mLoopCount) {
					onFinished(pItem);
				} else {
					restart();
				}
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mLoop = 0;
		restart();
	}

	private void restart() {
		mIndex = 0;
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
