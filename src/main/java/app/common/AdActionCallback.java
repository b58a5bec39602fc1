package app.common;

/**
 * Called when an ad (interstitial, rewarded or splash) has finished, or was skipped, so the
 * caller carries on; value is the source tag or choice the ad was shown for.
 */
public interface AdActionCallback {
    void onAdFinished(String value);
}
