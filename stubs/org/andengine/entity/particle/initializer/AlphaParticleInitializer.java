// Stand-in for AndEngine.
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {
	/**
	 * Sets no alpha, unlike AndEngine.
	 */
	public AlphaParticleInitializer(float pAlpha) { }
}
