// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.entity.layer;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;

/** Entities drawn in the order they were added. */
public class Layer {
	private final List<Sprite> mEntities = new ArrayList<Sprite>();

	public void addEntity(final Sprite pEntity) {
		this.mEntities.add(pEntity);
	}

	public void clear() {
		this.mEntities.clear();
	}

	public int getEntityCount() {
		return this.mEntities.size();
	}

	public Sprite getEntity(final int pIndex) {
		return this.mEntities.get(pIndex);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final Sprite entity : this.mEntities) {
			entity.onUpdate(pSecondsElapsed);
		}
	}
}
