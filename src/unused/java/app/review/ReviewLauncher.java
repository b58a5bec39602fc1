/*
 * Holds a ReviewManager together with a Handler bound to the main Looper, so any work posted
 * through it runs on the UI thread.
 */
package app.review;

import android.os.Handler;
import android.os.Looper;

@SuppressWarnings("unused")
public final class ReviewLauncher {

  public final ReviewManager reviewService;
  public final Handler handler = new Handler(Looper.getMainLooper());

  public ReviewLauncher(ReviewManager reviewService) {
    this.reviewService = reviewService;
  }
}
