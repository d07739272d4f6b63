/*
 * Shows one of three analog clock layouts on an AndEngine scene 480 wide and 800 high. Each layout
 * has a background, a dial, hour, minute and second hands driven by a shared static Clock, a torch
 * button, a set-wallpaper button and a layout-change button. The engine calls
 * onCreateEngineOptions, then onCreateResources to load the font and textures, then onCreateScene
 * to build the layout whose index is stored under "counter" in the default SharedPreferences. The
 * change button and call() step that index 0, 1, 2 and back to 0, and saveState writes each step
 * back. An update handler on the scene ticks the clock and refreshes the date text about once a
 * second, and the alarm icon in the XML layout opens a dialog that schedules an alarm through
 * AlarmManager.
 */
package com.ValvoNor;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.yrkfgo.assxqx4.AdListener;
import com.yrkfgo.assxqx4.AdView;
import com.yrkfgo.assxqx4.Bun;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * Extends SimpleLayoutGameActivity, so the render surface sits inside the XML layout named by
 * getLayoutID and getRenderSurfaceViewID, next to ordinary views such as the alarm icon.
 */
public class MainActivity extends SimpleLayoutGameActivity {

	/**
	 * Scene coordinates span CAMERA_WIDTH by CAMERA_HEIGHT, and the layout positions below are
	 * computed from these and from each texture's pixel size.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	private ITextureRegion mTextureRegionBackgroundFlower1, mTextureRegionBackgroundFlower2, mTextureRegionBackgroundFlower3,
			mTextureRegionBackgroundFlower4, mTextureRegionBackgroundFlower5, mTextureRegionBackgroundFlower6,
			mTextureRegionBackgroundFlower7;
	
	private ITextureRegion mTextureRegionDialFlower1, mTextureRegionDialFlower2, mTextureRegionDialFlower3,
						mTextureRegionDialFlower4, mTextureRegionDialFlower5, mTextureRegionDialFlower6,
						mTextureRegionDialFlower7;
	
	/**
	 * Offset that centres the first background in the camera, for example (480 - 480) / 2 = 0 for
	 * a background exactly as wide as the camera.
	 */
	float centerXBack, centerYBack;
	/**
	 * The pairs here that onCreateScene sets get the same centred offset, (camera size - first
	 * background size) / 2, and each layout adds its own offsets to them; centerXClock1 and
	 * centerYClock1 take the full difference without halving.
	 */
	private float centerXBackH1, centerYBackH1, centerXBackF1, centerYBackF1, centerXBackkH3, centerYBackkH3, centerXBackkM3, centerYBackkM3,
		centerXBackc, centerYBackc, centerXBackk2, centerYBackk2, centerXBack2, centerYBack2, centerXBack1, centerYBack1, centerXBack3, centerYBack3,
		centerXClock1, centerYClock1;
	private ITextureRegion mFaceTextureRegionHour, mFaceTextureRegionMin, mFaceTExtureRegionSecond;
	private ITextureRegion mTxtureRegionButSetLW;
	private TextureRegion mTxtureRegionChange;
	Sprite background, second, min, hour;
	
	private ITextureRegion mFaceTextureRegionBackground, mFaceTextureRegionBackOn, mFaceTextureRegionBackOff;
	private BitmapTexture mTextureBackground,mTextureBackOn,mTextureBackOff;
	ButtonSprite topGlassSprite, back, buttonSprite;
	private ButtonSprite topGlassSprite1,topGlassSprite2,topGlassSprite3,topGlassSpritechange;
	
	/**
	 * Camera held open while the torch is lit; turnOnFlashLight assigns it, turnOffFlashLight
	 * releases it and sets it back to null, and the flash listeners set isFlashOn from whether it
	 * is null.
	 */
	Camera cam = null;
	Camera.Parameters params;
	/**
	 * Shared by the three flash buttons, so the torch state survives a layout change.
	 */
	private boolean isFlashOn = false;
	private boolean hasFlash;
	
	private ITextureRegion  mTextureTopGlassRegion;
	private ITexture mTextureLamp;
	private ITexture mTextureTopGlass;
	ITexture mTextureBackgroundFlower3;
	private TextureRegion  mTextureTopGlassRegion1;
	private TextureRegion  mTextureTopGlassRegion2;
	private TextureRegion  mTextureTopGlassRegion3;
	private Sprite clock1, clock2;
	private ButtonSprite clock3;
	private ButtonSprite flash1,flash2,flash3,toggle;
	private TextureRegion mTextureClock1,mTextureFlashRegion1,mTextureFlashRegion2,mTextureFlashRegion3;
	private Sprite hour1,min1, second1,hour2,min2,second2,hour3, min3,second3;
	private TextureRegion  mFaceTextureRegionHour1,  mFaceTextureRegionMin1, mFaceTExtureRegionSecond1;
	private TextureRegion mFaceTextureRegionClock3,mFaceTextureRegionHour2,mFaceTextureRegionMin2,mFaceTExtureRegionSecond2,mFaceTextureRegionHour3,mFaceTextureRegionMin3;
		
