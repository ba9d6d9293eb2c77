/*
 * Builds three sprite particle systems that differ in sprite size, speed, density and opacity,
 * plus an empty Scene. Each AddPS method fixes its tuning and calls getPS, which sizes spawn rates
 * and lifetimes from the camera size and H_SCALE read off MyService.Instance, so that instance
 * must exist first. Each system is returned with spawning off.
 */
package com.cyviria.redshine;

import android.opengl.GLES20;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MyScene {
	
	private static float maxV = 200;
	
	private static SpriteParticleSystem getPS(int iSize, ITextureRegion tr, VertexBufferObjectManager vbo, float initAlpha, float fillRate, float velRate, float sScale, boolean useRotation, boolean useColor)
	{
		// Sprites are enlarged only when sScale exceeds 1; smaller scales keep the nominal size
		// here, though the scale modifier below still applies sScale.
		float pSize = (sScale > 1) ? iSize * sScale : iSize;
		final float maxVel = maxV * velRate;
		final float minVel = maxVel * 0.8f;
		// time for the fastest particle to cross the screen height
		final float tt = MyService.Instance.CM_HEIGHT / maxVel;
		
		// Particles per second are the width swept each second at top speed, times fillRate, over
		// one sprite's area. With CM_WIDTH 480 and sScale 1, AddPS16 gives 480*100*0.25/256 =
		// 46.875, truncated to 46.
		final  int cntS = (int) (MyService.Instance.CM_WIDTH * maxVel * fillRate / (pSize * pSize));
		final int minR = (int) (cntS * 0.8f);
		final int maxR = (int) (cntS * 1.2f);
		// Rates vary 20% either way (36 to 55 in that case), and the pool holds one crossing's
		// worth: 46 * 8 = 368 particles with CM_HEIGHT 800.
		final int maxCnt = (int) (cntS * tt);
		
		RectangleParticleEmitter prtEmitter = new RectangleParticleEmitter(MyService.Instance.CM_WIDTH / 2.0f, 20, MyService.Instance.CM_WIDTH, 40);
		SpriteParticleSystem prtSystem = new SpriteParticleSystem(prtEmitter, minR, maxR, maxCnt, tr, vbo);
		// Lifetimes end 4 to 1 seconds short of tt; for AddPS32 with CM_HEIGHT 800, tt is 4, so
		// particles live 0 to 3 seconds.
		prtSystem.addParticleInitializer(new ExpireParticleInitializer<>(tt - 4.0f, tt - 1.0f));
		prtSystem.addParticleInitializer(new AlphaParticleInitializer<>(0.0f));
		prtSystem.addParticleInitializer(new BlendFunctionParticleInitializer<>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		prtSystem.addParticleInitializer(new ColorParticleInitializer<>(1.0f, 1.0f, 1.0f));
		prtSystem.addParticleInitializer(new VelocityParticleInitializer<>(-5.0f, +5.0f, minVel , maxVel));
		if (useRotation) prtSystem.addParticleInitializer(new RotationParticleInitializer<>(0.0f, 360.0f));
		prtSystem.addParticleModifier(new ScaleParticleModifier<>(0.0f, 5.0f, 1.0f * sScale, 1.2f * sScale));
		if (useColor)
		{
			// Over the first 3 seconds the tint rises from slightly warm to white; in the last 2
			// seconds before tt, red stays at 1 while green drops to 0.5 and blue to 0.
			prtSystem.addParticleModifier(new ColorParticleModifier<>(0, 3, 0.98f, 1, 0.96f, 1, 0.92f, 1));
			prtSystem.addParticleModifier(new ColorParticleModifier<>(tt - 2.0f, tt, 1.0f, 1, 1.0f, 0.5f, 1, 0));
		}	
		// Particles start at alpha 0 from the initializer and reach initAlpha after one second.
		prtSystem.addParticleModifier(new AlphaParticleModifier<>(0.0f, 1.0f, 0.0f, initAlpha)); 
		// This fade-out starts three seconds before tt and mirrors the fade-in above.
		prtSystem.addParticleModifier(new AlphaParticleModifier<>(tt - 3.0f, 1.0f + tt, initAlpha, 0.0f));

		prtSystem.setParticlesSpawnEnabled(false);		
		
		return prtSystem;
	}
	
	/**
	 * The presets trade size against speed and density: small slow sprites fill more, and only the
	 * 32-pixel layer gets the colour shift.
	 */
	public static SpriteParticleSystem AddPS8(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		final float initAlpha = 0.3f;
		final float fillRate = 0.4f;
		final float velRate = 0.25f;
		final float sScale = MyService.Instance.H_SCALE;
		final int iSize = MyOptions.SF_8;
		
		return getPS(iSize, tr, vbo, initAlpha, fillRate, velRate, sScale, false, false);
	}
	
	public static SpriteParticleSystem AddPS16(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		final float initAlpha = 0.5f;
		final float fillRate = 0.25f;
		final float velRate = 0.5f;
		final float sScale = MyService.Instance.H_SCALE;
		final int iSize = MyOptions.SF_16;
		
		return getPS(iSize, tr, vbo, initAlpha, fillRate, velRate, sScale, false, false);
	}
	
	public static SpriteParticleSystem AddPS32(ITextureRegion tr, VertexBufferObjectManager vbo)
	{
		final float initAlpha = 0.9f;
		final float fillRate = 0.15f;
		final float velRate = 1.0f;
		final float sScale = MyService.Instance.H_SCALE;
		final int iSize = MyOptions.SF_32;
		return getPS(iSize, tr, vbo, initAlpha, fillRate, velRate, sScale, false, true);
	}
	
	/**
	 * The game argument is not read; the returned scene is empty.
	 */
	public static Scene getScene(MyService game)
	{
		return new Scene();
	}	
}
