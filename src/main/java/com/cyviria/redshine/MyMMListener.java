/*
 * Listener that MyAdManagerMM attaches to its banner: a failed load dims the view to 0.2 alpha and
 * a returned ad restores full opacity.
 */
package com.cyviria.redshine;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener
{
	private void hideV(MMAdView mView)
	{
		AlphaAnimation alpha = new AlphaAnimation(1, 0.2f);
		// Zero duration with fill-after makes the alpha jump at once and stay after the animation
		// ends.
		alpha.setDuration(0); 
		alpha.setFillAfter(true);
		mView.startAnimation(alpha);
	}
	
	private void showV(MMAdView mView)
	{
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setDuration(0); 
		alpha.setFillAfter(true);
		mView.startAnimation(alpha);		
	}
	
	@Override
	public void MMAdFailed(MMAdView view)
	{
		hideV(view);
	}
	
	@Override
	public void MMAdReturned(MMAdView view)
	{
		showV(view);
	}
}
