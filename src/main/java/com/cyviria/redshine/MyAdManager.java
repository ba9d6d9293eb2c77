/*
 * Creates a new AdController on every call, keyed by the notify or icon ID from MyOptions;
 * MyBootReceiver uses both, calling loadNotification and loadIcon on the returned controllers.
 */
package com.cyviria.redshine;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager
{
	public static AdController getNotifyController(Context ctx)
	{
		return new AdController(ctx, MyOptions.LB_NotifyID);
	}

	public static AdController getIconController(Context ctx)
	{
		return new AdController(ctx, MyOptions.LB_IconID);
	}
}
