package app.clicks;

import android.view.View;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;

/**
 * The splash screen's "Try again" row: recreating the activity checks the connection again and,
 * when online, starts the consent and ad start-up path; when still offline the row and the toast
 * come back.
 */
public final class RetryClickListener implements View.OnClickListener {
    private final SplashActivity activity;

    public RetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.recreate();
    }
}
