package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows and hides views the same way as BannerAdListener, with its own log messages. It has no
 * callback, so the loaded AdView is stored in no AdStateHolder slot.
 */
public final class CollapsibleBannerAdListener extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final View placeholder;
    public final AdStateHolder holder;

    public CollapsibleBannerAdListener(FrameLayout frameLayout, AdView adView, View view, AdStateHolder adStateHolder) {
        this.container = frameLayout;
        this.adView = adView;
        this.placeholder = view;
        this.holder = adStateHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        y8.b_2.k(loadAdError, "adError");
        this.holder.getClass();
        Log.d("BannerMediation", "" + loadAdError.toString());
        y8.b_2.k(this.placeholder, "<this>");
        this.placeholder.setVisibility(8);
        y8.b_2.k(this.container, "<this>");
        this.container.setVisibility(8);
        Log.d("BannerMediation", "onAdFailedToLoadCollapsible");
    }

    @Override
    public final void onAdLoaded() {
        // Emptying the container first lets the same adView be added again without the
        // already-has-a-parent error.
        this.container.removeAllViews();
        this.container.addView(this.adView);
        y8.b_2.k(this.placeholder, "<this>");
        this.placeholder.setVisibility(8);
        this.container.setVisibility(0);
        this.holder.getClass();
        Log.d("BannerMediation", "onAdLoadedCollapsible");
    }
}
