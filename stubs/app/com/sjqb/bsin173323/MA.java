/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here). Asking for the smart-wall ad is
 * logged under the tag "MA", and the listener is told that no ad is available.
 */
package com.sjqb.bsin173323;

import android.app.Activity;
import android.util.Log;

public class MA {

	private AdListener listener;

	public MA(Activity activity, AdListener listener, boolean testMode) {
		this.listener = listener;
	}

	public void callSmartWallAd() {
		Log.i("MA", "smart-wall ad asked for");
		listener.noAdAvailableListener();
	}
}
