// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.engine.options;

/** GL render settings; with no GL here there is nothing to set. */
public class RenderOptions {
	/**
	 * Does nothing, whereas AndEngine records this setting.
	 */
	public void disableExtensionVertexBufferObjects() {
	}
}
