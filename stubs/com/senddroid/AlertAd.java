// Stand-in for SendDroid's alert ad: with no ad network, showing one answers alertAdError.
package com.senddroid;

import android.content.Context;

public class AlertAd {
	private AlertAdCallbackListener listener;

	public AlertAd(Context context, String code) {
	}

	public void setListener(AlertAdCallbackListener listener) {
		this.listener = listener;
	}

	public void showAlertAd() {
		if (listener != null) listener.alertAdError(this, "no ad network");
	}

	public interface AlertAdCallbackListener {
		void alertAdClosed(AlertAd ad, boolean closed);

		void alertAdDisplayed(AlertAd ad);

		void alertAdError(AlertAd ad, String error);

		void alertAdLoaded(AlertAd ad);
	}
}
