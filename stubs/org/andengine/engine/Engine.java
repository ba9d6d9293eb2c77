// Stand-in for AndEngine.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;

	/**
	 * Ignores the options, unlike AndEngine, which keeps them and their camera.
	 */
	public Engine(EngineOptions pEngineOptions) { }

	public Scene getScene() { return mScene; }

	public void setScene(Scene pScene) { mScene = pScene; }

	public TextureManager getTextureManager() { return mTextureManager; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	public void onUpdate(float pSecondsElapsed) {
		if (mScene != null) mScene.onUpdate(pSecondsElapsed);
	}
}
