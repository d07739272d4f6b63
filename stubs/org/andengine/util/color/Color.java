// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.util.color;

/** Nothing is drawn, so the channels are not kept. */
public class Color {
	public static final Color BLACK = new Color(0, 0, 0);

	public Color(final float pRed, final float pGreen, final float pBlue) {
	}
}
