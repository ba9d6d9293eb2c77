/*
 * Builds one banner MMAdView, sized for the device, and attaches it to a caller's layout;
 * MyMMListener fades it when a load fails or an ad returns. The view is cached in mainMM, which
 * nothing here resets.
 */
package com.cyviria.redshine;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM
{
	private static MMAdView mainMM;
	
	private static boolean isTablet(Context context) {
	      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	      // Both sides must reach 728 pixels: 800x1280 qualifies, 480x800 does not.
	      return metrics.heightPixels >= 728 && metrics.widthPixels >= 728;
	}

	
	public static MMAdView getMainMM(Activity AA, LinearLayout ll)
	{
		if (mainMM == null)
		{
			Hashtable<String,String> location = new Hashtable<String, String>();
			String id;
			if (isTablet(AA))
			{
				location.put( "width", "728" );
				location.put( "height", "90" );
				id = MyOptions.MM_IDbig;
			}
			else
			{
				location.put( "width", "480" );
				location.put( "height", "60" );
				id = MyOptions.MM_IDsmall;
			}
			mainMM = new MMAdView( AA, id, "MMBannerAdBottom", 30, location );
			mainMM.setId(1897808289);
			
			mainMM.setListener(new MyMMListener());
			// Only the first call adds the view; later calls ignore ll and return the view already
			// attached.
			ll.addView(mainMM, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return mainMM;
	}
}
