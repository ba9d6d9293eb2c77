// Stand-in for AndEngine.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private float mX, mY, mAlpha = 1;
	private boolean mVisible = true;

	public float getX() { return mX; }

	public float getY() { return mY; }

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getAlpha() { return mAlpha; }

	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }

	public boolean isVisible() { return mVisible; }

	public void setVisible(boolean pVisible) { mVisible = pVisible; }

	/**
	 * Keeps no parent link; AndEngine throws when the entity already has one.
	 */
	public void attachChild(Entity pEntity) { mChildren.add(pEntity); }

	public int getChildCount() { return mChildren.size(); }

	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) handler.onUpdate(pSecondsElapsed);
		for (Entity child : new ArrayList<>(mChildren)) child.onUpdate(pSecondsElapsed);
	}
}
