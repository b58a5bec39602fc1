// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
// AdLoader makes one per load; its texts name the ad unit it was loaded for.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/** A native ad: the texts and images the app lays out itself. */
public class NativeAd {
    private final String adUnitId;
    private final Image icon;
    private final MediaContent mediaContent;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.icon = new Image() {
            private final Drawable drawable = new ColorDrawable(Color.rgb(66, 133, 244));

            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };
        this.mediaContent = new MediaContent() {
            private final VideoController videoController = new VideoController();
            private final Drawable image = new ColorDrawable(Color.LTGRAY);

            @Override
            public VideoController getVideoController() {
                return videoController;
            }

            @Override
            public Drawable getMainImage() {
                return image;
            }
        };
    }

    public String getHeadline() {
        return "Test ad: " + adUnitId;
    }

    public String getBody() {
        return "Test native ad of ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Google Play";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** Called with each native ad that an AdLoader has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
