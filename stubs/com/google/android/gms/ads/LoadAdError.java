// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
