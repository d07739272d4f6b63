// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.engine.camera;

/** The part of the scene that fills the screen. */
public class Camera {
	private final float mWidth;
	private final float mHeight;

	/**
	 * Drops pX and pY, which AndEngine's Camera keeps.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
