// Stand-in for the ad SDK, an ad service that is not rebuilt (see README): it shows no ad.
package com.yrkfgo.assxqx4;

import android.content.Context;

/** Calls the app wall and the smart wall; neither is shown here. */
public class Bun {
	public Bun() {
	}

	public Bun(final Context pContext, final AdListener pAdListener, final boolean pCaching) {
	}

	public void callAppWall() {
	}

	public void callSmartWallAd() {
	}
}
