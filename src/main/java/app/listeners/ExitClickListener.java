/*
 * Click handler for ExitActivity buttons. Every mode except 3 just finishes the activity. Mode 3
 * finishes every activity in the task affinity and then ends the process with System.exit(0).
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garsania.eliminatedoublefolders.activity.ExitActivity;

public final class ExitClickListener implements View.OnClickListener {

    public final int mode;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                // Any exception raised here is caught and printed, and the switch then ends. This
                // includes the RuntimeException thrown should System.exit return.
                try {
                    activity.finishAffinity();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
