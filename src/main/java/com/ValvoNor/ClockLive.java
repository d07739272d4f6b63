package com.ValvoNor;

/**
 * The live wallpaper's clock: the same hands as {@link Clock}.
 */
public class ClockLive extends Clock {
}
