/*
 * Click handler for ActivityLocalization that, on each click, reads the purchase flag through
 * AppSettings, logs one message and calls onAdFinished with an empty string.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.settings.AppSettings;

import com.garsania.eliminatedoublefolders.activity.ActivityLocalization;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizationClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 have their own case, and any other value falls to default.
     */
    private final int index;
    /**
     * The activity whose onAdFinished runs on each click; its preferences come from
     * AppSettings.getPrefs.
     */
    private final ActivityLocalization activity;

    public LocalizationClickListener(ActivityLocalization activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every branch, and both arms of each isAppPurchased check, log the same message and call
        // onAdFinished with the same argument. So neither the index nor the isAppPurchased result
        // changes what happens.
        switch (this.index) {
            case 0: {
                // Throws if activity is null, before the preferences are read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The purchase flag is read anew on every click, even though either result leads
                // to the same call.
                if (!AppSettings.getPrefs(activity).isAppPurchased()) {
                    Log.i("Apply", "onCreate: if");
                    // onAdFinished gets an empty string on every path, so whatever it does with
                    // its argument cannot depend on index.
                    activity.onAdFinished("");
                } else {
                    Log.i("Apply", "onCreate: if");
                    activity.onAdFinished("");
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!AppSettings.getPrefs(activity).isAppPurchased()) {
                    Log.i("Apply", "onCreate: if");
                    activity.onAdFinished("");
                } else {
                    Log.i("Apply", "onCreate: if");
                    activity.onAdFinished("");
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!AppSettings.getPrefs(activity).isAppPurchased()) {
                    Log.i("Apply", "onCreate: if");
                    activity.onAdFinished("");
                } else {
                    Log.i("Apply", "onCreate: if");
                    activity.onAdFinished("");
                }
                break;
            }
            default: {
                // Covers every index other than 0, 1 and 2, including negative values.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!AppSettings.getPrefs(activity).isAppPurchased()) {
                    Log.i("Apply", "onCreate: if");
                    activity.onAdFinished("");
                } else {
                    Log.i("Apply", "onCreate: if");
                    activity.onAdFinished("");
                }
                break;
            }
        }
    }
}
