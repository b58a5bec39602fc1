package app.listeners;

import android.view.View;

import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import app.settings.AppSettings;

/**
 * Both modes open the premium screen chosen by the remote settings.
 */
public final class ToolbarClickListener2 implements View.OnClickListener {

    public final int mode;
    public final RecyclerViewActivity activity;

    public ToolbarClickListener2(RecyclerViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecyclerViewActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The "tool_bar" tag is passed to AppSettings.launch unchanged.
                AppSettings.launch(activity, activity.appPrefs, "tool_bar");
                break;
            default:
                AppSettings.launch(activity, activity.appPrefs, "tool_bar");
        }
    }
}
