// Stand-in for AndEngine GLES1 and its live-wallpaper extension, which no registry serves (see README): it draws nothing.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Runs a frame of the loaded scene on the main looper about every 16 ms while started, and hands
 * touches to it in the camera's coordinates.
 */
public class Engine implements Runnable {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	/**
	 * Frames run on the main looper here, while AndEngine's Engine runs its updates on its own
	 * update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastFrameMillis;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void onLoadComplete(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		this.mHandler.removeCallbacks(this);
		this.mLastFrameMillis = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this, FRAME_MILLIS);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		this.mScene.onUpdate((now - this.mLastFrameMillis) / 1000f);
		this.mLastFrameMillis = now;
		this.mHandler.postDelayed(this, FRAME_MILLIS);
	}

	/** A touch on a surface of the given size in pixels. */
	public void onTouch(final MotionEvent pEvent, final float pSurfaceWidth, final float pSurfaceHeight) {
		final Camera camera = this.mEngineOptions.getCamera();
		this.mScene.onSceneTouchEvent(new TouchEvent(pEvent.getX() * camera.getWidth() / pSurfaceWidth,
				pEvent.getY() * camera.getHeight() / pSurfaceHeight));
	}
}
