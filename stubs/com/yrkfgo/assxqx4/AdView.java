// Stand-in for the ad SDK, an ad service that is not rebuilt (see README): it shows no ad.
package com.yrkfgo.assxqx4;

import android.content.Context;

/** An interstitial or banner ad; none is shown here. */
public class AdView {
	public AdView(final Context pContext, final String pPlacement, final String pAdType, final boolean pShowCloseButton,
			final boolean pTestMode, final String pAnimation) {
	}

	public void setAdListener(final AdListener.MraidAdListener pAdListener) {
	}
}
