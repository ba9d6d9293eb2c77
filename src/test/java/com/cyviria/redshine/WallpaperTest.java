/*
 * Robolectric tests of MyService: each starts a fresh service, then drives it through the engine's
 * onUpdate with chosen seconds, through preference edits, and through touch events sent to a
 * wallpaper engine from onCreateEngine. They check the scene's layout, slideshow timing and fades,
 * the period table, swipes and the ripple.
 */
package com.cyviria.redshine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private MyService service;

	@Before
	public void create() {
		service = Robolectric.setupService(MyService.class);
	}

	private Entity child(int i) {
		return service.getEngine().getScene().getChildByIndex(i);
	}

	private void pass(float seconds) {
		service.getEngine().onUpdate(seconds);
	}

	@Test
	public void showsFirstPictureAsTilesUnderParticleLayersThatSnowOnlyWhenSet() {
		// Robolectric's 320 x 470 screen: the camera keeps its width and the screen's ratio.
		assertEquals(480 * 470 / 320f, service.CM_HEIGHT, 0.01f);
		assertEquals(MyOptions.picCnt + 3, service.getEngine().getScene().getChildCount());
		assertTrue(child(0).isVisible());
		assertFalse(child(1).isVisible());
		// The last of the three particle systems; snow is off by default, and the apply below
		// reaches it through the service's listener.
		SpriteParticleSystem snow = (SpriteParticleSystem) child(MyOptions.picCnt + 2);
		assertFalse(snow.isParticlesSpawnEnabled());
		service.getSharedPreferences(MyPrefs.pfName, 0).edit().putBoolean(MyPrefs.pfSnow, true).apply();
		assertTrue(snow.isParticlesSpawnEnabled());
	}

	@Test
	public void slideshowFadesToTheNextPictureEachPeriodAndWraps() {
		float period = MyPrefs.getPeriod(MyPrefs.periodDef);
		pass(period - 0.5f);
		assertFalse(child(1).isVisible());
		pass(0.5f);
		assertTrue(child(1).isVisible());
		// Half the fade-in: the new layer is at alpha 0.5 and the old at 1 - (tFadeIn / 2) /
		// tFadeOut.
		pass(MyOptions.tFadeIn / 2);
		assertEquals(0.5f, child(1).getChildByIndex(0).getAlpha(), 0.001f);
		assertEquals(1 - MyOptions.tFadeIn / 2 / MyOptions.tFadeOut, child(0).getChildByIndex(0).getAlpha(), 0.001f);
		pass(MyOptions.tFadeOut);
		assertFalse(child(0).isVisible());
		assertEquals(1, child(1).getChildByIndex(0).getAlpha(), 0);
		// Picture 1 already shows, so picCnt - 1 more periods wrap back to picture 0.
		for (int i = 1; i < MyOptions.picCnt; i++)
			pass(period);
		assertTrue(child(0).isVisible());
	}

	@Test
	public void periodRule() {
		assertEquals(30, MyPrefs.getPeriod(1), 0);
		assertEquals(60, MyPrefs.getPeriod(2), 0);
		assertEquals(120, MyPrefs.getPeriod(3), 0);
		assertEquals(300, MyPrefs.getPeriod(4), 0);
		// Choice 5, past the spinner's four items, gives 15 seconds.
		assertEquals(15, MyPrefs.getPeriod(5), 0);
	}

	private WallpaperService.Engine touchable() {
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		return engine;
	}

	private static void fling(WallpaperService.Engine engine, float fromX, float toX, long ms) {
		// DOWN at fromX, a MOVE every 10 ms on a straight line, UP at toX after ms; fling(100,
		// 300, 100) covers 200 pixels in 100 ms at a fixed y of 400.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 400, 0));
		for (long t = 10; t < ms; t += 10)
			engine.onTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * t / ms, 400, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, toX, 400, 0));
	}

	@Test
	public void fastFlingsShowThePreviousAndTheNextPictureAndRestartThePeriod() {
		WallpaperService.Engine engine = touchable();
		// Spends 30 seconds first so that, had the fling not restarted the period, the later wait
		// would cross it and show picture 0.
		pass(30);
		fling(engine, 100, 300, 100);
		assertTrue(child(MyOptions.picCnt - 1).isVisible());
		pass(MyPrefs.getPeriod(MyPrefs.periodDef) - 1);
		assertFalse(child(0).isVisible());
		fling(engine, 300, 100, 100);
		assertTrue(child(0).isVisible());
	}

	private boolean tilesMoved() {
		for (int t = 0; t < MyOptions.rows * MyOptions.cols; t++) {
			Entity tile = child(0).getChildByIndex(t);
			// Compares with the unscaled grid, which matches place(layer, 0) only while picScale
			// is 1.
			if (tile.getX() != t % MyOptions.cols * MyOptions.stepX || tile.getY() != t / MyOptions.cols * MyOptions.stepY)
				return true;
		}
		return false;
	}

	@Test
	public void slowFlingRipplesTheTilesBackToTheirPlacesOnlyWithRippleOn() {
		WallpaperService.Engine engine = touchable();
		// 20 pixels in 100 ms: a slow fling that should ripple rather than swipe.
		fling(engine, 100, 120, 100);
		pass(0.1f);
		assertTrue(tilesMoved());
		// Past tRipple of 1.5 s, so the tiles are back on the grid.
		pass(2);
		assertFalse(tilesMoved());
		service.getSharedPreferences(MyPrefs.pfName, 0).edit().putBoolean(MyPrefs.pfRipple, false).apply();
		fling(engine, 100, 120, 100);
		pass(0.1f);
		assertFalse(tilesMoved());
	}
}
