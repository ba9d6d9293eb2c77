// Stand-in for SendDroid's push-ad client: with no ad network, registering fails in the log.
package com.senddroid;

import android.content.Context;
import android.util.Log;

public class SendDroid {
	public SendDroid(Context context, String code, String packageName, boolean testMode) {
		Log.w("SendDroid", "no ad network: " + packageName + " not registered");
	}

	@Deprecated
	public interface OnOptInListener {
		void optinCompleted(Context context, boolean flagOne, boolean flagTwo);
	}
}
