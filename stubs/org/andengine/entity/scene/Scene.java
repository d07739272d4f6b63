// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;

/**
 * The root entity. Each frame runs its update handlers, then its children. A touch goes to the
 * first registered touch area that holds it, whether or not that area is attached.
 */
public class Scene extends Entity {
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<ButtonSprite> mTouchAreas = new ArrayList<ButtonSprite>();

	public Scene() {
		super(0, 0, 0, 0);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerTouchArea(final ButtonSprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	/** No child scene is ever set here, so there is nothing to clear. */
	public void clearChildScene() {
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : this.mUpdateHandlers) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public boolean onSceneTouchEvent(final int pAction, final float pSceneX, final float pSceneY) {
		for (final ButtonSprite touchArea : this.mTouchAreas) {
			if (touchArea.contains(pSceneX, pSceneY)) {
				return touchArea.onAreaTouched(pAction, pSceneX, pSceneY);
			}
		}
		return false;
	}
}
