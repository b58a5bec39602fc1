package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.settings.AppSettings;

import com.garsania.eliminatedoublefolders.activity.PrivacyPolicyActivity;
import com.garsania.eliminatedoublefolders.activity.SplashActivity;

/**
 * Mode 0 opens the policy page in a viewer. Other modes store the acceptance (so later launches
 * skip this screen), go on to SplashActivity and close this screen.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final int mode;
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyClickListener(PrivacyPolicyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrivacyPolicyActivity activity = this.activity;
        switch (mode) {
            case 0:
                // If no app handles ACTION_VIEW for this link, startActivity throws, and nothing
                // here catches it.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));

                break;
            default:
                AppSettings.getPrefs(activity).setPrivacyAccepted(true);
                activity.startActivity(new Intent(activity, SplashActivity.class));
                // Finishing after the start keeps Back from returning to this screen.
                activity.finish();
        }
    }
}
