/*
 * MainActivity is driven through Robolectric. Taps go to the render view in 480x800 scene
 * coordinates, and the scene is read back as asset names through ClockChecks. The stored counter
 * picks the layout on start, and each change tap advances it 0, 1, 2, 0 and stores it. The torch,
 * wallpaper, alarm and back paths are checked by the camera, intents, dialogs and toasts they
 * leave behind.
 */
package com.ValvoNor;

import static com.ValvoNor.ClockChecks.shown;
import static com.ValvoNor.ClockChecks.storedCounter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Counter n shows LAYOUT_(n+1). Every layout ends with top_glas_2 and then the time Text,
	 * which shows as text.
	 */
	private static final String LAYOUT_1 = "background dial_1 hour_1 minute_1 second_1 flash button11 top_glas_2 text";
	private static final String LAYOUT_2 = "background dial_2 hour_2 minute_2 second_2 button11 flash top_glas_2 text";
	private static final String LAYOUT_3 = "background dial_3 hour_3 minute_3 second_3 top_glas_3 button11 flash top_glas_2 text";

	private final Context app = RuntimeEnvironment.getApplication();

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static Entity scene(MainActivity activity) {
		return activity.getEngine().getScene();
	}

	/** A tap on the render view at a point of the 480x800 scene. */
	private static void tap(MainActivity activity, float sceneX, float sceneY) {
		// The view's laid-out size scales the scene point. A 240x400 view, for example, turns (60,
		// 80) into (30, 40).
		View view = activity.findViewById(R.id.xmllayoutexample_rendersurfaceview);
		float x = sceneX * view.getWidth() / 480f;
		float y = sceneY * view.getHeight() / 800f;
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same point and time make one whole tap.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void store(int layout) {
		// commit writes synchronously, so the activity started next reads this value.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("counter", layout).commit();
	}

	@Test
	public void opensOnTheStoredLayoutWithTheTimeTextKeptCurrent() throws Exception {
		// Counter 2 selects the third layout.
		store(2);
		MainActivity activity = start();

		assertEquals(LAYOUT_3, shown(scene(activity)));
		Text text = (Text) scene(activity).getChildByIndex(scene(activity).getChildCount() - 1);
		String opened = text.getText().toString();
		// Only the shape of the text is checked, not its values, so the test passes at any time of
		// day.
		assertTrue(opened, opened.matches("\\d\\d:\\d\\d\n\\S+,\\S+ \\d\\d,\\d\\d"));
		assertNull("the ad stand-in shows nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		// Local time moves on by half an hour, as a zone change would make it.
		TimeZone zone = TimeZone.getDefault();
		// A fixed zone 30 minutes ahead of the current offset always changes the minutes shown.
		// For example, +1:00 becomes +1:30.
		TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + 30 * 60 * 1000, "later"));
		try {
			// More than a second of posted work runs, so the text is refreshed at least once.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
			assertNotEquals(opened, text.getText().toString());
			assertTrue(text.getText().toString().matches("\\d\\d:\\d\\d\n\\S+,\\S+ \\d\\d,\\d\\d"));
		} finally {
			// Restoring the zone in finally keeps the change out of later tests in the same JVM.
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void handsFollowTheTime() {
		Entity scene = scene(start());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

		// Children 2, 3 and 4 are the hands in every layout.
		ClockChecks.assertFollowsTime(scene.getChildByIndex(2).getRotation(), scene.getChildByIndex(3).getRotation(),
				scene.getChildByIndex(4).getRotation());
	}

	@Test
	public void changeButtonCyclesTheLayoutsAndRemembersThem() throws Exception {
		MainActivity first = start();
		assertEquals(LAYOUT_1, shown(scene(first)));
		// (60, 80) is the change button, and the new counter is stored at once.
		tap(first, 60, 80);
		assertEquals(LAYOUT_2, shown(scene(first)));
		assertEquals(1, storedCounter());

		// A new activity reads the stored counter, so the layout survives a restart.
		MainActivity next = start();
		assertEquals(LAYOUT_2, shown(scene(next)));
		tap(next, 60, 80);
		assertEquals(LAYOUT_3, shown(scene(next)));
		tap(next, 60, 80);
		// The third tap wraps back to the first layout and stores 0.
		assertEquals(LAYOUT_1, shown(scene(next)));
		assertEquals(0, storedCounter());
	}

	@Test
	public void flashButtonTurnsTheTorchOnThenOffAndLeavingReleasesIt() {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		// (50, 540) is the flash button, and the first tap opens the camera in torch mode.
		tap(activity, 50, 540);
		Camera camera = activity.cam;
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());

		tap(activity, 50, 540);
		assertNull(activity.cam);
		// Turning the torch off releases the camera, not just the field.
		assertTrue(shadowOf(camera).isReleased());

		tap(activity, 50, 540);
		Camera again = activity.cam;
		// Leaving the activity must release a torch that is still on.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(again).isReleased());
	}

	@Test
	public void flashWithoutTheFeatureOpensNothingAndLeavesTheTorchOff() {
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
		MainActivity activity = start();

		// Without the flash feature, the tap neither opens a camera nor shows a toast.
		tap(activity, 50, 540);
		assertNull(activity.cam);
		assertNull(ShadowToast.getLatestToast());

		// No camera was taken, so the next tap turns the torch on.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		tap(activity, 50, 540);
		assertTrue(shadowOf(activity.cam).isPreviewing());
	}

	@Test
	public void setWallpaperButtonOpensTheChooserAndFinishes() {
		MainActivity activity = start();

		// (240, 750) is the set-wallpaper button.
		tap(activity, 240, 750);

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the ACTION_SET_WALLPAPER intent as its EXTRA_INTENT.
		assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void alarmImageOpensTheDialogThatSetsTheAlarmOrQuits() throws Exception {
		MainActivity activity = start();

		// setAlarm is an Android view, clicked directly rather than tapped inside the scene.
		activity.findViewById(R.id.setAlarm).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog uses the same date/time layout, so the shared alarm check applies.
		ClockChecks.setAlarmAndCheck(dialog.getWindow().getDecorView());
		// Each dialog button also advances the layout: set leads to the second layout and quit to
		// the third. Idling lets posted work finish before the scene is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertEquals(LAYOUT_2, shown(scene(activity)));

		dialog.findViewById(R.id.btn_quit_alarm).performClick();
		assertFalse(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertEquals(LAYOUT_3, shown(scene(activity)));
	}

	@Test
	public void backOnceWarnsAndTwiceExits() {
		MainActivity activity = start();

		// The first back only warns.
		activity.onBackPressed();
		assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
