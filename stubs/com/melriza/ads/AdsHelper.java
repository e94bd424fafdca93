// Stand-in for the ad service: it shows no ad and leaves the ad area as it is.
package com.melriza.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public final class AdsHelper {

	public static void loadAd(Activity activity, LinearLayout adContainer) {
	}
}
