/*
 * Not a check but a runner: it starts the service and the settings screen under Robolectric and
 * prints the engine class, the camera size, each particle layer's spawn state, the visible picture
 * layer and the three settings.
 */
package com.cyviria.redshine;

import android.widget.CheckBox;
import android.widget.Spinner;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the wallpaper and its settings as Android does and prints what they show: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		MyService service = Robolectric.setupService(MyService.class);
		// onCreateEngine builds a new wallpaper engine here only to print its class name.
		System.out.println(service.onCreateEngine().getClass().getSimpleName() + ", camera " + service.CM_WIDTH + " x " + service.CM_HEIGHT);
		// Children come in attach order, so for a layer i + 1 is its picture number; hidden layers
		// print nothing.
		for (int i = 0; i < service.getEngine().getScene().getChildCount(); i++) {
			Entity e = service.getEngine().getScene().getChildByIndex(i);
			if (e instanceof SpriteParticleSystem)
				System.out.println("particle layer, spawning: " + ((SpriteParticleSystem) e).isParticlesSpawnEnabled());
			else if (e.isVisible())
				System.out.println("picture " + (i + 1) + " shown as " + e.getChildCount() + " tiles");
		}
		MySettings settings = Robolectric.setupActivity(MySettings.class);
		System.out.println("settings: snow " + ((CheckBox) settings.findViewById(R.id.snow)).isChecked()
				+ ", ripple " + ((CheckBox) settings.findViewById(R.id.ripple)).isChecked()
				+ ", period " + ((Spinner) settings.findViewById(R.id.period)).getSelectedItem());
	}
}
