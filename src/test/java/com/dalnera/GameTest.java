/*
 * Robolectric tests that start levels through Launcher, advance simulated time and tap in game
 * coordinates. They check each boss's scale and body, the switch to boss music, each boss type's
 * attack, damage from stomps, death and removal, and the player's deaths. Each start builds a
 * fresh activity, ResourcesManager and scene, so a level's state doesn't carry over.
 */
package com.dalnera;

import static com.dalnera.Launcher.play;
import static com.dalnera.Launcher.start;
import static com.dalnera.Launcher.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.object.enemies.Skeletoncc;
import com.dalnera.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	// The player jumps from beside the attacking boss through (650, y).
	private static GameScene jumpAt(int level, float y) {
		final GameScene scene = start(level);
		// Once a second has passed, the player is moved to x 550 (550/32 m), 100 pixels left of a
		// boss standing at x 650.
		play(1);
		scene.player.body.setTransform(550 / 32f, 56 / 32f, 0);
		play(0.1f);
		tap(650, y);
		// Gives the 1 s arc time to pass (650, y) and for any contact to follow.
		play(1.5f);
		return scene;
	}

	@Test
	public void spawnsEachBossWaitingWithItsBody() {
		// These are the expected first vertex of each level's box fixture, in metres, indexed by
		// level - 1.
		final float[] x = {0.72f, 0.72f, 0.6f, 0.6f, 0.6f, 0.6f, 0.48f, 0.48f}, y = {-1.32f, -1.32f, -1.32f, -1.32f, -2.64f, -1.188f, -1.386f, -1.386f};
		for (int level = 1; level <= 8; level++) {
			final Skeletoncc boss = start(level).boss;
			// Expected scale is 1.2 on levels 2 and 4, 0.8 on levels 7 and 8, and 1 elsewhere.
			assertEquals(level == 2 || level == 4 ? 1.2f : level > 6 ? 0.8f : 1, boss.getScaleX(), 0);
			assertTrue(boss.body.getType() == BodyType.StaticBody && !boss.body.isActive() && boss.body.isFixedRotation());
			final Vector2 corner = new Vector2();
			((PolygonShape) boss.body.getFixtureList().get(0).getShape()).getVertex(0, corner);
			assertTrue(corner.epsilonEquals(x[level - 1], y[level - 1], 1e-5f));
		}
	}

	@Test
	public void theFightStartsWithTheBossMusic() {
		final GameScene scene = start(6);
		final ResourcesManager resources = ResourcesManager.getInstance();
		// After 0.3 s the body is kinematic, the fight flag is set and the scene has switched to
		// boss_music, yet neither track plays until 0.7 s.
		play(0.3f);
		assertTrue(scene.boss.body.getType() == BodyType.KinematicBody && resources.isBossFight && scene.music == resources.boss_music);
		assertFalse(resources.music.isPlaying() || resources.boss_music.isPlaying());
		play(0.4f);
		assertTrue(resources.boss_music.isPlaying());
	}

	@Test
	public void eachTypeAttacks() {
		GameScene scene = start(4);
		// After a jump toward (400, 250), the level 4 boss shows tile 4 at 2.35 s and at 2.85 s
		// plays its jump sound, animating and flipped.
		tap(400, 250);
		play(2.35f);
		assertEquals(4, scene.boss.getCurrentTileIndex());
		play(0.5f);
		assertTrue(ResourcesManager.getInstance().boss2_jump_music.isPlaying() && scene.boss.isAnimationRunning() && scene.boss.mFlippedHorizontal);
		tap(620, 300);
		play(3.5f);
		assertFalse(scene.boss.mFlippedHorizontal);
		// On level 6 the boss reaches (50, 400) by 6.9 s and is back at x 750 by 10.9 s.
		scene = start(6);
		play(6.9f);
		assertTrue(new Vector2(scene.boss.getX(), scene.boss.getY()).epsilonEquals(50, 400, 0.01f));
		play(4);
		assertEquals(750, scene.boss.getX(), 0.01f);
		scene = start(8);
		play(2.25f);
		// From 2.25 s, samples at +0, +0.1, +0.9, +1.7 and +2.5 s expect the player and boss plus
		// 0, 1, 2, 2 and 1 bones.
		for (int bones : new int[] {0, 1, 2, 2, 1}) {
			assertEquals(bones + 2, scene.mChildren.size());
			play(bones == 0 ? 0.1f : 0.8f);
		}
	}

	@Test
	public void comingDownOnTheBossHitsIt() {
		// A stomp on level 1 leaves 6 of the 8 lives.
		assertEquals(6, jumpAt(1, 130).boss.life);
		final Skeletoncc boss = jumpAt(2, 130).boss;
		boss.ManageCollision();
		// On level 2 a direct hit leaves life 9 and the boss partly transparent; one second later
		// another hit brings life to 8.
		assertTrue(boss.life == 9 && boss.getAlpha() < 1);
		play(1);
		boss.ManageCollision();
		assertEquals(8, boss.life);
	}

	@Test
	public void theBossDiesAtItsLastLifeAndLeaves() {
		GameScene scene = jumpAt(1, 130);
		// With one life left, a stomp on level 1 kills the boss. 4.5 s later it is detached and
		// the world holds two bodies.
		scene.boss.life = 1;
		ResourcesManager.getInstance().boss1_walk_music = null;
		tap(654, 190);
		play(4.5f);
		assertFalse(scene.mChildren.contains(scene.boss));
		assertEquals(2, scene.physicsWorld.mWorld.getBodyCount());
		scene = start(6);
		play(1);
		scene.boss.life = 1;
		// On level 6 a killing hit makes the boss fall below its starting height of 400 within a
		// second.
		scene.boss.ManageCollision();
		play(1);
		assertTrue(scene.boss.getY() < 400);
	}

	@Test
	public void sideContactsAndBonesKillThePlayerAndAttacksStop() {
		// A lower arc through (650, 70) kills the player.
		assertTrue(jumpAt(1, 70).player.dead);
		final GameScene scene = start(7);
		play(3.4f);
		// On level 7 with no input the player is dead by 3.4 s. Four seconds later only two
		// children remain, so no bone is left.
		assertTrue(scene.player.dead);
		play(4);
		assertEquals(2, scene.mChildren.size());
	}
}
