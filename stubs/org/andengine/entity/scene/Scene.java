// Stand-in for AndEngine's Scene.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	public Scene() {
		super(0, 0, 0, 0);
	}

	/**
	 * Only returns false here; AndEngine's scene passes the event to child scenes, touch areas and
	 * its listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		return false;
	}
}
