package app.ads2;

import a9.l_2;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stores a loaded NativeAd in the NativeAdManager field chosen by key, replacing any earlier ad
 * there.
 */
public final class NativeAdAssigner extends b9.h_2 implements l_2 {
    public final String key;
    public final boolean isLoading;

    public NativeAdAssigner(String key, boolean isLoading) {
        super(1);
        this.key = key;
        this.isLoading = isLoading;
    }

    @Override
    public final Object e(Object obj) {
        NativeAd nativeAd = (NativeAd) obj;
        y8.b_2.k(nativeAd, "ad");
        String value = key;
        // Matching is exact and case-sensitive, and a null key throws NullPointerException here.
        // "OnBoardOne" and "ONBOARD_FULL_ONE" fill separate fields.
        switch (value) {
            case "Language": {
                NativeAdManager.languageAd = nativeAd;
                break;
            }
            case "Setting": {
                NativeAdManager.settingAd = nativeAd;
                break;
            }
            case "ONBOARD_FULL_ONE": {
                NativeAdManager.onBoardFullOneAd = nativeAd;
                break;
            }
            case "ONBOARD_FULL_TWO": {
                NativeAdManager.onBoardFullTwoAd = nativeAd;
                break;
            }
            case "Exit": {
                NativeAdManager.exitAd = nativeAd;
                break;
            }
            case "DashboardBottom": {
                NativeAdManager.dashboardBottomAd = nativeAd;
                break;
            }
            case "OnBoardThree": {
                NativeAdManager.onBoardThreeAd = nativeAd;
                break;
            }
            case "OnBoardOne": {
                NativeAdManager.onBoardOneAd = nativeAd;
                break;
            }
            case "OnBoardTwo": {
                NativeAdManager.onBoardTwoAd = nativeAd;
                break;
            }
            case "recyclerviewAct": {
                NativeAdManager.recyclerViewAd = nativeAd;
                break;
            }
            // An unknown key stores nothing, but both log lines still run.
            default: {
                break;
            }
        }
        Log.d("NativeAds", "value " + value);
        // isLoading is only logged and never affects which field is set.
        Log.d("NativeAds", "isLoading " + isLoading);
        return p8.i_2.a;
    }
}
