/*
 * The live wallpaper is driven only through its WallpaperService.Engine. Each visibility change,
 * and each touch outside the kept zone, advances the stored counter 1, 2, 0 and reloads the layer,
 * where counter n shows design n + 1. Touches in the flash zone toggle one camera torch. A touch
 * in the alarm zone starts SetAlarmDialog.
 */
package com.ValvoNor;

import static com.ValvoNor.ClockChecks.shown;
import static com.ValvoNor.ClockChecks.storedCounter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.ValvoNor.alarm.SetAlarmDialog;

import java.time.Duration;

import org.anddev.andengine.entity.layer.Layer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	private static final String DESIGN_1 = "background dial_1 hour_1 minute_1 second_1 clock_1 flash";
	private static final String DESIGN_2 = "background dial_2 hour_2 minute_2 second_2 top_glas_2 clock_1";
	/**
	 * Design 3 draws its second hand last, after the glass and clock_1, which changes the hand's
	 * index.
	 */
	private static final String DESIGN_3 = "background dial_3 hour_3 minute_3 top_glas_3 clock_1 second_3";

	/**
	 * JUnit makes a new instance per test, so every test starts from a fresh service whose
	 * creation has already stored counter 1.
	 */
	private final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
	private final WallpaperService.Engine wallpaper = service.onCreateEngine();

	private Layer layer() {
		return service.getEngine().getScene().getBottomLayer();
	}

	/** A touch on the full-screen wallpaper at a point of the 480x800 scene. */
	private void touch(float sceneX, float sceneY) {
		// This reverses the Engine.onTouch mapping from display pixels onto the 480x800 camera. On
		// a 240x400 display, for example, (50, 300) is sent as (25, 150) and arrives in the scene
		// as (50, 300).
		DisplayMetrics screen = service.getResources().getDisplayMetrics();
		wallpaper.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				sceneX * screen.widthPixels / 480f, sceneY * screen.heightPixels / 800f, 0));
	}

	@Test
	public void eachLoadShowsTheNextDesignWhoseHandsFollowTheTime() throws Exception {
		// Counter 1 shows design 2.
		assertEquals(1, storedCounter());
		assertEquals(DESIGN_2 + " clock_1", shown(layer()));

		// Becoming visible advances the counter to 2 and reloads the layer.
		wallpaper.onVisibilityChanged(true);
		assertEquals(2, storedCounter());
		assertEquals(DESIGN_3 + " clock_1", shown(layer()));

		// 1.1 s of looper time lets frames run past a full second, so the hands have been updated.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		// In design 3 the second hand is entity 6.
		ClockChecks.assertFollowsTime(layer().getEntity(2).getRotation(), layer().getEntity(3).getRotation(),
				layer().getEntity(6).getRotation());

		// Hiding stops the frames, and showing again advances the counter once more, wrapping from
		// 2 to 0.
		wallpaper.onVisibilityChanged(false);
		wallpaper.onVisibilityChanged(true);
		assertEquals(0, storedCounter());
		assertEquals(DESIGN_1 + " clock_1", shown(layer()));
	}

	@Test
	public void flashZoneTogglesOneTorchAcrossDesignsAndTeardownReleasesIt() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);

		touch(50, 300); // on; the next design shows
		// cam holds the open camera while the torch is on and is null while it is off.
		Camera camera = service.cam;
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());

		touch(50, 300); // off, in that other design
		assertNull(service.cam);
		// The same Camera object is now released, so turning off releases it rather than only
		// clearing the field.
		assertTrue(shadowOf(camera).isReleased());

		touch(50, 300);
		Camera again = service.cam;
		// Destroying the service must release a torch that is still on.
		service.onDestroy();
		assertTrue(shadowOf(again).isReleased());
	}

	@Test
	public void alarmZoneOpensTheAlarmDialogInANewTask() {
		// The service is not an activity, so starting one from it needs FLAG_ACTIVITY_NEW_TASK.
		touch(375, 150);

		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(SetAlarmDialog.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void touchShowsTheNextDesignExceptInsideTheKeptZone() throws Exception {
		// (100, 550) lies inside the kept zone, so the counter stays at the 1 stored at creation.
		touch(100, 550);
		assertEquals(1, storedCounter());
		assertEquals(DESIGN_2 + " clock_1", shown(layer()));

		touch(300, 700);
		assertEquals(2, storedCounter());
		// After a reload by touch, design 3 draws second_3 before the glass and adds flash, which
		// differs from the reload on becoming visible.
		assertEquals("background dial_3 hour_3 minute_3 second_3 top_glas_3 clock_1 flash", shown(layer()));

		touch(300, 700); // wraps
		assertEquals(0, storedCounter());
		// After the wrap, design 1 shows without the extra clock_1.
		assertEquals(DESIGN_1, shown(layer()));
	}
}
