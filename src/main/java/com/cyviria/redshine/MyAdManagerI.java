/*
 * Keeps one shared banner AdController, picking the small or big ID from MyOptions by screen
 * width. getMainAdController builds it on first use and then reuses it; ClearMainAC destroys its
 * ad and clears it, so the next call rebuilds it and checks the width again.
 */
package com.cyviria.redshine;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.pad.android.iappad.AdController;

public class MyAdManagerI
{
	private static boolean isSmall(Activity AGame)
	{
		Display display = AGame.getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// A 480-pixel-wide screen gets the big ID; only widths of 467 or less pick the small one.
		return dm.widthPixels < 468;
	}
	
	private static AdController GetControler(Activity AGame, String idSmall, String idBig)
	{
		String id = (isSmall(AGame)) ? idSmall : idBig;
		return new AdController(AGame, id);
	}
	
	private static AdController mainAC;
	
	public static AdController getMainAdController(Activity AGame)
	{
		if (mainAC == null)
			mainAC = GetControler(AGame, MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
		return mainAC;
	}
	
	public static void ClearMainAC()
	{
		if (mainAC != null)
		{
			mainAC.destroyAd();
			mainAC = null;
		}
	}
}
