/*
 * Reacts to the load result of one banner AdView. On success it puts the AdView into the
 * container, hides the placeholder and hands the AdView to bannerSlot. On failure it hides both
 * the placeholder and the container. Both callbacks branch on variant, but every branch calls the
 * same static helper, so variant does not change what happens.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * When the banner loads, it is shown in its container and handed to bannerSlot. When it fails, both
 * the container and the placeholder are hidden.
 */
public final class BannerAdListener extends AdListener {
    public final int variant;
    public final FrameLayout container;
    public final AdView adView;
    public final View placeholder;
    public final BannerAdManager holder;
    public final Function1 bannerSlot;

    /**
     * bannerSlot arrives as a BannerSlotSetter but is kept as a plain Function1, so adLoaded can
     * only invoke it.
     */
    public BannerAdListener(FrameLayout container, AdView adView, View placeholder, BannerAdManager holder, BannerSlotSetter bannerSlot, int variant) {
        this.variant = variant;
        this.container = container;
        this.adView = adView;
        this.placeholder = placeholder;
        this.holder = holder;
        this.bannerSlot = bannerSlot;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (variant) {
            case 0: {
                adFailedLoad(loadAdError, placeholder, container, holder);
                break;
            }
            default: {
                adFailedLoad(loadAdError, placeholder, container, holder);
                break;
            }
        }
    }

    private static void adFailedLoad(LoadAdError loadAdError, View placeholder, FrameLayout container, BannerAdManager holder) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // getClass() here has no effect except throwing NullPointerException when holder is null.
        holder.getClass();
        Log.d("BannerMediation", loadAdError.toString());
        Intrinsics.checkNotNullParameter(placeholder, "<this>");
        placeholder.setVisibility(View.GONE);
        Intrinsics.checkNotNullParameter(container, "<this>");
        container.setVisibility(View.GONE);
        Log.d("BannerMediation", "onAdFailedToLoad");
    }

    @Override
    public final void onAdLoaded() {
        switch (variant) {
            case 0: {
                adLoaded(adView, container, placeholder, holder, bannerSlot);
                break;
            }
            default: {
                adLoaded(adView, container, placeholder, holder, bannerSlot);
                break;
            }
        }
    }

    private static void adLoaded(AdView adView, FrameLayout container, View placeholder, BannerAdManager holder, Function1 bannerSlot) {
        // Clearing the container first leaves adView as its only child. addView throws
        // IllegalStateException when the view already has a parent, so a repeated load into this
        // same container needs this removal.
        container.removeAllViews();
        container.addView(adView);
        Intrinsics.checkNotNullParameter(placeholder, "<this>");
        placeholder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        holder.getClass();
        Log.d("BannerMediation", "onAdLoaded");
        // The callback runs last, after the views are updated, so whatever it stores is already
        // attached to the container.
        bannerSlot.invoke(adView);
    }
}
