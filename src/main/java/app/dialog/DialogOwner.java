package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

/**
 * Owns the "rate us" dialogs of a screen: their width, and where a rating leads (feedback mail for
 * low ratings, the store page for high ones).
 */
public final class DialogOwner {
    public final Activity activity;

    public DialogOwner(Activity activity) {
        this.activity = activity;
    }

    public static int screenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** Opens the mail app with a feedback message to the developers. */
    public final void sendFeedback() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@support.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "Feedback for Duplicate File Remover");
            intent.putExtra("android.intent.extra.TEXT", "Dear Development Team \n" + " Greetings, \n");
            intent.setType("text/html");
            intent.setPackage("com.google.android.gm");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the app's page in the Play Store. */
    public final void openStore() {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.garsania.eliminatedoublefolders")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