	private TextureRegion mFaceTExtureRegionSecond3, mFaceTExtureRegionClock1, mFaceTExtureRegionClock2 ;
	private final int CAMERA_WIDTH1=180,CAMERA_HEIGHT1=150;
	private Text text,text1 ;
	/**
	 * Nanoseconds accumulated since the last clock tick; the scene's update handler resets it to 0
	 * once it passes one second.
	 */
	private long mAnimationProgress;
	private Font font,font1;
	/**
	 * Static and shared, so the hands of all three layouts read the same rotations;
	 * onCreateEngineOptions replaces it with a fresh instance.
	 */
	static Clock clock = new Clock();
	/**
	 * Time of the previous back press in milliseconds; being static, it outlives a single activity
	 * instance within the process.
	 */
	private static long back_pressed;
	/**
	 * Index of the layout on screen; onCreateScene seeds it from preferences, and each advance
	 * wraps it into the range 0 to 2.
	 */
	int counter = 0;
	boolean mToggleBox=true;
	private String mDate,mDate1;

	Dialog dialog;
	SharedPreferences prefs;
	Process process;
	/**
	 * One scene is kept for the activity's life, and layouts are swapped by detaching and
	 * re-attaching its children instead of building a new scene.
	 */
	Scene scene;
	/**
	 * Read only by turnOnFlash, which returns early while this or params is null.
	 */
	Camera cam1 =null;
	
	boolean flag;
	
	/** Position of the first dial. */
	private final float centerXBackk1 = 45.0f;
	private final float centerYBackk1 = 150.0f;
	

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera's origin is at 0,0, so sprite positions are in the same 480x800 units as
		// CAMERA_WIDTH and CAMERA_HEIGHT.
		final org.andengine.engine.camera.Camera camera = new org.andengine.engine.camera.Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		clock = new Clock();
		
