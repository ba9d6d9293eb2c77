/*
 * Declares a live wallpaper service whose GL engine turns flings into calls on the shared
 * MyService.Instance. The engine enables touch events, routes each one through gestureListener
 * into a GestureDetector, and MyGestureDetector sorts each fling by vertical drift, sideways
 * distance and sideways speed.
 */
package com.cyviria.redshine;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

	}
	
	public class MyBWEngine extends BaseWallpaperGLEngine{

		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);
		}
		
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this the engine gets no onTouchEvent calls, so no gesture reaches the
			// detector.
			setTouchEventsEnabled(true);
		}

		View.OnTouchListener gestureListener = new View.OnTouchListener() {
              public boolean onTouch(View view, MotionEvent event) {
                      return gestureDetector.onTouchEvent(event);
              }
        };
        
        /**
         * Units are pixels and pixels per second as GestureDetector reports them;
         * SWIPE_MAX_OFF_PATH bounds vertical drift, and the other two set the swipe threshold.
         */
        final private static int SWIPE_MIN_DISTANCE = 25;
        final private static int SWIPE_MAX_OFF_PATH = 250;
        final private static int SWIPE_THRESHOLD_VELOCITY = 150;
        
        private GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());
        
        // Vertical flings count as a plain touch; horizontal ones swipe or touch by distance and speed
        class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
        {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) 
                {
                        if (e1 != null && e2 != null) 
                        {
                                float d = e1.getY() - e2.getY();
                                // This branch does not return true, so a vertical fling still ends
                                // in the false return below.
                                if (Math.abs(d) > SWIPE_MAX_OFF_PATH)
                            	{
                                	MyService.Instance.SwTouch(1);
                            	}
                            	else
                            	{
                            		// d is start minus end, so -d is positive for a rightward
                            		// move: from x=100 to x=300, d=-200 and 200 is passed.
                            		d = e1.getX() - e2.getX();
                            		// At 200 pixels and 400 pixels per second this calls
                            		// DoSwipe(200); at 100 pixels per second the same move goes to
                            		// SwTouch(200) instead.
                            		if (Math.abs(d) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) 
                            		{
                            			MyService.Instance.DoSwipe(-d);
                                    }
                            		else
                                    {
                            			MyService.Instance.SwTouch(-d);
                                    }
                            		return true;
                            	}
                        }
                        return false;
                }
        }
        
        @Override
        public void onTouchEvent(MotionEvent event)
        {
        	// The view argument is null because the listener only reads the event.
        	gestureListener.onTouch(null, event);
        }
 
	}
}
