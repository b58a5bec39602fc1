package app.ads2;

import com.google.android.gms.ads.VideoController;

/**
 * Subclasses VideoLifecycleCallbacks without overriding anything, so every video lifecycle
 * callback keeps its inherited behaviour.
 */
public final class EmptyVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
