// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {
	/** Loads the font file through Typeface, which throws for a missing asset. */
	public static Font createFromAsset(final FontManager pFontManager, final TextureManager pTextureManager,
			final int pTextureWidth, final int pTextureHeight, final AssetManager pAssetManager, final String pAssetPath,
			final float pSize, final boolean pAntiAlias, final int pColor) {
		// Colour and antialiasing are ignored; AndEngine renders glyphs with them.
		return new Font(Typeface.createFromAsset(pAssetManager, pAssetPath), pSize);
	}
}
