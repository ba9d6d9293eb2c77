/*
 * Logs each SendDroid opt-in and AlertAd lifecycle event under MyOptions._tag; only an ad error
 * goes further, to the MySDAdFailed given at construction. An instance can serve as the listener
 * passed to MyAdManagerS.showAd.
 */
package com.cyviria.redshine;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

@SuppressWarnings("deprecation")
public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener{

	private MySDAdFailed ss;
	/**
	 * ASett must be non-null, since alertAdError calls it unguarded.
	 */
	public MySDListener(MySDAdFailed ASett)
	{
		ss = ASett;
	}
	@Override
	public void optinCompleted(Context context, boolean flagOne, boolean flagTwo) {
		Log.d(MyOptions._tag, "opt-in completed");
	}
	@Override
	public void alertAdClosed(AlertAd ad, boolean closed) {
		Log.d(MyOptions._tag, "sd-ad closed");
	}
	@Override
	public void alertAdDisplayed(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad displayed");
	}
	@Override
	public void alertAdError(AlertAd ad, String error) {
		Log.d(MyOptions._tag, "sd-ad error: " + error);
		ss.OnSdFailed();
	}
	@Override
	public void alertAdLoaded(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad loaded");
	}

}
