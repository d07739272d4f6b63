// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

/** Counts frames for a frame-rate log; this stand-in logs nothing. */
public class FPSLogger implements IUpdateHandler {
	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
