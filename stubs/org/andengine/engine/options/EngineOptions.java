// Stand-in for AndEngine.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

public class EngineOptions {
	/**
	 * Camera ignored, unlike AndEngine.
	 */
	public EngineOptions(Camera pCamera) { }
}
