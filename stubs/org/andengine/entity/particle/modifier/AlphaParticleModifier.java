// Stand-in for AndEngine.
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
	/**
	 * Fades nothing, unlike AndEngine.
	 */
	public AlphaParticleModifier(float pFromTime, float pToTime, float pFromAlpha, float pToAlpha) { }
}
