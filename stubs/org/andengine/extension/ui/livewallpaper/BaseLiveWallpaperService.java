// Stand-in for AndEngine's live-wallpaper extension: runs the game lifecycle when Android creates it.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener {
	private org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
		// Runs resources, scene and populate in one call during onCreate; AndEngine starts them
		// once the GL surface exists.
		step(() -> onCreateResources(() -> step(() -> onCreateScene(pScene -> {
			mEngine.setScene(pScene);
			step(() -> onPopulateScene(pScene, () -> { }));
		}))));
	}

	@Override
	public Engine onCreateEngine() {
		return new BaseWallpaperGLEngine(this);
	}

	public org.andengine.engine.Engine getEngine() { return mEngine; }

	public TextureManager getTextureManager() { return mEngine.getTextureManager(); }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }

	private interface Step {
		void run() throws Exception;
	}

	private static void step(Step pStep) {
		try {
			pStep.run();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public class BaseWallpaperGLEngine extends Engine {
		public BaseWallpaperGLEngine(IRendererListener pRendererListener) { }
	}
}
