// Stand-in for AndEngine.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer<T> implements IParticleInitializer<T> {
	/**
	 * Sets no color, unlike AndEngine.
	 */
	public ColorParticleInitializer(float pRed, float pGreen, float pBlue) { }
}
