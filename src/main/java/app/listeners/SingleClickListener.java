/*
 * Runs ActivitySingle's playback and orientation controls, picked by index: 0 and 1 start and
 * pause the video view, 2 flips the orientation, 3 starts the media player, and any other index
 * pauses it.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.garsania.eliminatedoublefolders.activity.ActivitySingle;

public final class SingleClickListener implements View.OnClickListener {
    private final int index;
    private final ActivitySingle activity;

    public SingleClickListener(ActivitySingle activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                // The video view (0, 1) and the media player (3, default) are separate players
                // that share the same two buttons.
                activity.videoView.start();
                // Only one of the play and pause buttons shows at a time.
                activity.playButton.setVisibility(View.GONE);
                activity.pauseButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                activity.videoView.pause();
                activity.playButton.setVisibility(View.VISIBLE);
                activity.pauseButton.setVisibility(View.GONE);
                break;
            case 2:
                if (activity.active) {
                    activity.active = false;
                    // active is true only after a portrait request.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    activity.active = true;
                }
                break;
            case 3:
                activity.isPlaying = true;
                activity.playButton.setVisibility(View.GONE);
                activity.pauseButton.setVisibility(View.VISIBLE);
                activity.mediaPlayer.start();
                // Completion restores the play button; the pause button is rebound to index 4,
                // which hits default, so its next tap pauses the media player, not the video view.
                activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(activity, 1));
                activity.pauseButton.setOnClickListener(new SingleClickListener(activity, 4));
                break;
            default:
                // Index 4 arrives here through the rebinding done in case 3.
                activity.mediaPlayer.pause();
                activity.pauseButton.setVisibility(View.GONE);
                activity.playButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
