// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole surface. */
public class FillResolutionPolicy {
}
