// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A typeface at a size, which measures text. */
public class Font {
	private final Paint mPaint = new Paint();

	Font(final Typeface pTypeface, final float pSize) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
	}

	/** Nothing is uploaded: this stand-in has no GL. */
	public void load() {
	}

	public float getLineHeight() {
		return this.mPaint.getFontSpacing();
	}

	public float measureWidth(final String pText) {
		float width = 0;
		for (final String line : pText.split("\n")) {
			width = Math.max(width, this.mPaint.measureText(line));
		}
		return width;
	}
}
