/*
 * Acts as a one-argument callback that stores a loaded NativeAd in one of ten static
 * NativeAdManager fields, chosen by the key given at construction. Matching is exact and
 * case-sensitive. An unknown key stores nothing, but the key and isLoading are logged in every
 * case. isLoading affects nothing but the log.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdAssigner extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String key;
    public final boolean isLoading;

    public NativeAdAssigner(String key, boolean isLoading) {
        super(1);
        this.key = key;
        this.isLoading = isLoading;
    }

    @Override
    public final Unit invoke(Object ad) {
        // The cast runs before the null check. A non-NativeAd throws ClassCastException, while
        // null passes the cast and is then rejected by checkNotNullParameter.
        NativeAd nativeAd = (NativeAd) ad;
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        // A null key makes this switch throw NullPointerException. The keys use mixed styles; for
        // example, OnBoardOne and ONBOARD_FULL_ONE fill different fields.
        switch (key) {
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
            // An unmatched key drops the ad and leaves every field as it was.
            default: {
                break;
            }
        }
        Log.d("NativeAds", "value " + key);
        Log.d("NativeAds", "isLoading " + isLoading);
        return Unit.INSTANCE;
    }
}