		// The surface is fitted to a 480:854 ratio while the camera spans 480x800, so the camera's
		// view is scaled to fill that surface in fixed portrait.
		return new EngineOptions(true ,ScreenOrientation.PORTRAIT_FIXED,new RatioResolutionPolicy(CAMERA_WIDTH,854), camera);
	}

	@Override
	public void onBackPressed() {
			// a second press within two seconds exits
			if (back_pressed + 2000 > System.currentTimeMillis()) super.onBackPressed();
			else Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
				// Recorded after either branch, so every press restarts the window: a press at 0
				// ms shows the toast, and a second press at 1500 ms exits because 0 + 2000 > 1500.
				back_pressed = System.currentTimeMillis();
		}

	@Override
	protected int getLayoutID() {
		// The layout must hold the render surface view named below and the setAlarm ImageView that
		// onCreateResources looks up.
		return R.layout.xmllayoutexample;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}

	
	@Override
	public void onCreateResources() {
		/* Font, opaque white. */
		font1 = FontFactory.createFromAsset(this.getFontManager(),this.getTextureManager(),256, 256,this.getAssets(),"fnt/SoulMission.ttf", 24, true, 0xFFFFFFFF);
		// The font's texture has to be loaded before onCreateScene builds text1 from it.
		font1.load();
		
		// runOnUiThread runs the Runnable on the activity's main thread, at once if already there
		// and otherwise queued, so the ad objects are created on that thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Bun bun = new Bun(getApplicationContext(),null,false);
				// Every callback of this listener and of the two MraidAdListener instances below
				// has an empty body, so ad events change nothing in the activity.
				AdListener adlistener = new AdListener() {

					@Override
					public void noAdAvailableListener() {
					
					}


					@Override
					public void onSDKIntegrationError(String error) {
						
					}


					@Override
					public void onAdCached(AdType type) {
						
					}


					@Override
					public void onSmartWallAdClosed() {
						
					}
					@Override
					public void onSmartWallAdShowing() {
						
					}


					@Override
					public void onAdError(String error) {
						
					}
					};
					AdListener.MraidAdListener adlistener1 = new AdListener.MraidAdListener(){
						  public void onErrorListener(String error) { 
						  }
						  public void onCloseListener() {
						  }
						  public void onAdLoadingListener() {
						  }
						  public void onAdLoadedListener() {
						  }
						  public void onAdExpandedListner() {
						  }
						  public void onAdClickListener() {
						  }
						  public void noAdAvailableListener() {
						  }
					};
					if(bun==null) bun = new Bun();
					bun.callAppWall();
					bun.callSmartWallAd();
					
					//Instantiate ad type to 'interstitial' to show Interstitial ad
					AdView adview = new AdView(getApplicationContext(),"inappad","interstitial",false,false,"left_to_right");
					adview.setAdListener(adlistener1);
					
					// A second listener with empty callbacks is set right after the first, so
					// whichever one the view keeps, ad events go unhandled.
					adview.setAdListener(new AdListener.MraidAdListener() {
						  public void onErrorListener(String error) {
						  }
						  public void onCloseListener() {
						  }
						  public void onAdLoadingListener() {
						  }
						  public void onAdLoadedListener() {
						  }
						  public void onAdExpandedListner() {
						  }
						  public void onAdClickListener() {
						  }
						  public void noAdAvailableListener() {
						  }
						 });
			}
		});
		// The content view from getLayoutID is set before resources are created, so this lookup
		// finds the icon in that layout.
		ImageView img = (ImageView) findViewById(R.id.setAlarm);

		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The scene is emptied before the dialog opens, and call() below rebuilds it with
				// the next layout, both on the engine's update thread, which draws the scene.
				// Opening the dialog therefore advances the layout by one, and the quit button
				// advances it once more.
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						scene.detachChildren();
					}
				});
				Log.d("x&y2",centerXBackk1+"&"+centerYBackk1);
				// A new Dialog is made on each click and kept in the field, which the two button
				// listeners read to reach the pickers of the dialog now showing.
				dialog = new Dialog(MainActivity.this);
				dialog.setContentView(R.layout.dialog_time_date);
				Button butSetAlarm = (Button) dialog.findViewById(R.id.btn_set_alarm);

				butSetAlarm.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The alarm fires an activity intent whose action is the alarm_namespace
						// string resource.
						Intent i = new Intent(getString(R.string.alarm_namespace));
						PendingIntent operation = PendingIntent.getActivity(getBaseContext(), 0, i, Intent.FLAG_ACTIVITY_NEW_TASK);
						AlarmManager alarmManager = (AlarmManager) getBaseContext().getSystemService(ALARM_SERVICE);

						// Create time.
						DatePicker dpDate = (DatePicker) dialog.findViewById(R.id.dp_date);
						TimePicker tpTime = (TimePicker) dialog.findViewById(R.id.tp_time);
						int year = dpDate.getYear();
						// DatePicker months start at 0, as GregorianCalendar's month argument
						// does, so the value passes through unchanged.
						int month = dpDate.getMonth();
						int day = dpDate . getDayOfMonth();
						// getCurrentHour returns 0 to 23 whether the picker shows a 12- or 24-hour
						// clock.
						int hour = tpTime.getCurrentHour();
						int minute = tpTime.getCurrentMinute();
							
						// Built in the default time zone with seconds and milliseconds set to 0,
						// so a pick of 7:30 gives 07:30:00.000 local time.
						GregorianCalendar calendar = new GregorianCalendar(year,month,day,hour,minute);

						// Schedule the PendingIntent with the AlarmManager
						long alarm_time = calendar.getTimeInMillis();
						// RTC_WAKEUP counts wall-clock milliseconds and wakes the device; a time
						// already in the past fires at once, and newer platforms may deliver set
						// alarms inexactly.
						alarmManager.set(AlarmManager.RTC_WAKEUP, alarm_time, operation);
	

						// Shown as soon as set returns, whatever time was picked.
						Toast.makeText(getBaseContext(), "Alarm is set successfully", Toast.LENGTH_SHORT).show();

					}
				});

				Button butCancle = (Button) dialog.findViewById(R.id.btn_quit_alarm);

				butCancle.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								call();
							}
						});
					}
				});

				dialog.show();
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						call();
					}
				});

			}
		});	
		
		// Each BitmapTexture opens its asset while being constructed to read the image size, so a
		// missing file throws IOException here; the catch logs it, every region from that point on
		// stays null, and onCreateScene then fails on the first getWidth call.
		try {
			final ITexture mTextureBackgroundFlower1 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/background_1.png");
				}
			});
			final ITexture mTextureBackgroundFlower2 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/background_2.png");
				}
			});
			final ITexture mTextureBackgroundFlower3 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/background_3.png");
				}
			});
			final ITexture mTexturDialFlower1 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/dial_1.png");
				}
			});
			
			final ITexture mTexturDialFlower2 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/dial_2.png");
				}
			});
			
			final ITexture mTexturDialFlower3 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/dial_3.png");
				}
			});
			final ITexture mTextureHour1 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/hour_1.png");
				}
			});
			final ITexture mTextureMin1 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/minute_1.png");
				}
			});

			final ITexture mTextureSecond1 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/second_1.png");
				}
			});
			// Each of the three flash buttons gets its own texture loaded from the same flash.png.
			final ITexture mTextureFlash1 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/flash.png");
				}
			});

			final ITexture mTextureHour2 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/hour_2.png");
				}
			});
			final ITexture mTextureMin2 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/minute_2.png");
				}
			});
			final ITexture mTextureSecond2 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/second_2.png");
				}
			});
			
			final ITexture mTextureFlash2 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/flash.png");
				}
			});
			
			final ITexture mTextureTopGlass2 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/top_glas_2.png");
				}
			});
			
			final ITexture mTextureHour3 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/hour_3.png");
				}
			});
			final ITexture mTextureMin3 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/minute_3.png");
				}
			});
			final ITexture mTextureSecond3 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/second_3.png");
				}
			});
			
			final ITexture mTextureTopGlass3 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/top_glas_3.png");
				}
			});
			final ITexture mTextureFlash3 = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {

				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/flash.png");
				}
			});
			
			// Loads the same image as mTextureTopGlass2 into a separate texture, used for the
			// layout-change button.
			final ITexture mTextureChange = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/top_glas_2.png");
				}
			});
			
			final ITexture mTextureButSetLW = new BitmapTexture(getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/button11.png");
				}
			});
			
			/* Load the textures into GPU. */
			mTextureBackgroundFlower1.load();
			mTextureBackgroundFlower2.load();
			mTextureBackgroundFlower3.load();
			
			mTexturDialFlower1.load();
			mTexturDialFlower2.load();
			mTexturDialFlower3.load();
			
			mTextureChange.load();
			mTextureHour1.load();
			mTextureMin1.load();
			mTextureSecond1.load();
			mTextureHour2.load();
			mTextureMin2.load();
			mTextureSecond2.load();
			mTextureTopGlass2.load();
			mTextureFlash2.load();
			mTextureHour3.load();
			mTextureMin3.load();
			mTextureSecond3.load();
			mTextureTopGlass3.load();
			mTextureFlash1.load();
			mTextureFlash3.load();
			mTextureButSetLW.load();
			
			/* Create the texture regions from the textures. */
			mTextureRegionBackgroundFlower1 = TextureRegionFactory.extractFromTexture(mTextureBackgroundFlower1);
			// extractFromTexture takes the whole texture, so each region's width and height equal
			// its image's pixel size, which onCreateScene uses to centre sprites.
			mTextureRegionBackgroundFlower2 = TextureRegionFactory.extractFromTexture(mTextureBackgroundFlower2);
			mTextureRegionBackgroundFlower3 = TextureRegionFactory.extractFromTexture(mTextureBackgroundFlower3);
			
			mTextureRegionDialFlower1 = TextureRegionFactory.extractFromTexture(mTexturDialFlower1);
			mTextureRegionDialFlower2 = TextureRegionFactory.extractFromTexture(mTexturDialFlower2);
			mTextureRegionDialFlower3 = TextureRegionFactory.extractFromTexture(mTexturDialFlower3);
			
			mFaceTextureRegionHour1 = TextureRegionFactory.extractFromTexture(mTextureHour1);
			mFaceTextureRegionMin1 = TextureRegionFactory.extractFromTexture(mTextureMin1);
			mFaceTExtureRegionSecond1 = TextureRegionFactory.extractFromTexture(mTextureSecond1);
			
			mTextureFlashRegion1 = TextureRegionFactory.extractFromTexture(mTextureFlash1);
			
			mFaceTextureRegionHour2 = TextureRegionFactory.extractFromTexture(mTextureHour2);
			mFaceTextureRegionMin2 = TextureRegionFactory.extractFromTexture(mTextureMin2);
			mFaceTextureRegionHour2 = TextureRegionFactory.extractFromTexture(mTextureHour2);
			mFaceTExtureRegionSecond2 = TextureRegionFactory.extractFromTexture(mTextureSecond2);
			mTextureTopGlassRegion2 = TextureRegionFactory.extractFromTexture(mTextureTopGlass2);
			mTextureFlashRegion2 = TextureRegionFactory.extractFromTexture(mTextureFlash2);
			
			mFaceTextureRegionHour3 = TextureRegionFactory.extractFromTexture(mTextureHour3);
			mFaceTExtureRegionSecond3 = TextureRegionFactory.extractFromTexture(mTextureSecond3);
			mFaceTextureRegionMin3 = TextureRegionFactory.extractFromTexture(mTextureMin3);
			mTextureTopGlassRegion3 = TextureRegionFactory.extractFromTexture(mTextureTopGlass3);
			mTextureFlashRegion3 = TextureRegionFactory.extractFromTexture(mTextureFlash3);
			
			
			mTxtureRegionChange = TextureRegionFactory.extractFromTexture(mTextureChange);
			mTxtureRegionButSetLW = TextureRegionFactory.extractFromTexture(mTextureButSetLW);
			
			
		} catch (final IOException e) {
			Debug.e(e);
		}

	}

	/** Create Background and Clock */

	@Override
	public Scene onCreateScene() {
		// FPSLogger logs the frame rate periodically through the engine's update loop.
		mEngine.registerUpdateHandler(new FPSLogger());
		// The first date string also fixes how many characters text1 can hold.
		mDate1 = getDate1();
		
		scene = new Scene();
		// For a background exactly 480x800 this gives (0, 0); a 400x700 one would give (40, 50).
		centerXBack = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBack = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		// Not halved: for a 400x700 background this gives (80, 100), twice the centred offset.
		centerXClock1 = CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth();
		centerYClock1 = CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight();
		
		centerXBack2 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBack2 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		centerXBack1 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBack1 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		centerXBackH1 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBackH1 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		// Flash button for layout 0, placed 10 right of and 500 below the centred offset, so (10,
		// 500) for a full-size background.
		final float centerButtonXF = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2 + 10;
		final float centerButtonYF = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2 + 500;
		/**Date1*/
		text1 = new Text(0, 0, font1, mDate1, getVertexBufferObjectManager());
		// Centres the text on the point (135, 75): for a text 80 wide and 40 high, x = 90 - 40 +
		// 45 = 95 and y = 75 - 20 = 55.
		text1.setPosition(90 - text1.getWidth() / 2+45, 75 - text1.getHeight() / 2);
		text1.setColor(Color.BLACK);

		
		/** HOUR1 */
		hour1 = new Sprite(centerXBackH1+30, centerYBackH1+150 , mFaceTextureRegionHour1, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				// On each managed update the rotation is read back from the shared clock, so the
				// hands follow clock.tick() without holding any state of their own.
				setRotation(clock.hourRotate);
				Log.d("centerXBackH1",centerXBackH1+"");
				Log.d("centerYBackH1",centerYBackH1+"");
			}
		};

		/** MINUTE1 */
		min1 = new Sprite(centerXBackH1+30, centerYBackH1+150 , mFaceTextureRegionMin1, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.minRotate);
			}
		};

		/** SECOND1 */
		second1 = new Sprite(centerXBackH1+30, centerYBackH1+150, mFaceTExtureRegionSecond1, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.secRotate);
			}
		};
		
		/**FLASH1 BUTTON*/

		flash1 = new ButtonSprite(centerButtonXF, centerButtonYF, mTextureFlashRegion1, getVertexBufferObjectManager());
		
		/**CENTER X,Y*/
		
		centerXBackk2 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBackk2 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		final float centerButtonXF2 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower2.getWidth()) / 2 + 10;
		// Layout 1's flash button sits 300 below the offset computed from the second background's
		// size.
		final float centerButtonYF2 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower2.getHeight()) / 2 + 300;

		/**FLASH2*/
		flash2 = new ButtonSprite(centerButtonXF2, centerButtonYF2, mTextureFlashRegion2, getVertexBufferObjectManager());
		
		/**HOUR2*/
		hour2 = new Sprite(centerXBackk2+10,centerYBackk2+140, mFaceTextureRegionHour2, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.hourRotate);
			}

		};

		/**MINUTE2*/

		min2 = new Sprite(centerXBackk2+10,centerYBackk2+140, mFaceTextureRegionMin2, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.minRotate);
			}
		};

		/**SECOND2*/
		
		second2 = new Sprite(centerXBackk2+10,centerYBackk2+140, mFaceTExtureRegionSecond2, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.secRotate);
			}
		};
		
		/**-------------------CLOCK3------------------*/	
		
		centerXBack3 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBack3 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		
		centerXBackkH3 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBackkH3 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2;
		// Layout 2's top glass is a ButtonSprite at the centred offset, attached above the hands
		// so it is drawn over them.
		topGlassSprite3 = new ButtonSprite(centerXBackkH3, centerYBackkH3, mTextureTopGlassRegion3, getVertexBufferObjectManager());
		
		final float centerButtonXF3 = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		final float centerButtonYF3 = (CAMERA_HEIGHT - mTextureRegionBackgroundFlower1.getHeight()) / 2 ;

		/**FLASH3*/
		flash3 = new ButtonSprite(centerButtonXF3, centerButtonYF3+300, mTextureFlashRegion2, getVertexBufferObjectManager());
		
		
		/**HOUR3*/
		hour3 = new Sprite(centerXBackkH3+80,centerYBackkH3+285, mFaceTextureRegionHour3, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.hourRotate);
			}

		};

		/**MINUTE3*/

		min3 = new Sprite(centerXBackkH3+80,centerYBackkH3+285, mFaceTextureRegionMin3, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.minRotate);
			}
		};
		
		/**SECOND3*/
		
		second3 = new Sprite(centerXBackk2+80,centerYBackk2+285, mFaceTExtureRegionSecond3, getVertexBufferObjectManager()) {
			@Override
			protected void onManagedUpdate(float secondsElapsed) {
				setRotation(clock.secRotate);
			}
		};
		
		
		/** Change Background*/
		centerXBackc = (CAMERA_WIDTH - mTextureRegionBackgroundFlower1.getWidth()) / 2;
		centerYBackc = (CAMERA_HEIGHT- mTextureRegionBackgroundFlower1.getHeight()) / 2;
		
		// The change button is placed 50 below the centred offset and is attached last of the
		// sprites in each layout, so it is drawn on top.
		topGlassSpritechange = new ButtonSprite(centerXBackc, centerYBackc+50,mTxtureRegionChange, getVertexBufferObjectManager());
	
		/**SET LW*/
		float centerButtonX = (CAMERA_WIDTH - mTxtureRegionButSetLW.getWidth()) / 2;
		float centerButtonY = (CAMERA_HEIGHT - mTxtureRegionButSetLW.getHeight()) / 2 + 250;

		buttonSprite = new ButtonSprite(centerButtonX,centerButtonY+100,mTxtureRegionButSetLW, getVertexBufferObjectManager()) ;

		    SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		    // The layout shown at start comes from the stored "counter" preference written by
		    // saveState, and the field counter takes it, so the first change moves to the layout
		    // after it. A stored value other than 0, 1 or 2 matches no case and leaves only the
		    // date text attached below.
		    switch(counter = pref.getInt("counter",counter)){
		
			// Children draw in the order attached, so the background goes first and the hands,
			// buttons and change button follow on top of it.
			case 0:
				// A new background sprite and a new dial sprite are made each time a layout is
				// built; the hands and buttons are reused.
				scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower1, getVertexBufferObjectManager()));
				scene.attachChild(new Sprite(centerXBackk1, centerYBackk1, 
						mTextureRegionDialFlower1, getVertexBufferObjectManager()));
				Log.d("x&y",centerXBackk1+"&"+centerYBackk1);
				scene.attachChild(hour1);
				scene.attachChild(min1);
				scene.attachChild(second1);
				scene.attachChild(flash1);
				scene.attachChild(buttonSprite);
				scene.attachChild(topGlassSpritechange);
				break;

			case 1:
				scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower2, getVertexBufferObjectManager()));
				scene.attachChild(new Sprite(centerXBack2+100, centerYBack2+230, 
						mTextureRegionDialFlower2, getVertexBufferObjectManager()));
				scene.attachChild(hour2);
				scene.attachChild(min2);
				scene.attachChild(second2);
				scene.attachChild(buttonSprite);
				scene.attachChild(flash2);
				scene.attachChild(topGlassSpritechange);
				
				break;
				
			case 2:
				scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower3, getVertexBufferObjectManager()));
				scene.attachChild(new Sprite(centerXBack3+180, centerYBack3+375, 
						mTextureRegionDialFlower3, getVertexBufferObjectManager()));
				scene.attachChild(hour3);
				scene.attachChild(min3);
				scene.attachChild(second3);
				scene.attachChild(topGlassSprite3);
				scene.attachChild(buttonSprite);
				scene.attachChild(flash3);
				scene.attachChild(topGlassSpritechange);
				
				break;

			}

		// Touch areas are held in a list apart from the children, so registering them once here
		// survives the detachChildren calls that swap layouts.
		scene.registerTouchArea(buttonSprite);
		// Attached after the layout, so the date is drawn over it in every case.
		scene.attachChild(text1);

		scene.registerTouchArea(flash1);
		scene.registerTouchArea(flash2);
		scene.registerTouchArea(flash3);
		scene.registerTouchArea(topGlassSpritechange);

		/** チェンジ*/
		topGlassSpritechange.setOnClickListener(new ButtonSprite.OnClickListener() {

			@Override
			public void onClick(ButtonSprite sprite, float X, float Y) {
				// Detaching first is needed because AndEngine refuses to attach an entity that
				// already has a parent, and the hands and buttons are reused across layouts.
				scene.detachChildren();
				// Wraps after 2: a counter of 2 becomes 3 and is reset to 0, bringing back layout
				// 0.
				counter++;
				if (counter > 2) {
					counter = 0;
				}
				// Saved before the scene is rebuilt, so the next onCreateScene starts with this
				// layout.
				saveState(counter);
				switch (counter) {

				case 0:
					scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower1, getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBackk1, centerYBackk1, 
							mTextureRegionDialFlower1, getVertexBufferObjectManager()));
					Log.d("x&y",centerXBack1+"&"+centerYBack1);
					// clearChildScene drops only a child scene set on this scene; the sprites
					// attached just before it stay.
					scene.clearChildScene();
					scene.attachChild(hour1);
					scene.attachChild(min1);
					scene.attachChild(second1);
					scene.attachChild(flash1);
					scene.attachChild(buttonSprite);
					scene.attachChild(topGlassSpritechange);
					// text1 is attached here, unlike in onCreateScene's switch, because
					// detachChildren above removed it.
					scene.attachChild(text1);
					break;

				case 1:
					scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower2, getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack2+100, centerYBack2+230, 
							mTextureRegionDialFlower2, getVertexBufferObjectManager()));
					scene.clearChildScene();
					scene.attachChild(hour2);
					scene.attachChild(min2);
					scene.attachChild(second2);
					scene.attachChild(buttonSprite);
					scene.attachChild(flash2);
					scene.attachChild(topGlassSpritechange);
					scene.attachChild(text1);
					break;

				case 2:
					scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower3, getVertexBufferObjectManager()));
					scene.attachChild(new Sprite(centerXBack3+180, centerYBack3+375, 
							mTextureRegionDialFlower3, getVertexBufferObjectManager()));
					scene.clearChildScene();
					scene.attachChild(hour3);
					scene.attachChild(min3);
					scene.attachChild(second3);
					scene.attachChild(topGlassSprite3);
					scene.attachChild(buttonSprite);
					scene.attachChild(flash3);
					scene.attachChild(topGlassSpritechange);
				    scene.attachChild(text1);
					break;

				}

			}
		});
		
		// Lamp ON and OFF
		flash3.setOnClickListener(new ButtonSprite.OnClickListener() {
					@Override
					public void onClick(ButtonSprite sprite, float X, float Y) {
						// Refreshed on every click; the torch calls check the same feature
						// themselves.
						hasFlash=getApplicationContext().getPackageManager().
						hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
						// The light state is tracked here. It turns on only when the camera was
						// taken, and off whether or not turning the light off succeeded. All three
						// flash buttons share it, so the state carries over when the layout
						// changes.
						if (!isFlashOn) {
							turnOnFlashLight();
							isFlashOn = cam != null;
						} else {
							turnOffFlashLight();
							isFlashOn = false;
						}

					}
				});
		
		// Same toggle as flash3's listener, sharing isFlashOn and cam with it.
		flash2.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite sprite, float X, float Y) {
				hasFlash=getApplicationContext().getPackageManager().
				hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
				if (!isFlashOn) {
					turnOnFlashLight();
					isFlashOn = cam != null;
				} else {
					turnOffFlashLight();
					isFlashOn = false;
				}

			}
		});
		
		// Same toggle again for layout 0's flash button.
		flash1.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite sprite, float X, float Y) {
				hasFlash=getApplicationContext().getPackageManager().
				hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
				if (!isFlashOn) {
					turnOnFlashLight();
					isFlashOn = cam != null;
				} else {
					turnOffFlashLight();
					isFlashOn = false;
				}

			}
		});
		
		buttonSprite.setOnClickListener(new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(ButtonSprite sprite, float X, float Y) {

				// The chooser lists the apps that handle ACTION_SET_WALLPAPER.
				Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
				startActivity(Intent.createChooser(intent, "Select Wallpaper"));
				
				// finish() ends this activity right after the chooser is launched, so onDestroy
				// runs and releases a torch that is still on.
				finish();
			
			}
		});		
		// Registered on the scene, so it runs on the engine's update thread, the same thread that
		// runs the hands' onManagedUpdate and the queued call() runs.
		scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Seconds to nanoseconds: an update of 0.02 s adds 20,000,000.
				long elapsedNanos = (long) (pSecondsElapsed * 1000000000);

				mAnimationProgress += elapsedNanos;
				// The test is strictly greater and the excess is dropped by the reset, so with
				// steady 20 ms updates 50 updates reach exactly 1,000,000,000 without ticking, and
				// the tick comes on the 51st, about every 1.02 s.
				if (mAnimationProgress > 1000000000)/* once per second */
				{
					mAnimationProgress = 0;
					clock.tick();
					// Builds a new string each tick, so the minute and date shown change within
					// about a second of the clock.
					text1.setText(getDate1());

				}

			}
		});
		return scene;
	}

	private String getDate1() {
		
		// The result is two lines: 24-hour time, then short weekday, short month, day and
		// two-digit year in the default locale. It is computed when the scene is built and again
		// at each tick of the clock, so text1 keeps the current time.
		SimpleDateFormat sdfDate1 = new SimpleDateFormat("HH:mm\nEE,MMM dd,yy");
		Date dt1 = new Date();
		return sdfDate1.format(dt1);
		
	}

	/**
	 * Advances to the next layout and rebuilds the scene the same way the change button's listener
	 * does, saving the new index. It changes scene children, so the dialog code queues it with
	 * runOnUpdateThread instead of calling it from the UI thread.
	 */
	public void call() {
		// Every child goes first, because the reused hands and buttons cannot be attached while
		// they still have a parent.
		scene.detachChildren();
		counter++;
		// For example, 2 becomes 3 here and then 0, so layout 0 is built and saved.
		if (counter > 2) {
			counter = 0;
		}
		saveState(counter);
		switch (counter) {

		case 0:
			scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower1, getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBackk1, centerYBackk1, 
					mTextureRegionDialFlower1, getVertexBufferObjectManager()));
			Log.d("x&y",centerXBack1+"&"+centerYBack1);
			// Removes only a child scene, not the background and dial attached above.
			scene.clearChildScene();
			scene.attachChild(hour1);
			scene.attachChild(min1);
			scene.attachChild(second1);
			scene.attachChild(flash1);
			scene.attachChild(buttonSprite);
			scene.attachChild(topGlassSpritechange);
			scene.attachChild(text1);
			break;

		case 1:
			scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower2, getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack2+100, centerYBack2+230, 
					mTextureRegionDialFlower2, getVertexBufferObjectManager()));
			scene.clearChildScene();
			scene.attachChild(hour2);
			scene.attachChild(min2);
			scene.attachChild(second2);
			scene.attachChild(buttonSprite);
			scene.attachChild(flash2);
			scene.attachChild(topGlassSpritechange);
		    scene.attachChild(text1);
			break;

		case 2:
			scene.attachChild(new Sprite(0, 0, mTextureRegionBackgroundFlower3, getVertexBufferObjectManager()));
			scene.attachChild(new Sprite(centerXBack3+180, centerYBack3+375, 
					mTextureRegionDialFlower3, getVertexBufferObjectManager()));
			scene.clearChildScene();
			scene.attachChild(hour3);
			scene.attachChild(min3);
			scene.attachChild(second3);
			scene.attachChild(topGlassSprite3);
			scene.attachChild(buttonSprite);
			scene.attachChild(flash3);
			scene.attachChild(topGlassSpritechange);
		    scene.attachChild(text1);
			break;

		}
	}
	/**
	 * Stores the layout index under the same "counter" key that onCreateScene reads; commit writes
	 * synchronously and returns only after the write.
	 */
	public void saveState(int no) {
	    SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    SharedPreferences.Editor edit=pref.edit();
	    edit.putInt("counter", no);
	    edit.commit();
	}
	/**
	 * Sets torch mode on cam1 and starts its preview when the light is off, reading fresh
	 * parameters from cam1 first; it returns with nothing changed while cam1 or params is null.
	 */
	private  void turnOnFlash() {
 
       if(!isFlashOn) {    	   
           if (cam1 == null || params == null) {
               return;
           }
 
           params = cam1.getParameters();
           params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
           cam1.setParameters(params);
           cam1.startPreview();
           isFlashOn = true;
 
       }
 
   }
	@Override
	   protected void onDestroy()
	   {
	       // A torch left on would keep the camera from other apps until the process dies.
	       if (cam != null) turnOffFlashLight();
	       super.onDestroy();
	   }
	
	/**
	 * With the flash feature present it opens the camera, sets torch mode and starts the preview,
	 * and the torch stays lit until turnOffFlashLight stops the preview and releases the camera.
	 * Without the feature it does nothing and cam keeps its value. Any exception is caught and
	 * shown as a toast, and if the failure came after open returned, cam is left set.
	 */
	public void turnOnFlashLight(){
	    try {
	          if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
	                   // Camera.open() opens the first back-facing camera and throws a
	                   // RuntimeException if another client holds it; the catch below turns that
	                   // into a toast.
	                   cam = Camera.open();
	                    Camera.Parameters parameters = cam.getParameters();
	                   parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	                   cam.setParameters(parameters);
	                   cam.startPreview();
	              
	              }
	     } catch (Exception ex) {
	            ex.printStackTrace();
	         Toast.makeText(this, "Exception throws in turning on flashlight.", Toast.LENGTH_SHORT).show();
	       }
	}
	
	/**
	 * Stops the preview, releases the camera and clears cam, so the next turn-on opens it afresh.
	 * With cam null, the stopPreview call throws a NullPointerException that the catch turns into
	 * a toast; onDestroy avoids this by checking cam first.
	 */
	public void turnOffFlashLight(){
	    try {
	             if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
	                 cam.stopPreview();
	                 cam.release(); 
	                 // Clearing the field lets onDestroy's null check tell that nothing is held.
	                 cam = null;
	             }
	       } catch (Exception e) {
	             e.printStackTrace();
	          Toast.makeText(getBaseContext(), "Exception throws in turning off flashlight.", Toast.LENGTH_SHORT).show();
	        }
	}
	
}
