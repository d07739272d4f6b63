// Stand-in for the ad SDK, an ad service that is not rebuilt (see README): it shows no ad.
package com.yrkfgo.assxqx4;

/** Told how a wall ad fares; with no ad shown here, nothing tells it. */
public interface AdListener {
	enum AdType {
	}

	/** Told how a rich-media ad fares. */
	interface MraidAdListener {
	}

	void noAdAvailableListener();

	void onSDKIntegrationError(String pError);

	void onAdCached(AdType pType);

	void onSmartWallAdClosed();

	void onSmartWallAdShowing();

	void onAdError(String pError);
}
