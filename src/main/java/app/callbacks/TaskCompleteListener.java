package app.callbacks;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands the finished Remote Config fetch to the splash screen, which copies the values into the
 * app's prefs.
 */
public final class TaskCompleteListener implements OnCompleteListener<Boolean> {
    private final SplashActivity activity;

    public TaskCompleteListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        activity.applyRemoteConfig(task);
    }
}
