// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
// load with a non-empty ad unit id reports loaded, an empty one a LoadAdError (on the main thread,
// after load returns); show reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

/** A full-screen ad shown when the app comes to the foreground. */
public class AppOpenAd extends FullScreenAdStandIn {

    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        show((Runnable) null);
    }

    /** Result of AppOpenAd.load. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
