// Stand-in for AndEngine.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

public class AssetBitmapTexture implements ITexture {
	public AssetBitmapTexture(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) throws IOException {
		pAssetManager.open(pAssetPath).close();
	}

	/**
	 * Uploads nothing, unlike AndEngine's load.
	 */
	@Override
	public void load() { }
}
