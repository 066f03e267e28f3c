/*
 * Helpers that drive the game under Robolectric. start builds and sets up a GameActivity for a
 * level and returns the scene it registered in ResourcesManager. play idles the main looper, which
 * runs the engine's frames. tap sends a press at a game coordinate. run is a manual session driven
 * by the system properties level, seconds and touches; once per second it prints the playing
 * sounds and each child's position.
 */
package com.dalnera;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.dalnera.manager.ResourcesManager;
import com.dalnera.scene.GameScene;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Launcher
{
	/**
	 * The content view of the activity started last. tap fails until start has run.
	 */
	private static View view;

	public static GameScene start(int level) {
		view = Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("level", level)).setup().get().findViewById(android.R.id.content);
		return ResourcesManager.getInstance().gameScene;
	}

	public static void play(float seconds) {
		// The cast truncates, so 0.1 s is 100 ms, or about six of the engine's 16 ms frames.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	public static void tap(float x, float y) {
		// Game y runs up from the bottom of 800 by 480, while screen y runs down. For example,
		// (400, 250) on an 800 by 480 view is pixel (400, 230).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.getWidth() / 800, (480 - y) * view.getHeight() / 480, 0));
	}

	@Test
	public void run() throws IllegalAccessException {
		final GameScene scene = start(Integer.getInteger("level", 1));
		// By default seconds is 10, which gives 100 steps of 0.1 s.
		for (int tenth = 1; tenth <= 10 * Integer.getInteger("seconds", 10); tenth++) {
			play(0.1f);
			for (String touch : System.getProperty("touches", "").split(" ")) {
				final String[] t = touch.split(":");
				// touches holds space-separated time:x:y entries. For example, "2.3:400:250" taps
				// at tenth 23. Entries without three parts, including the empty default, are
				// skipped.
				if (t.length == 3 && Math.round(Float.parseFloat(t[0]) * 10) == tenth) {
					tap(Float.parseFloat(t[1]), Float.parseFloat(t[2]));
				}
			}
			// Prints once per whole second.
			if (tenth % 10 == 0) {
				String out = "t=" + tenth / 10 + "s, sounds:";
				// Every public field of ResourcesManager that holds a playing Music is listed by
				// name.
				for (Field field : ResourcesManager.class.getFields()) {
					final Object sound = field.get(ResourcesManager.getInstance());
					out += sound instanceof Music && ((Music) sound).isPlaying() ? " " + field.getName() : "";
				}
				for (Entity e : scene.mChildren) {
					out += String.format("%n  %s at (%.0f, %.0f)", e == scene.player ? scene.player.dead ? "dead player" : "player" : e == scene.boss ? "boss, tile " + scene.boss.getCurrentTileIndex() + ", life " + scene.boss.life : "bone", e.getX(), e.getY());
				}
				System.out.println(out);
			}
		}
	}
}
