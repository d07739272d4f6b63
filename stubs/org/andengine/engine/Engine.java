// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * Runs a frame on the main looper about every 16 ms while started: what was posted to run on the
 * update thread, its own update handlers, then the scene. Touches on the render view reach the
 * scene in the camera's coordinates.
 */
public class Engine implements Runnable, View.OnTouchListener {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private Scene mScene;
	private long mLastFrameMillis;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	/** Runs the runnable at the start of the next frame, where the scene is updated. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mUpdateThreadRunnables.add(pRunnable);
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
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
		// Each frame runs on the main looper in this stub, unlike AndEngine, which updates the
		// scene on its own update thread.
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.mLastFrameMillis) / 1000f;
		this.mLastFrameMillis = now;
		while (!this.mUpdateThreadRunnables.isEmpty()) {
			this.mUpdateThreadRunnables.remove(0).run();
		}
		for (final IUpdateHandler updateHandler : this.mUpdateHandlers) {
			updateHandler.onUpdate(secondsElapsed);
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(secondsElapsed);
		}
		this.mHandler.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pEvent) {
		final Camera camera = this.mEngineOptions.getCamera();
		return this.mScene != null && this.mScene.onSceneTouchEvent(pEvent.getActionMasked(),
				pEvent.getX() * camera.getWidth() / pView.getWidth(), pEvent.getY() * camera.getHeight() / pView.getHeight());
	}
}
