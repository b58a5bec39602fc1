// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
package com.google.android.gms.ads;

/** Controls the video of an ad. The stand-in's ads have no video, so no video event is ever reported. */
public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Receiver of video events (start, play, pause, end, mute). */
    public abstract static class VideoLifecycleCallbacks {
    }
}
