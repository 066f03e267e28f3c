/*
 * Starts the game: an 800 by 480 camera, a ResourcesManager prepared with the engine and loaded,
 * then a GameScene for the level given by the intent's "level" extra, or 1 when it is absent.
 */
package com.dalnera;

import com.dalnera.manager.ResourcesManager;
import com.dalnera.scene.GameScene;

import java.io.IOException;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameActivity extends SimpleBaseGameActivity
{
	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(new BoundCamera(0, 0, 800, 480));
	}

	@Override
	protected void onCreateResources() throws IOException {
		// This must come before loadGameResources and before GameScene is built, because both read
		// the singleton it creates.
		ResourcesManager.prepareManager(mEngine, this, mEngine.mCamera, new VertexBufferObjectManager());
		ResourcesManager.getInstance().loadGameResources();
	}

	@Override
	protected Scene onCreateScene() {
		// The level must be 1 to 8, because GameScene picks the boss texture at level - 1.
		return new GameScene(getIntent().getIntExtra("level", 1));
	}
}
