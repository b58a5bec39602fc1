// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
// Not an SDK class: the load and show behaviour that the stand-in's full-screen ads share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** A load with a non-empty ad unit id reports loaded, an empty one a LoadAdError; show reports shown, then dismissed. */
public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback fullScreenContentCallback;

    static LoadAdError emptyAdUnitError() {
        return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                "Invalid request: the ad unit id is empty.", "com.google.android.gms.ads", null, null);
    }

    /** Answers on the main thread, after load returns. */
    protected static <AdT> void load(String adUnitId, AdLoadCallback<AdT> loadCallback, Supplier<AdT> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(emptyAdUnitError());
            } else {
                loadCallback.onAdLoaded(ad.get());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Posts shown and impression, then whileShown (if any), then dismissed. */
    protected void show(Runnable whileShown) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
        });
        if (whileShown != null) {
            handler.post(whileShown);
        }
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
