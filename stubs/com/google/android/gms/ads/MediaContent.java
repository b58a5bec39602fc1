// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** The main image or video of a native ad. */
public interface MediaContent {
    VideoController getVideoController();

    Drawable getMainImage();
}
