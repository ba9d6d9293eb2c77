// Stand-in for AndEngine.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {
	/**
	 * Sets no blending, unlike AndEngine.
	 */
	public BlendFunctionParticleInitializer(int pSourceBlendFunction, int pDestinationBlendFunction) { }
}
