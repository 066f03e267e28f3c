// Stand-in for AndEngine's EngineOptions.
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;

public class EngineOptions {
	public final BoundCamera mCamera;

	/**
	 * This takes only the camera, whereas AndEngine's also needs orientation and a resolution
	 * policy.
	 */
	public EngineOptions(BoundCamera pCamera) {
		mCamera = pCamera;
	}
}
