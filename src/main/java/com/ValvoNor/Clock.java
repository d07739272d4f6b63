/*
 * Turns the local time into hand angles, which stay fixed between calls to tick().
 */
package com.ValvoNor;

import java.util.Calendar;

/**
 * Angles of the clock hands in degrees, clockwise from twelve, for the time of the last tick().
 */
public class Clock {
	float hourRotate;
	float minRotate;
	float secRotate;

	/** Sets the three angles from the current time; the hour and minute hands move smoothly. */
	public void tick() {
		Calendar now = Calendar.getInstance();
		int second = now.get(Calendar.SECOND);
		float minute = now.get(Calendar.MINUTE) + second / 60f;
		secRotate = second * 6;
		minRotate = minute * 6;
		// HOUR runs from 0 to 11, so at 15:30:00 this gives (3 + 30/60) * 30 = 105 degrees.
		hourRotate = (now.get(Calendar.HOUR) + minute / 60) * 30;
	}
}
