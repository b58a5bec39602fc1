// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
package com.google.ads.mediation.admob;

/** The AdMob mediation adapter; the app only names its class to key request extras (e.g. "collapsible"). */
public final class AdMobAdapter {
    public AdMobAdapter() {
    }
}
