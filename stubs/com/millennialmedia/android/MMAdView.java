// Stand-in for Millennial Media's banner: with no ad network, being shown answers MMAdFailed.
package com.millennialmedia.android;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Hashtable;

public class MMAdView extends FrameLayout {
	private BasicMMAdListener listener;

	public MMAdView(Activity context, String apid, String adType, int refreshInterval, Hashtable<String, String> metaValues) {
		super(context);
	}

	public void setListener(BasicMMAdListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) listener.MMAdFailed(this);
	}
}
