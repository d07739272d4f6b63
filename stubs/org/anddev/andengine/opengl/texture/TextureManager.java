// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.opengl.texture;

/** Uploads textures; with no GL here there is nothing to upload. */
public class TextureManager {
	/**
	 * Empty here; AndEngine queues the texture for upload.
	 */
	public void loadTexture(final Texture pTexture) {
	}
}
