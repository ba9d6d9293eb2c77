// Stand-in for LeadBolt's in-app banner: with no ad network, a request fails in the log.
package com.pad.android.iappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	public AdController(Context context, String sectionId) {
	}

	public void loadAd() {
		Log.w("LeadBolt", "no ad network: banner ad failed");
	}

	public void destroyAd() {
	}
}
