// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.opengl.texture;

/** A GL texture of the given size; nothing is uploaded here. */
public class Texture {
	public Texture(final int pWidth, final int pHeight) {
	}
}
