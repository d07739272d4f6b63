// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.entity.sprite;

import android.view.MotionEvent;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite that is clicked when a touch goes down and comes up on it. */
public class ButtonSprite extends Sprite {
	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private OnClickListener mOnClickListener;
	private boolean mPressed;

	public ButtonSprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public void setOnClickListener(final OnClickListener pOnClickListener) {
		this.mOnClickListener = pOnClickListener;
	}

	public boolean contains(final float pX, final float pY) {
		// Ignores rotation, unlike AndEngine, which tests the touch against the rotated shape.
		return pX >= this.mX && pX < this.mX + this.mWidth && pY >= this.mY && pY < this.mY + this.mHeight;
	}

	public boolean onAreaTouched(final int pAction, final float pSceneX, final float pSceneY) {
		if (pAction == MotionEvent.ACTION_DOWN) {
			this.mPressed = true;
		} else if (pAction == MotionEvent.ACTION_UP && this.mPressed) {
			this.mPressed = false;
			if (this.mOnClickListener != null) {
				this.mOnClickListener.onClick(this, pSceneX - this.mX, pSceneY - this.mY);
			}
		}
		return true;
	}
}
