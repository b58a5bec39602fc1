/*
 * Places a loaded collapsible banner AdView in its container and hides the placeholder; on a load
 * failure it hides both the placeholder and the container. Each callback does its work directly in
 * the method body, with no variant switch.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows and hides views the same way as BannerAdListener, with its own log messages. It has no
 * callback, so the loaded AdView is stored in no BannerAdManager slot.
 */
public final class CollapsibleBannerAdListener extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final View placeholder;
    public final BannerAdManager holder;

    public CollapsibleBannerAdListener(FrameLayout container, AdView adView, View placeholder, BannerAdManager holder) {
        this.container = container;
        this.adView = adView;
        this.placeholder = placeholder;
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // Has no effect except throwing NullPointerException when holder is null.
        this.holder.getClass();
        Log.d("BannerMediation", "" + loadAdError.toString());
        Intrinsics.checkNotNullParameter(this.placeholder, "<this>");
        this.placeholder.setVisibility(View.GONE);
        Intrinsics.checkNotNullParameter(this.container, "<this>");
        this.container.setVisibility(View.GONE);
        // The Collapsible suffix on the log messages tells these events apart from
        // BannerAdListener's under the same BannerMediation tag.
        Log.d("BannerMediation", "onAdFailedToLoadCollapsible");
    }

    @Override
    public final void onAdLoaded() {
        // Removing the old children first keeps adView as the only child and lets a repeated load
        // re-add it to this container without addView throwing.
        this.container.removeAllViews();
        this.container.addView(this.adView);
        Intrinsics.checkNotNullParameter(this.placeholder, "<this>");
        this.placeholder.setVisibility(View.GONE);
        this.container.setVisibility(View.VISIBLE);
        this.holder.getClass();
        Log.d("BannerMediation", "onAdLoadedCollapsible");
    }
}
