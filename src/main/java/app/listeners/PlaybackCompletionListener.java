/*
 * Resets ActivitySingle's controls when a MediaPlayer finishes: the play button shows and the
 * pause button hides, so playback can be started again.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.garsania.eliminatedoublefolders.activity.ActivitySingle;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
   private final int index;
   private final ActivitySingle activity;

   public PlaybackCompletionListener(ActivitySingle activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onCompletion(MediaPlayer mp) {
      // Both branches do the same, so index does not change the result; SingleClickListener builds
      // this with index 1.
      switch (this.index) {
         case 0:
            this.activity.playButton.setVisibility(View.VISIBLE);
            this.activity.pauseButton.setVisibility(View.GONE);
            break;
         default:
            this.activity.playButton.setVisibility(View.VISIBLE);
            this.activity.pauseButton.setVisibility(View.GONE);
      }
   }
}
