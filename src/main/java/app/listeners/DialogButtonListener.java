/*
 * Handles a tap on either button of the delete confirmation dialog that RecyclerViewClickHandler
 * builds. Both buttons close the dialog. The confirm button then does one of two things on the
 * handler's activity. If the app is purchased, it starts deletion. Otherwise it logs an analytics
 * event and opens a premium screen, chosen by an integer stored in the activity's preferences.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.rating.ui.AppPrefs;

import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final RecyclerViewClickHandler parentHandler;
    public final Dialog dialog;
    /**
     * 0 marks the cancel button; any other value is treated as confirm.
     */
    public final int action;

    public DialogButtonListener(RecyclerViewClickHandler handler, Dialog dialog, int action) {
        this.parentHandler = handler;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
        RecyclerViewClickHandler handler = parentHandler;
        RecyclerViewActivity activity = handler.activity;
        // Purchased users skip the premium screen and go straight to deletion.
        if (activity.appPrefs.isAppPurchased()) {
            activity.startDeletion();
            return;
        }
        AppPrefs prefs = activity.appPrefs;
        Intrinsics.checkNotNullParameter(prefs, "prefHelper");
        Intent intent;
        AnalyticsLogger.logEvent(activity, "Premium_action");

        SharedPreferences preferences = prefs.prefs;
        Intrinsics.checkNotNull(preferences);

        // The stored variant selects which premium screen is shown
        int premiumScreen = preferences.getInt("premiumForDbClone", 0);

        // Stored values 2, 3, 4 and 5 pick the trial, all, review and week-trial screens. Any
        // other value, including the default 0 when nothing is stored, opens PremiumActivity. For
        // example, a stored 4 launches PremiumActivityReview.
        if (premiumScreen == 2) {
            intent = new Intent(activity, PremiumActivityTrial.class);
            intent.putExtra("From", "launcher");
        } else if (premiumScreen == 3) {
            intent = new Intent(activity, PremiumActivityAll.class);
            intent.putExtra("From", "launcher");
        } else if (premiumScreen == 4) {
            intent = new Intent(activity, PremiumActivityReview.class);
            intent.putExtra("From", "launcher");
        } else if (premiumScreen != 5) {
            intent = new Intent(activity, PremiumActivity.class);
            intent.putExtra("From", "launcher");
        } else {
            intent = new Intent(activity, PremiumActivityWeekTrial.class);
            intent.putExtra("From", "launcher");
        }
        // Every branch tags its intent with From=launcher before this single launch call.
        activity.premiumLauncher.launch(intent);
    }
}
