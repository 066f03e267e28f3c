// Stand-in for AndEngine's Engine.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
	public final BoundCamera mCamera;
	public Scene mScene;
	private final List<Runnable> mRunnables = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = this::onFrame;
	private long mLastFrame;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.mCamera;
	}

	public void start() {
		mLastFrame = SystemClock.uptimeMillis();
		mHandler.postDelayed(mFrame, 16);
	}

	/**
	 * Frames run on the main looper every 16 ms rather than on AndEngine's separate update thread.
	 */
	private void onFrame() {
		final long now = SystemClock.uptimeMillis();
		final List<Runnable> runnables = new ArrayList<>(mRunnables);
		mRunnables.clear();
		runnables.forEach(Runnable::run);
		mScene.onManagedUpdate((now - mLastFrame) / 1000f);
		mLastFrame = now;
		mHandler.postDelayed(mFrame, 16);
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		mRunnables.add(pRunnable);
	}
}
