/*
 * Handles any broadcast alike, without checking the action: it loads notification and icon ads,
 * then creates the cached boot-time SendDroid.
 */
package com.cyviria.redshine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class MyBootReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent)
	{
	    AdController controller = MyAdManager.getNotifyController(context);
	    controller.loadNotification();

	    controller = MyAdManager.getIconController(context);
	    controller.loadIcon();
	    
	    // The result is discarded; the call only ensures brSD exists.
	    MyAdManagerS.getBRSD(context);
	}

}
