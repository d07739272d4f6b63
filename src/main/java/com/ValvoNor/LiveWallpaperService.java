/*
 * Runs a live wallpaper that shows one of three analog clock designs and keeps the current design
 * index in default shared preferences under the key "counter". Resources are loaded once, each
 * image into its own texture. onLoadScene builds the hand sprites for all three designs and
 * attaches only the current design's sprites to the scene's single layer. It also registers a
 * per-frame handler that ticks the static shared clock about once a second, and every hand sprite
 * copies its rotation from that clock. Touches are sorted by zones in the 480 by 800 camera space:
 * a flash zone toggles the camera torch, an alarm zone opens the alarm screen, and most touches
 * switch to the next design. onResume rebuilds the whole scene, so each resume also advances the
 * design.
 */
package com.ValvoNor;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ValvoNor.alarm.SetAlarmDialog;

import java.util.GregorianCalendar;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;

/**
 * Extends the AndEngine live-wallpaper base class, which calls onLoadEngine, onLoadResources and
 * onLoadScene in turn; this subclass fills in each of those steps and also restarts the engine
 * with a fresh scene on resume.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService {
	// ===========================================================
	// Constants
	// ===========================================================

	private static int CAMERA_WIDTH  = 480;
	
	/**
	 * Scene height in camera units; the touch handler derives its no-switch band from half of it,
	 * 400 plus 100 to 200, which gives y between 500 and 600.
	 */
	private static int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================
	private  EngineOptions.ScreenOrientation mScreenOrientation;

	private Font font;
	private Font font1;

	private Text text;
	private Text text1;

	private  String mDate;
	private  String mDate1;

	private  int background;

	private  TextureRegion backgroundTextRegionFlower1;
	private  TextureRegion backgroundTextRegionFlower2;
	private  TextureRegion backgroundTextRegionFlower3;

	private  TextureRegion dialTextRegionFlower1;
	private  TextureRegion dialTextRegionFlower2;
	private  TextureRegion dialTextRegionFlower3;

	private  TextureRegion mClockHourRegionh1;
	private  TextureRegion mClockHourRegionh2;
	private  TextureRegion mClockHourRegionh3;

	private  TextureRegion  mClockSecondRegions2;
	private  TextureRegion  mClockSecondRegions3;
	private  TextureRegion mClockSecondRegions1;

	private  TextureRegion  mClockMinuteRegionm1;
	private  TextureRegion  mClockMinuteRegionm2;
	private  TextureRegion  mClockMinuteRegionm3;

	private  TextureRegion mClockTopRegiont2;
	private  TextureRegion mClockTopRegiont3;

	private  TextureRegion mFlashRegion1;
	private  TextureRegion mFlashRegion2;
	private  TextureRegion mFlashRegion3;
	private  TextureRegion mAlarmRegion;
	
	private  TextureRegion mClockFlashRegionf1;
	private  TextureRegion mClockHourRegionf1;

	/**
	 * Nanoseconds gathered since the last clock tick; the pre-frame handler adds each frame's
	 * elapsed time and sets it back to zero once it passes one second.
	 */
	private  long mAnimationProgress;
	Sprite hourSprite1;
	Sprite minuteSprite1;
	Sprite secondSprite1;
	Sprite alarmSprite;
	private Sprite flashSprite1;

	Sprite hourSprite2;
	Sprite minuteSprite2;
	Sprite secondSprite2;
	Sprite topGlassSprite2;
	private Sprite flashSprite2;

	Sprite hourSprite3;
	Sprite minuteSprite3;
	Sprite secondSprite3;
	Sprite topGlassSprite3;
	private Sprite flashSprite3;

	Process process;
	Scene scene;
	Dialog dialog;
	Camera.Parameters params;

	String drinkFlashSpeed = "700";
	float centerXBack;
	float centerYBack;
	boolean isDisplayText = true;
	/**
	 * Index of the shown design, cycled 0, 1, 2, 0; each onLoadScene call and each switching touch
	 * advances it and writes it to preferences.
	 */
	int counter = 0;
	/**
	 * Static, so every instance of this service shares one clock and the rotation values it
	 * exposes; it is created once in the static initializer below.
	 */
	static ClockLive clock;

	private final int CAMERA_WIDTH1 = 180;
	private final int CAMERA_HEIGHT1 = 150;
	Camera cam1 = null;
	private boolean hasFlash;
	/**
	 * Torch state that the touch handler uses for all three designs; it becomes true only when a
	 * camera was actually obtained.
	 */
	private boolean isFlashOn = false;
	private boolean isFlashOn2 = false;
	private boolean isFlashOn3 = false;
	public boolean flag = true;

	String textFlashSpeed = "2000";

	/**
	 * Camera held while the torch from turnOnFlashLight is lit, and null when no camera is held.
	 */
	Camera cam = null;
	
	static {
	
		// Runs once when the class loads, so the shared clock exists before any instance builds a
		// scene.
		CAMERA_WIDTH = 480;
		CAMERA_HEIGHT = 800;
		clock = new ClockLive();

	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Sets the scene size again before engine creation is handed to the base class, so the
		// camera built in onLoadEngine spans 480 by 800.
		CAMERA_WIDTH = 480;
		CAMERA_HEIGHT = 800;
		return super.onCreateEngine();
	}

	@Override
	public org.anddev.andengine.engine.Engine onLoadEngine() {

		// Full-screen engine whose camera covers scene coordinates 0 to 480 by 0 to 800;
		// FillResolutionPolicy stretches that area over the whole surface, so touch coordinates
		// arrive in this 480 by 800 space whatever the screen's pixel size.
		final EngineOptions engineOptions = new EngineOptions(true,
				this.mScreenOrientation, new FillResolutionPolicy(),
				new org.anddev.andengine.engine.camera.Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		return new org.anddev.andengine.engine.Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {

		Typeface.createFromAsset(getAssets(),
				"fnt/SoulMission.ttf");

		// Each image gets its own power-of-two texture with its region placed at the origin;
		// backgrounds use 512 by 1024 so a tall portrait image fits, and every other piece uses
		// 512 by 512.
		final Texture backgroundTextureFlower1 = new Texture(512, 1024);
		this.backgroundTextRegionFlower1 = TextureRegionFactory
				.createFromAsset(backgroundTextureFlower1, this,
						"gfx/background_1.png", 0, 0);
		// A texture has to be loaded through the engine's texture manager before any sprite built
		// on one of its regions can be drawn.
		mEngine.getTextureManager().loadTexture(backgroundTextureFlower1);

		final Texture backgroundTextureFlower2 = new Texture(512, 1024);
		this.backgroundTextRegionFlower2 = TextureRegionFactory
				.createFromAsset(backgroundTextureFlower2, this,
						"gfx/background_2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundTextureFlower2);

		final Texture backgroundTextureFlower3 = new Texture(512, 1024);
		this.backgroundTextRegionFlower3 = TextureRegionFactory
				.createFromAsset(backgroundTextureFlower3, this,
						"gfx/background_3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(backgroundTextureFlower3);

		final Texture dialFlower1 = new Texture(512, 512);
		this.dialTextRegionFlower1 = TextureRegionFactory.createFromAsset(
				dialFlower1, this, "gfx/dial_1.png", 0, 0);
		mEngine.getTextureManager().loadTexture(dialFlower1);

		final Texture dialFlower2 = new Texture(512, 512);
		this.dialTextRegionFlower2 = TextureRegionFactory.createFromAsset(
				dialFlower2, this, "gfx/dial_2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(dialFlower2);

		final Texture dialFlower3 = new Texture(512, 512);
		this.dialTextRegionFlower3 = TextureRegionFactory.createFromAsset(
				dialFlower3, this, "gfx/dial_3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(dialFlower3);

		/* Texture for the Hour-Hand of the first wallpaper. */
		final Texture hourTexture1 = new Texture(512, 512);
		this.mClockHourRegionh1 = TextureRegionFactory.createFromAsset(
				hourTexture1, this, "gfx/hour_1.png", 0, 0);
		mEngine.getTextureManager().loadTexture(hourTexture1);

		/* Texture for the Hour-Hand of the second wallpaper. */
		final Texture hourTexture2 = new Texture(512, 512);
		this.mClockHourRegionh2 = TextureRegionFactory.createFromAsset(
				hourTexture2, this, "gfx/hour_2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(hourTexture2);

		/* Texture for the Hour-Hand of the third wallpaper. */
		final Texture hourTexture3 = new Texture(512, 512);
		this.mClockHourRegionh3 = TextureRegionFactory.createFromAsset(
				hourTexture3, this, "gfx/hour_3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(hourTexture3);

		/* Texture for the Seconds-Hand of the second wallpaper. */
		final Texture secondTexture2 = new Texture(512, 512);
		this.mClockSecondRegions2 = TextureRegionFactory.createFromAsset(
				secondTexture2, this, "gfx/second_2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(secondTexture2);

		/* Texture for the Seconds-Hand of the third wallpaper. */
		final Texture secondTexture3 = new Texture(512, 512);
		this.mClockSecondRegions3 = TextureRegionFactory.createFromAsset(
				secondTexture3, this, "gfx/second_3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(secondTexture3);

		/* Texture for the Seconds-Hand of the first wallpaper. */
		final Texture secondTexture1 = new Texture(512, 512);
		this.mClockSecondRegions1 = TextureRegionFactory.createFromAsset(
				secondTexture1, this, "gfx/second_1.png", 0, 0);
		mEngine.getTextureManager().loadTexture(secondTexture1);

		/* Texture for the Minute-Hand of the first wallpaper. */
		final Texture minuteTexture1 = new Texture(512, 512);
		this.mClockMinuteRegionm1 = TextureRegionFactory.createFromAsset(
				minuteTexture1, this, "gfx/minute_1.png", 0, 0);
		mEngine.getTextureManager().loadTexture(minuteTexture1);

		/* Texture for the Minute-Hand of the second wallpaper. */
		final Texture minuteTexture2 = new Texture(512, 512);
		this.mClockMinuteRegionm2 = TextureRegionFactory.createFromAsset(
				minuteTexture2, this, "gfx/minute_2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(minuteTexture2);

		/* Texture for the Minute-Hand of the third wallpaper. */
		final Texture minuteTexture3 = new Texture(512, 512);
		this.mClockMinuteRegionm3 = TextureRegionFactory.createFromAsset(
				minuteTexture3, this, "gfx/minute_3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(minuteTexture3);

		/* Texture for the top glass of the second wallpaper. */
		final Texture topGlassTexture2 = new Texture(512, 512);
		this.mClockTopRegiont2 = TextureRegionFactory.createFromAsset(
				topGlassTexture2, this, "gfx/top_glas_2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(topGlassTexture2);

		/* Texture for the top glass of the third wallpaper. */
		final Texture topGlassTexture3 = new Texture(512, 512);
		this.mClockTopRegiont3 = TextureRegionFactory.createFromAsset(
				topGlassTexture3, this, "gfx/top_glas_3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(topGlassTexture3);

		// Flash icons, one per wallpaper
		final Texture flash1 = new Texture(512, 512);
		// The same flash image is loaded into three separate textures, giving each design's flash
		// sprite a region of its own.
		this.mFlashRegion1 = TextureRegionFactory.createFromAsset(flash1, this,
				"gfx/flash.png", 0, 0);
		mEngine.getTextureManager().loadTexture(flash1);

		final Texture flash2 = new Texture(512, 512);
		this.mFlashRegion2 = TextureRegionFactory.createFromAsset(flash2, this,
				"gfx/flash.png", 0, 0);
		mEngine.getTextureManager().loadTexture(flash2);

		final Texture flash3 = new Texture(512, 512);
		this.mFlashRegion3 = TextureRegionFactory.createFromAsset(flash3, this,
				"gfx/flash.png", 0, 0);
		mEngine.getTextureManager().loadTexture(flash3);

		 final Texture alarm = new Texture(512, 512);
		    this.mAlarmRegion = TextureRegionFactory.createFromAsset(alarm, this, "gfx/clock_1.png", 0, 0); 
		    mEngine.getTextureManager().loadTexture(alarm);
	}

	@Override
	public Scene onLoadScene() {
		// One layer only; entities are drawn in the order they are added, so later additions such
		// as the top glass cover the hands added before them.
		final Scene scene = new Scene(1);
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		/*
		 * Advance to the next wallpaper
		 */
		counter++;
		// Wraps the index: from 2 it becomes 3 and then 0. Because counter starts at 0 in a new
		// instance, the first scene built shows design 1.
		if (counter > 2) {
			counter = 0;
		}
		saveCounter(counter); // Saving the counter Value
		// saveCounter commits synchronously, so this read returns the value just written and state
		// equals counter.
		int state = pref.getInt("counter", 0);
		/* Now tick-tack! */
		clock.tick();

		// All hand sprites for the three designs are built on every call, though only one set is
		// attached; the touch handler later swaps sets by re-adding these same objects. Each
		// override copies the matching rotation from the shared clock on every frame, so a hand's
		// angle changes only when tick updates the clock.
		hourSprite1 = new Sprite(30, 150, this.mClockHourRegionh1) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.hourRotate);
			}
		};

		minuteSprite1 = new Sprite(30, 150, this.mClockMinuteRegionm1) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.minRotate);
			}

		};

		secondSprite1 = new Sprite(30, 150, this.mClockSecondRegions1) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.secRotate);
			}
		};
		flashSprite1 = new Sprite(0, 300, this.mFlashRegion1);
		// 2nd wallpaper
		hourSprite2 = new Sprite(10, 130, this.mClockHourRegionh2) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.hourRotate);
			}
		};

		minuteSprite2 = new Sprite(10, 130, this.mClockMinuteRegionm2) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.minRotate);
			}

		};

		secondSprite2 = new Sprite(10, 130, this.mClockSecondRegions2) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.secRotate);
			}
		};

		topGlassSprite2 = new Sprite(10, 350, mClockTopRegiont2);
		flashSprite2 = new Sprite(0, 300, this.mFlashRegion2);

		// 3rd
		hourSprite3 = new Sprite(80, 280, this.mClockHourRegionh3) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.hourRotate);
			}
		};

		minuteSprite3 = new Sprite(80, 280, this.mClockMinuteRegionm3) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.minRotate);
			}

		};

		secondSprite3 = new Sprite(80, 280, this.mClockSecondRegions3) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				this.setRotation(clock.secRotate);
			}
		};

		topGlassSprite3 = new Sprite(80, 280, mClockTopRegiont3);
		flashSprite3 = new Sprite(0, 300, this.mFlashRegion3);

		alarmSprite= new Sprite(350,100 , this.mAlarmRegion);
		
		//backGround counter
		switch (state) {
		// Design 0: full-screen background, dial at (35,160), hands at (30,150), then the alarm
		// icon and the flash icon at (0,300) drawn on top.
		case 0:
			scene.getBottomLayer().addEntity(
					new Sprite(0, 0, backgroundTextRegionFlower1));
			scene.getBottomLayer().addEntity(
					new Sprite(35, 160, dialTextRegionFlower1));
			scene.getBottomLayer().addEntity(hourSprite1);
			scene.getBottomLayer().addEntity(minuteSprite1);
			scene.getBottomLayer().addEntity(secondSprite1);
			scene.getBottomLayer().addEntity(alarmSprite);
			scene.getBottomLayer().addEntity(flashSprite1);
			break;

		// Design 1 places its hands at (10,130) and draws the top glass after them, so the glass
		// covers all three hands.
		case 1:
			scene.getBottomLayer().addEntity(
					new Sprite(0, 0, backgroundTextRegionFlower2));
			scene.getBottomLayer().addEntity(
					new Sprite(100, 227, dialTextRegionFlower2));
			scene.getBottomLayer().addEntity(hourSprite2);
			scene.getBottomLayer().addEntity(minuteSprite2);
			scene.getBottomLayer().addEntity(secondSprite2);
			scene.getBottomLayer().addEntity(topGlassSprite2);
			scene.getBottomLayer().addEntity(alarmSprite);
			break;

		// Design 2 adds the second hand after the top glass, so unlike design 1 its second hand is
		// drawn above the glass.
		case 2:
			scene.getBottomLayer().addEntity(
					new Sprite(0, 0, backgroundTextRegionFlower3));
			scene.getBottomLayer().addEntity(
					new Sprite(180, 375, dialTextRegionFlower3));
			scene.getBottomLayer().addEntity(hourSprite3);
			scene.getBottomLayer().addEntity(minuteSprite3);
			scene.getBottomLayer().addEntity(topGlassSprite3);
			scene.getBottomLayer().addEntity(alarmSprite);
			scene.getBottomLayer().addEntity(secondSprite3);
			break;
		default:
			break;
		}

		// All three flash sprites are registered whether attached or not; the scene listener below
		// decides what a touch does from its raw coordinates.
		scene.registerTouchArea(flashSprite1);
		scene.registerTouchArea(flashSprite2);
		scene.registerTouchArea(flashSprite3);

		
		/* Into the Scene we go! */
		scene.getBottomLayer().addEntity(alarmSprite);
		// Zones are tested one after another and independently: flash x 0 to 100 and y 250 to 340,
		// alarm x 250 to 500 and y 100 to 200, and a switch on any touch outside x 50 to 150 and y
		// 500 to 600. A tap at (60,300) therefore toggles the torch and also switches the design.
		// No check of the touch action is made, so every event delivered runs these tests.
		scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {

				float x = pSceneTouchEvent.getX();
				float y = pSceneTouchEvent.getY();

				Log.d("xandy", String.valueOf(x) + "&" + String.valueOf(y));
				// The flash test is the same in every case and each break sits inside it, so a
				// miss in one case falls through the later cases, which miss as well, and ends at
				// default.
				switch (counter) {

				case 0:
					// Bounds are strict, so a touch exactly on x 0, x 100, y 250 or y 340 is
					// outside the flash zone.
					if ((x > 0 && y > 250) && (x < 100 && y < 340)) {
						Log.d("if", "ifcntr");
						// Check if device's hardware has a camera flash.
						hasFlash=getApplicationContext().getPackageManager()
								.hasSystemFeature(
										PackageManager.FEATURE_CAMERA_FLASH);
						// All designs share one on/off flag, as they share the single cam field.
						if (!isFlashOn) {
							// Turn On Flash..
							turnOnFlashLight();
							Log.d("temp", "templog");
							// Records the torch as on only if turnOnFlashLight obtained a camera;
							// a device without a flash, or an exception from Camera.open, leaves
							// cam null and the flag false.
							isFlashOn = cam != null;
						} else {
							turnOffFlashLight();
							// turnOffFlashLight releases and clears cam, so the next tap in this
							// zone opens the camera again.
							isFlashOn = false;
						}
						break;

					}

				case 1:
					if ((x > 0 && y > 250) && (x < 100 && y < 340)) {

						hasFlash=getApplicationContext().getPackageManager()
								.hasSystemFeature(
										PackageManager.FEATURE_CAMERA_FLASH);
						Log.d("fls", String.valueOf(isFlashOn));
						if (isFlashOn == false) {
							// Turn On Flash..
							turnOnFlashLight();
							Log.d("temp", "templog");
							isFlashOn = cam != null;
						} else {

							turnOffFlashLight();
							isFlashOn = false;
						}
						break;

					}

				case 2:
					if ((x > 0 && y > 250) && (x < 100 && y < 340)) {

						hasFlash=getApplicationContext().getPackageManager()
								.hasSystemFeature(
										PackageManager.FEATURE_CAMERA_FLASH);
						if (isFlashOn == false) {
							// Turn On Flash..
							turnOnFlashLight();
							Log.d("temp", "templog");
							isFlashOn = cam != null;
						} else {

							turnOffFlashLight();
							isFlashOn = false;
						}
						break;

					}

				default:

					break;

				}
				// Alarm zone around the alarm icon drawn at (350,100); the bounds are strict on
				// all four sides.
				if ((x > 250 && y > 100) && (x < 500 && y < 200)) {
					
					dialog = new Dialog(LiveWallpaperService.this);
					dialog.setContentView(R.layout.dialog_time_date);
					Button butSetAlarm = (Button) dialog.findViewById(R.id.btn_set_alarm);
					// The set button's listener reads this dialog's pickers only when it is
					// clicked, not when it is attached.
					butSetAlarm.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
					
							// The alarm launches an activity intent whose action comes from the
							// alarm_namespace string resource, wrapped with request code 0.
							Intent myIntent =new Intent(getString(R.string.alarm_namespace)); 
							PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, myIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
							AlarmManager alarmManager = (AlarmManager)getBaseContext().getSystemService(ALARM_SERVICE);
							DatePicker dpDate = (DatePicker)dialog.findViewById(R.id.dp_date);
							TimePicker tpTime = (TimePicker)dialog.findViewById(R.id.tp_time);
							
							int year = dpDate.getYear();
							// DatePicker months are zero-based, as GregorianCalendar expects, so
							// the month passes through unchanged.
							int month = dpDate.getMonth();
							int day = dpDate.getDayOfMonth();
							
							int hour = tpTime.getCurrentHour();
							int min = tpTime.getCurrentMinute();
							// Built in the device's default time zone with seconds and
							// milliseconds at zero; picking 7:30 gives 07:30:00 local time on the
							// picked day.
							GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, day, hour, min);
							long choosenTimeMilis = gregorianCalendar.getTimeInMillis();
							
							// RTC_WAKEUP takes wall-clock milliseconds and wakes the device;
							// setting an alarm with an equal PendingIntent replaces any earlier
							// one.
							alarmManager.set(AlarmManager.RTC_WAKEUP, choosenTimeMilis, pendingIntent);
							Toast.makeText(getBaseContext(), "Alarm is set successfully", Toast.LENGTH_SHORT).show();
							
							
						}
					});
					// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
					// service context rather than from an activity.
					LiveWallpaperService.this.startActivity(new Intent(LiveWallpaperService.this, SetAlarmDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));					
				}
				/*
				 * Outside this touch zone, switch to the next wallpaper
				 */
				if ((x > 50 && y > CAMERA_HEIGHT / 2 + 100)
						&& (x < 150 && y < CAMERA_HEIGHT / 2 + 200)) {
					
				} else {

					// A switching touch advances and saves the index, clears the layer, and
					// re-adds that design's entities; the hand sprites are reused, while new
					// background and dial sprites are created each time.
					counter++;
					if (counter > 2) {
						counter = 0;
					}
					saveCounter(counter); // Saving the counter Value
					switch (counter) {
					case 0:
						scene.getBottomLayer().clear();
						scene.getBottomLayer().addEntity(
								new Sprite(0, 0, backgroundTextRegionFlower1));
						scene.getBottomLayer().addEntity(
								new Sprite(35, 160, dialTextRegionFlower1));
						scene.getBottomLayer().addEntity(hourSprite1);
						scene.getBottomLayer().addEntity(minuteSprite1);
						scene.getBottomLayer().addEntity(secondSprite1);
						scene.getBottomLayer().addEntity(alarmSprite);
						scene.getBottomLayer().addEntity(flashSprite1);
						break;

					case 1:
						scene.getBottomLayer().clear();
						scene.getBottomLayer().addEntity(
								new Sprite(0, 0, backgroundTextRegionFlower2));
						scene.getBottomLayer().addEntity(
								new Sprite(100, 227, dialTextRegionFlower2));
						scene.getBottomLayer().addEntity(hourSprite2);
						scene.getBottomLayer().addEntity(minuteSprite2);
						scene.getBottomLayer().addEntity(secondSprite2);
						scene.getBottomLayer().addEntity(topGlassSprite2);
						scene.getBottomLayer().addEntity(alarmSprite);
						scene.getBottomLayer().addEntity(flashSprite2);
						break;

					case 2:
						scene.getBottomLayer().clear();
						scene.getBottomLayer().addEntity(
								new Sprite(0, 0, backgroundTextRegionFlower3));
						scene.getBottomLayer().addEntity(
								new Sprite(180, 375, dialTextRegionFlower3));
						scene.getBottomLayer().addEntity(hourSprite3);
						scene.getBottomLayer().addEntity(minuteSprite3);
						scene.getBottomLayer().addEntity(secondSprite3);
						scene.getBottomLayer().addEntity(topGlassSprite3);
						scene.getBottomLayer().addEntity(alarmSprite);
						scene.getBottomLayer().addEntity(flashSprite3);
						break;

					default:
						break;
					}
				}
				// Returning false reports the touch as not consumed.
				return false;
			}

		});

		scene.registerPreFrameHandler(new IUpdateHandler() {

			@Override
			public void onUpdate(float pSecondsElapsed) {

				/*
				 * Calculate how much progress the animation has to have based
				 * on the passed seconds and trigger a change if necessary.
				 * Animation time is always in NANOSECONDS!
				 */
				final long deltaNanoseconds = (long) (pSecondsElapsed * 1000000000);
				// At a steady 0.016 s per frame, 63 frames bring the total to 1,008,000,000, which
				// passes the threshold; setting it to zero drops the extra 8 ms instead of
				// carrying it into the next second.
				mAnimationProgress += deltaNanoseconds;

				/* One second is up! Tick-Tack! */
				if (mAnimationProgress > 1000000000) {
					mAnimationProgress = 0;
					clock.tick();
				}

			}

			@Override
			public void reset() {
			}
		});

		return scene;
	}

	/**
	 * Writes i under the same key that saveCounter uses, with a synchronous commit, so it sets the
	 * design index just as saveCounter does.
	 */
	public void saveState(int i) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt("counter", i);
		edit.commit();
	}

	/**
	 * Persists the design index under "counter" with a synchronous commit, so a read right after
	 * it, as in onLoadScene, sees the new value.
	 */
	public void saveCounter(int i) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor edit = pref.edit();
		edit.putInt("counter", i);
		edit.commit();
	}

	// //================= Turn on flash =========================///////
	private void turnOnFlash() {

		// Acts only while the flag is off and both params and cam1 are already set; it then
		// re-reads params from cam1, selects torch mode, starts the preview that lights the torch,
		// and marks the flag on.
		if (!isFlashOn) {
			if (this.params == null || this.cam1 == null) {
				return;
			}
			this.params = cam1.getParameters();
			this.params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			this.cam1.setParameters(this.params);
			this.cam1.startPreview();
			this.isFlashOn = true;

		} else {
			return;
		}

	}
	
    /**
     * Same steps as turnOnFlash, with the same preconditions on isFlashOn, params and cam1.
     */
    private void turnOnFlash2() {
         
        if (!this.isFlashOn) {
            
            if (this.params == null || this.cam1 == null ) {
                return;
            }
     
            this.params = this.cam1.getParameters();
            this.params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            this.cam1.setParameters(this.params);
            this.cam1.startPreview();
            isFlashOn = true;
        }
 
    }
    
    /**
     * Same steps and preconditions as turnOnFlash; all three variants share the one isFlashOn
     * flag.
     */
    private void turnOnFlash3() {
		 
        if (!this.isFlashOn) {
            
            if (this.params == null || this.cam1 == null ) {
                return;
            }
     
            this.params = this.cam1.getParameters();
            this.params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            this.cam1.setParameters(this.params);
            this.cam1.startPreview();
            isFlashOn = true;
        }

    }

	@Override
	public void onLoadComplete() {
		
	}
	
	  @Override
	    public void onResume()
	    {
		  
	        // Stopping first keeps the engine from updating the old scene while the new one is
	        // built and handed over.
	        this.mEngine.stop(); // stop engine      
	       
	        // Rebuilding runs all of onLoadScene again, so each resume advances and saves the
	        // design index and installs a new touch listener and frame handler.
	        this.scene = onLoadScene(); //Load the scene again
	      
	        // Hands the new scene to the engine before it restarts, so the first frame after start
	        // draws the rebuilt scene.
	        this.mEngine.onLoadComplete(this.scene); //load the scene to the engine 
	        onLoadComplete();
	 
	        
	        this.mEngine.start(); // start engine
	        super.onResume();
	    }

	@Override
	public void onDestroy() {
		// A torch left on would keep the camera from other apps until the process dies.
		if (cam != null) turnOffFlashLight();
		super.onDestroy();
	}

	    /**
	     * Opens the default camera only when the device reports a flash, then sets torch mode and
	     * starts the preview so the LED stays lit. Any exception is printed; if Camera.open
	     * throws, cam keeps its previous value.
	     */
	    public void turnOnFlashLight() {
			try {   
				if (getPackageManager().hasSystemFeature(
							PackageManager.FEATURE_CAMERA_FLASH)) {   
					cam = Camera.open();   
					Camera.Parameters p = cam.getParameters();   
					p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					cam.setParameters(p);   
					cam.startPreview();   
				}
			} catch (Exception e) {   
				e.printStackTrace();
			}

		}
	    
	    
	    /**
	     * Stops the preview and releases the camera so other apps can open it, then clears cam; on
	     * a device without a flash nothing happens, and exceptions are printed rather than passed
	     * on.
	     */
	    public void turnOffFlashLight() {
		  try {   
			 if (getPackageManager().hasSystemFeature(
				 PackageManager.FEATURE_CAMERA_FLASH)) {   
				  cam.stopPreview();   
				  cam.release();   
				   cam= null;     
		  }
		 }catch (Exception e) {   
			  e.printStackTrace();   
		  }
		 }
}
