/*
 * Stand-in for the ad SDK's listener (an ad service, not rebuilt here): the callbacks that
 * MainActivity implements.
 */
package com.sjqb.bsin173323;

public interface AdListener {

	/** The kinds of ad the SDK reports; the app names none of them. */
	enum AdType {
	}

	void onAdCached(AdType adType);

	void noAdAvailableListener();

	void onSDKIntegrationError(String exceptions);

	void onAdError(String exception);

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();
}
