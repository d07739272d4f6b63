/*
 * Both screens are brought up the way Android would bring them up. The clock activity is launched,
 * and the wallpaper service is created and made visible. The main looper is then advanced so both
 * engines' frame callbacks run. Finally, each scene is printed as asset names together with its
 * hand angles.
 */
package com.ValvoNor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.anddev.andengine.entity.layer.Layer;
import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric as Android would and prints what it shows (README: the start
 * command). Not a test: it asserts nothing, and its name keeps it out of a plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockStart {

	@Test
	public void start() throws Exception {
		// setup() takes the activity through create, start, resume and visible, as a launch does.
		MainActivity clock = Robolectric.buildActivity(MainActivity.class).setup().get();
		LiveWallpaperService wallpaper = Robolectric.setupService(LiveWallpaperService.class);
		WallpaperService.Engine wallpaperEngine = wallpaper.onCreateEngine();
		// Becoming visible calls onResume, which starts the engine's frame loop.
		wallpaperEngine.onVisibilityChanged(true);
		// Two seconds of looper time run the posted frames, so the hands have been set at least
		// once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		Entity scene = clock.getEngine().getScene();
		System.out.println("Clock screen, layout " + clock.counter + ": " + ClockChecks.shown(scene));
		// The time Text is always the scene's last child, and its line break is flattened to keep
		// the output on one line.
		System.out.println("  time text: " + ((Text) scene.getChildByIndex(scene.getChildCount() - 1)).getText().toString().replace('\n', ' '));
		// Children 2, 3 and 4 are the hour, minute and second hands in every clock-screen layout.
		System.out.println("  hands (hour, minute, second): " + scene.getChildByIndex(2).getRotation() + ", "
				+ scene.getChildByIndex(3).getRotation() + ", " + scene.getChildByIndex(4).getRotation());

		Layer layer = wallpaper.getEngine().getScene().getBottomLayer();
		// The design printed is the counter that the wallpaper stored when it loaded.
		int design = ClockChecks.storedCounter();
		System.out.println("Live wallpaper, design " + design + ": " + ClockChecks.shown(layer));
		// The third design adds its second hand after the glass and the alarm.
		System.out.println("  hands (hour, minute, second): " + layer.getEntity(2).getRotation() + ", "
				+ layer.getEntity(3).getRotation() + ", " + layer.getEntity(design == 2 ? 6 : 4).getRotation());
	}
}
