// Stand-in for LeadBolt's notification and icon ads: with no ad network, requests fail in the log.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	public AdController(Context context, String sectionId) {
	}

	public void loadNotification() {
		Log.w("LeadBolt", "no ad network: notification ad failed");
	}

	public void loadIcon() {
		Log.w("LeadBolt", "no ad network: icon ad failed");
	}
}
