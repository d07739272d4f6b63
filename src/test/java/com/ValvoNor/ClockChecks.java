/*
 * The tests name each drawn entity by finding the asset PNG with the same pixel size. A scene then
 * reads as a space-separated string of names that the tests compare with fixed strings. The
 * helpers also read the layout counter that the app stores, and they check hand angles against
 * Calendar. Angles are compared with wraparound and a tolerance for the time that passes between
 * the frame and the check.
 */
package com.ValvoNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** What the tests and the start example read off a running clock. */
final class ClockChecks {

	/** The PNG of that size in assets/gfx; the three backgrounds share one size. */
	static String png(float width, float height) throws IOException {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (String name : assets.list("gfx")) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only the image header is decoded, so outWidth and outHeight are filled without
			// building a bitmap.
			options.inJustDecodeBounds = true;
			try (InputStream in = assets.open("gfx/" + name)) {
				BitmapFactory.decodeStream(in, null, options);
			}
			// Float entity sizes are compared exactly with the integer pixel sizes, and the first
			// asset of that size in list order wins.
			if (options.outWidth == width && options.outHeight == height) {
				// For example, hour_1.png yields hour_1, while every background variant yields
				// plain background.
				return name.startsWith("background") ? "background" : name.replace(".png", "");
			}
		}
		// An entity whose size matches no PNG, such as the time Text, is reported as text.
		return "text";
	}

	/** The clock screen's scene, child by child. */
	static String shown(org.andengine.entity.Entity scene) throws IOException {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			names.add(png(scene.getChildByIndex(i).getWidth(), scene.getChildByIndex(i).getHeight()));
		}
		// Names follow child order and are joined with single spaces, for example "background
		// dial_1 hour_1 ...".
		return String.join(" ", names);
	}

	/** The wallpaper's entities, in drawing order. */
	static String shown(org.anddev.andengine.entity.layer.Layer layer) throws IOException {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < layer.getEntityCount(); i++) {
			names.add(png(layer.getEntity(i).getWidth(), layer.getEntity(i).getHeight()));
		}
		return String.join(" ", names);
	}

	/**
	 * This is the file behind PreferenceManager's default preferences (package name plus
	 * _preferences). A value of -1 means no counter has been stored yet.
	 */
	static int storedCounter() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(
				RuntimeEnvironment.getApplication().getPackageName() + "_preferences", Context.MODE_PRIVATE).getInt("counter", -1);
	}

	/** Hands at the clock's angles for now, give or take the second that may pass. */
	static void assertFollowsTime(float hour, float minute, float second) {
		// The expected angles are recomputed from Calendar on their own, not through Clock, so a
		// slip in Clock's formula shows up here.
		Calendar now = Calendar.getInstance();
		// One second passing between the frame and this check moves the second hand 6 degrees,
		// hence the tolerance of 6.
		assertAngle(now.get(Calendar.SECOND) * 6, second, 6);
		// One second adds 1/60 minute, which is 0.1 degree on this hand, so 0.2 covers it.
		assertAngle((now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60f) * 6, minute, 0.2f);
		// This leaves out the seconds that Clock folds into the hour hand. That is at most 59/3600
		// * 30 ≈ 0.49 degrees, which 0.5 covers.
		assertAngle((now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60f) * 30, hour, 0.5f);
	}

	private static void assertAngle(float expected, float actual, float tolerance) {
		// The difference is folded into -180..180. For example, expected 359 and actual 1 gives
		// ((358 % 360) + 540) % 360 - 180 = -2, so the two are 2 degrees apart. The +540 keeps
		// Java's signed remainder positive.
		float off = Math.abs(((expected - actual) % 360 + 540) % 360 - 180);
		assertTrue("angle " + actual + ", expected " + expected, off <= tolerance);
	}

	/** Picks 15 January 2027, 7:05 in the date/time layout, presses set, and checks the alarm. */
	static void setAlarmAndCheck(View root) {
		((DatePicker) root.findViewById(R.id.dp_date)).updateDate(2027, 0, 15);
		((TimePicker) root.findViewById(R.id.tp_time)).setCurrentHour(7);
		((TimePicker) root.findViewById(R.id.tp_time)).setCurrentMinute(5);
		// performClick runs the set listener synchronously, so the alarm and the toast exist
		// straight after.
		root.findViewById(R.id.btn_set_alarm).performClick();

		Context app = RuntimeEnvironment.getApplication();
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The expected time is built as the dialog builds it, in the default zone with seconds at
		// zero, so the two agree in any zone.
		assertEquals(new GregorianCalendar(2027, 0, 15, 7, 5).getTimeInMillis(), alarm.getTriggerAtMs());
		// The saved action of the PendingIntent is what routes the alarm back to the clock.
		assertEquals(app.getString(R.string.alarm_namespace), shadowOf(alarm.operation).getSavedIntent().getAction());
		assertEquals("Alarm is set successfully", ShadowToast.getTextOfLatestToast());
	}
}
