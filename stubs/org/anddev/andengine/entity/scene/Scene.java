// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.layer.Layer;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Each frame runs the pre-frame handlers, then the entities of the bottom layer, the only layer
 * used here. Every touch goes to the scene touch listener.
 */
public class Scene {
	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private final Layer mBottomLayer = new Layer();
	private final List<IUpdateHandler> mPreFrameHandlers = new ArrayList<IUpdateHandler>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	/**
	 * Ignores pLayerCount and keeps a single layer, whereas AndEngine's Scene creates that many
	 * layers.
	 */
	public Scene(final int pLayerCount) {
	}

	public Layer getBottomLayer() {
		return this.mBottomLayer;
	}

	/** A plain sprite takes no touches, so the touch still goes on to the listener. */
	public void registerTouchArea(final Sprite pTouchArea) {
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void registerPreFrameHandler(final IUpdateHandler pUpdateHandler) {
		this.mPreFrameHandlers.add(pUpdateHandler);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler preFrameHandler : this.mPreFrameHandlers) {
			preFrameHandler.onUpdate(pSecondsElapsed);
		}
		this.mBottomLayer.onUpdate(pSecondsElapsed);
	}

	public void onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (this.mOnSceneTouchListener != null) {
			this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
		}
	}
}
