// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Lines of text, as wide as the widest line and as high as all lines in the font. */
public class Text extends Entity {
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pFont.measureWidth(pText.toString()), pFont.getLineHeight() * pText.toString().split("\n", -1).length);
		this.mText = pText;
	}

	public CharSequence getText() {
		return this.mText;
	}

	/** The size stays that of the first text. */
	public void setText(final CharSequence pText) {
		this.mText = pText;
	}
}
