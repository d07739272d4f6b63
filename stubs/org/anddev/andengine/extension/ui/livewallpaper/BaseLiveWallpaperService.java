// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.anddev.andengine.entity.scene.Scene;

/**
 * A wallpaper drawn by the engine. On create: the engine, resources and scene are loaded. The
 * wallpaper engine resumes the game when it becomes visible and stops it when hidden, and hands
 * each touch down to the scene, the full-screen surface mapped onto the camera.
 */
public abstract class BaseLiveWallpaperService extends WallpaperService {
	protected org.anddev.andengine.engine.Engine mEngine;

	public abstract org.anddev.andengine.engine.Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	public void onCreate() {
		super.onCreate();
		this.mEngine = this.onLoadEngine();
		this.onLoadResources();
		this.mEngine.onLoadComplete(this.onLoadScene());
		this.onLoadComplete();
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new WallpaperService.Engine() {
			@Override
			public void onVisibilityChanged(final boolean pVisible) {
				if (pVisible) {
					BaseLiveWallpaperService.this.onResume();
				} else {
					BaseLiveWallpaperService.this.mEngine.stop();
				}
			}

			@Override
			public void onTouchEvent(final MotionEvent pEvent) {
				if (pEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
					final DisplayMetrics displayMetrics = BaseLiveWallpaperService.this.getResources().getDisplayMetrics();
					BaseLiveWallpaperService.this.mEngine.onTouch(pEvent, displayMetrics.widthPixels, displayMetrics.heightPixels);
				}
			}
		};
	}

	public void onResume() {
		this.mEngine.start();
	}

	public org.anddev.andengine.engine.Engine getEngine() {
		return this.mEngine;
	}
}
