// Stand-in for AndEngine's LoopEntityModifier.
package org.andengine.entity.modifier;

/**
 * Offers no per-loop callbacks, unlike AndEngine's loop listener.
 */
public class LoopEntityModifier extends SequenceEntityModifier {
	public LoopEntityModifier(IEntityModifier pModifier) {
		this(pModifier, -1, null);
	}

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount) {
		this(pModifier, pLoopCount, null);
	}

	public LoopEntityModifier(IEntityModifier pModifier, int pLoopCount, IEntityModifierListener pListener) {
		super(new IEntityModifier[] {pModifier}, pLoopCount, pListener);
	}
}
