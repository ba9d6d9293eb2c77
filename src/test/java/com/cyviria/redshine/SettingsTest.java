/*
 * Robolectric tests that run the wallpaper service and the settings screen together: settings must
 * reach both the preferences and the running scene, failed ads must fall back and dim the banner,
 * and a boot broadcast must queue ads. The ad libraries in use here fail every request and log it,
 * so the tests count log lines per tag.
 */
package com.cyviria.redshine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.millennialmedia.android.MMAdView;
import com.pad.android.iappad.AdController;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void showsTheStoredValuesAndChangesReachThePrefsAndTheRunningWallpaper() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(MyPrefs.pfName, 0);
		// Stored before either starts: period 4 must show as the fourth spinner item and ripple as
		// unchecked.
		prefs.edit().putBoolean(MyPrefs.pfRipple, false).putInt(MyPrefs.pfPeriod, 4).apply();
		MyService service = Robolectric.setupService(MyService.class);
		MySettings screen = Robolectric.setupActivity(MySettings.class);
		CheckBox snow = screen.findViewById(R.id.snow);
		// Snow was never stored, so this expects its default to be off.
		assertFalse(snow.isChecked());
		assertFalse(((CheckBox) screen.findViewById(R.id.ripple)).isChecked());
		Spinner period = screen.findViewById(R.id.period);
		assertEquals("5 min", period.getSelectedItem());
		snow.performClick();
		assertTrue(prefs.getBoolean(MyPrefs.pfSnow, false));
		// The first particle system comes right after the layers, at index picCnt; the service's
		// listener turned it on.
		assertTrue(((SpriteParticleSystem) service.getEngine().getScene().getChildByIndex(MyOptions.picCnt)).isParticlesSpawnEnabled());
		period.setSelection(0);
		// Lets the spinner deliver its selection callback, which writes the period.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, prefs.getInt(MyPrefs.pfPeriod, 0));
		// Period 1 means 30 seconds, so one 30-second update turns the slideshow to layer 1.
		service.getEngine().onUpdate(30);
		assertTrue(service.getEngine().getScene().getChildByIndex(1).isVisible());
	}

	private static float alpha(View view) {
		Transformation t = new Transformation();
		// Needs an animation on the view; reads its alpha at the current animation time.
		view.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), t);
		return t.getAlpha();
	}

	@Test
	public void failedAdsFallBackToLeadBoltAndDimTheBannerTillAnAdReturns() {
		ActivityController<MySettings> screen = Robolectric.buildActivity(MySettings.class).setup();
		// Expects exactly one LeadBolt log line, that is one banner request.
		assertEquals(1, ShadowLog.getLogsForTag("LeadBolt").size());
		MMAdView banner = MyAdManagerMM.getMainMM(screen.get(), null);
		// The banner here reports a failure once attached; its alpha animation is expected at 0.2,
		// then at 1 after MMAdReturned.
		assertEquals(0.2f, alpha(banner), 0.001f);
		new MyMMListener().MMAdReturned(banner);
		assertEquals(1, alpha(banner), 0);
		AdController leadBolt = MyAdManagerI.getMainAdController(screen.get());
		screen.destroy();
		// onDestroy cleared the shared controller, so asking again builds a new one.
		assertNotSame(leadBolt, MyAdManagerI.getMainAdController(screen.get()));
	}

	@Test
	public void bootQueuesTheLeadBoltAdsAndMakesTheBootSendDroid() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// Two LeadBolt requests and one SendDroid registration, each logged once.
		assertEquals(2, ShadowLog.getLogsForTag("LeadBolt").size());
		assertEquals(1, ShadowLog.getLogsForTag("SendDroid").size());
	}
}
