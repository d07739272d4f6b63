// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.opengl.font;

/** Keeps GL objects; with no GL here there is nothing to keep. */
public class FontManager {
}
