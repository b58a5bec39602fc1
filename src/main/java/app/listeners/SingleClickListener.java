package app.listeners;

import android.view.View;

import com.garsania.eliminatedoublefolders.activity.ActivitySingle;

/**
 * Media controls for ActivitySingle. Indices 0 and 1 play and pause the video, 2 flips
 * orientation, 3 plays audio, and any other index pauses audio.
 */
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
                activity.videoView.start();
                // 8 is GONE and 0 is VISIBLE, so only one of the play and pause buttons shows at a
                // time.
                activity.playButton.setVisibility(8);
                activity.pauseButton.setVisibility(0);
                break;
            case 1:
                activity.videoView.pause();
                activity.playButton.setVisibility(0);
                activity.pauseButton.setVisibility(8);
                break;
            case 2:
                if (activity.active) {
                    activity.active = false;
                    // 0 requests landscape and 1 requests portrait. active is true only after a
                    // portrait request.
                    activity.setRequestedOrientation(0);
                } else {
                    activity.setRequestedOrientation(1);
                    activity.active = true;
                }
                break;
            case 3:
                activity.isPlaying = true;
                activity.playButton.setVisibility(8);
                activity.pauseButton.setVisibility(0);
                activity.mediaPlayer.start();
                activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(activity, 1));
                // Rebinds the pause button to index 4, so it pauses the media player instead of
                // the video view.
                activity.pauseButton.setOnClickListener(new SingleClickListener(activity, 4));
                break;
            default:
                activity.mediaPlayer.pause();
                activity.pauseButton.setVisibility(8);
                activity.playButton.setVisibility(0);
                break;
        }
    }
}
