// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Start-up of the ads SDK. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("Ads", "MobileAds initialized (stand-in)");
    }
}
