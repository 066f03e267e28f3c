// Stand-in for AndEngine's SimpleBaseGameActivity.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import java.io.IOException;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources() throws IOException;

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		// These run at once here; AndEngine waits for its GL surface.
		try {
			onCreateResources();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		mEngine.mScene = onCreateScene();
		// A plain View replaces AndEngine's GL render view, so nothing is drawn.
		final View view = new View(this);
		view.setOnTouchListener((v, event) -> {
			final BoundCamera camera = mEngine.mCamera;
			final TouchEvent touchEvent = new TouchEvent(event.getAction(), camera.mXMin + event.getX() * camera.mWidth / v.getWidth(),
					camera.mYMin + camera.mHeight - event.getY() * camera.mHeight / v.getHeight());
			mEngine.runOnUpdateThread(() -> mEngine.mScene.onSceneTouchEvent(touchEvent));
			return true;
		});
		setContentView(view);
		mEngine.start();
	}
}
