// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.engine.handler;

/** Called once a frame with the seconds since the last frame. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
