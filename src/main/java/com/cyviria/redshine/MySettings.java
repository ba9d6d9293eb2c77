/*
 * Binds two check boxes and a spinner to the preferences file that MyService listens to, writing
 * each change at once with apply, so the running wallpaper picks it up through its listener. On
 * create it also sets up the ad managers; OnSdFailed loads MyAdManagerI's controller in their
 * place, and onDestroy clears the shared managers.
 */
package com.cyviria.redshine;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

/**
 * The wallpaper's settings screen: snow, ripple and period, saved in MyPrefs.pfName, with ads.
 */
public class MySettings extends Activity implements MySDAdFailed {
	private SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		bind(R.id.snow, MyPrefs.pfSnow, MyPrefs.snowDef);
		bind(R.id.ripple, MyPrefs.pfRipple, MyPrefs.rippleDef);
		Spinner period = findViewById(R.id.period);
		// Positions 0..3 are stored as the periods 1..4.
		period.setSelection(prefs.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef) - 1);
		period.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				prefs.edit().putInt(MyPrefs.pfPeriod, position + 1).apply();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		MyAdManagerMM.getMainMM(this, findViewById(R.id.ads));
		MyAdManagerS.getMainSD(this);
		MyAdManagerS.showAd(this, new MySDListener(this));
	}

	private void bind(int id, String key, boolean def) {
		CheckBox box = findViewById(id);
		box.setChecked(prefs.getBoolean(key, def));
		// Each toggle is saved at once under the key this listener captured.
		box.setOnCheckedChangeListener((view, checked) -> prefs.edit().putBoolean(key, checked).apply());
	}

	@Override
	public void OnSdFailed() {
		MyAdManagerI.getMainAdController(this).loadAd();
	}

	@Override
	protected void onDestroy() {
		// Clearing the shared managers makes the next screen get new ones, as SettingsTest checks
		// for the LeadBolt controller.
		MyAdManagerI.ClearMainAC();
		MyAdManagerS.ClearMainSD();
		super.onDestroy();
	}
}
