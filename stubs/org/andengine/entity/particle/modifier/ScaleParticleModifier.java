// Stand-in for AndEngine.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {
	/**
	 * Scales nothing, unlike AndEngine.
	 */
	public ScaleParticleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) { }
}
