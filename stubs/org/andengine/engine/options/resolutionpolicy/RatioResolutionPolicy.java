// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the surface at the given width to height ratio; here the render view simply fills its layout. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
