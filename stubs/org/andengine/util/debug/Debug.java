// Stand-in for AndEngine GLES2, which no registry serves (see README): it draws nothing.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", "", pThrowable);
	}
}
