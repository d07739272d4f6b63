// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.engine.handler;

/** Called once a frame with the seconds since the last frame. */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
