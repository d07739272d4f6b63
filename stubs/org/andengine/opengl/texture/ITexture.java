// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
