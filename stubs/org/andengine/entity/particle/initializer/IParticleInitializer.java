// Stand-in for AndEngine.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> { }
