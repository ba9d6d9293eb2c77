/*
 * Preference keys and defaults, plus the mapping from a period choice to a time.
 */
package com.cyviria.redshine;

public class MyPrefs {
	public static final String pfName = "WP_PREFS";
	public static final String pfSnow = "snowing";
	public static final boolean snowDef = MyOptions.snow;
	public static final String pfRipple = "ripple";
	public static final boolean rippleDef = true;
	public static final String pfPeriod = "period";
	public static final int periodDef = 2;
	public static final String pfFirstTime = "firsttime";
	
	private static final float timeDef0 = 15.0f;
	
	/**
	 * Multiplies 15 by 2, 4, 8 or 20 for choices 1 to 4, giving 30, 60, 120 or 300; the default
	 * choice 2 gives 60, and any other value falls back to 15.
	 */
	public static float getPeriod(int APeriod)
	{
		switch (APeriod){
		case 1:
			return timeDef0 * 2;
		case 3:
			return timeDef0 * 8;
		case 4:
			return timeDef0 * 20;
		case 2:
			return timeDef0 * 4;
		default:
			return timeDef0;
		}
	}
}
