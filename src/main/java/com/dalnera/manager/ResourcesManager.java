/*
 * Holds one static instance with the engine, activity, camera and vertex buffer manager, plus the
 * textures and sounds that the scene and its objects read. prepareManager replaces that instance,
 * and getInstance returns null until it has run. loadGameResources then fills the texture and
 * sound fields from assets through the activity, so it must follow prepareManager. GameScene
 * stores itself in gameScene; isBossFight is never set in this class.
 */
package com.dalnera.manager;

import com.dalnera.GameActivity;
import com.dalnera.scene.GameScene;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager
{
	private static ResourcesManager instance;

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;
	public GameScene gameScene;
	public boolean isBossFight;

	/**
	 * There are eight boss sheets, indexed by level - 1.
	 */
	public final ITiledTextureRegion[] boss_regions = new ITiledTextureRegion[8];
	public ITiledTextureRegion player_region, bone_region;

	public Music music, boss_music, boss1_walk_music, boss2_walk_music, boss2_plant_music, boss2_start_attack_music,
			boss2_jump_music, boss5_sound_music, boss6_sound_music;
	public Music bossFightSound;

	public static ResourcesManager getInstance() {
		return instance;
	}

	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		instance = new ResourcesManager();
		instance.engine = engine;
		instance.activity = activity;
		instance.camera = camera;
		instance.vbom = vbom;
	}

	public void loadGameResources() throws IOException {
		for (int i = 0; i < boss_regions.length; i++) {
			// Columns per sheet are 10 for i 0 to 1, 8 for i 2 to 5 and 13 for i 6 to 7. For
			// example, i = 4 loads gfx/boss5.png cut into 8 frames.
			boss_regions[i] = tiled("boss" + (i + 1), i < 2 ? 10 : i < 6 ? 8 : 13);
		}
		player_region = tiled("player", 1);
		bone_region = tiled("bone", 1);
		music = sound("level");
		boss_music = sound("boss");
		boss1_walk_music = sound("boss1_walk");
		boss2_walk_music = sound("boss2_walk");
		boss2_plant_music = sound("boss2_plant");
		boss2_start_attack_music = sound("boss2_start_attack");
		boss2_jump_music = sound("boss2_jump");
		boss5_sound_music = sound("boss5_sound");
		boss6_sound_music = sound("boss6_sound");
	}

	private ITiledTextureRegion tiled(String name, int columns) throws IOException {
		// Each sheet is a single row of the given number of columns, read from the gfx/ PNG of
		// that name.
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(activity, "gfx/" + name + ".png", columns, 1);
	}

	private Music sound(String name) throws IOException {
		// Sounds are WAV assets under mfx/. A file that can't be opened throws IOException out of
		// loadGameResources, and the fields after it stay unset.
		return MusicFactory.createMusicFromAsset(activity, "mfx/" + name + ".wav");
	}
}
