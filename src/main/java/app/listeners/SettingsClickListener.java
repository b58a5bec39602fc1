/*
 * Click handler for SettingsActivity rows; the action chosen at construction picks one job. The
 * jobs are opening store pages, a privacy page or the licence screen, calling AppSettings.launch,
 * sharing a text through a chooser, sending feedback email, opening the language screen, or
 * building a five-star rating dialog. Most jobs end by starting an activity from an Intent. Some
 * wrap that in try blocks that print or drop the error, and others let it propagate. The rating
 * dialog wires its stars and buttons to listeners that share one counter object.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog.DialogOwner;
import app.rating.ui.AppPrefs;
import app.rating.ui.RateDialogButtonListener;
import app.rating.ui.SafeDismissClickListener;
import app.rating.ui.StarRatingClickListener;
import app.settings.AppSettings;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.ActivityLicence;
import com.garsania.eliminatedoublefolders.activity.ActivityLocalization;
import com.garsania.eliminatedoublefolders.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select their own case; any other value opens the licence screen.
     */
    private final int action;
    private final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // No try here, so if no app can handle the intent, ActivityNotFoundException
                // leaves onClick.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // prefHelper is unwrapped with getValue and cast to AppPrefs; "drawer" is passed
                // where ToolbarClickListener passes "tool_bar".
                AppSettings.launch(activity, (AppPrefs) activity.prefHelper.getValue(), "drawer");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "File Duplicate Remover");
                    shareIntent.putExtra("android.intent.extra.TEXT", "\nHI! I'M USING THIS AMAZING APP, DUPLICATE FILE REMOVER, WITH A SIMPLE CLICK ALL OF THE DUPLICATE FILES WILL BE DELETED. IT'S AMAZING, CHECK THIS OUT\n\nhttps://play.google.com/store/apps/details?id=com.garsania.eliminatedoublefolders\n\n");
                    // createChooser shows a picker even when one app is set as default; any
                    // failure is dropped silently.
                    activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception ignored) {
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Not wrapped either, unlike case 4, so a missing handler throws out of onClick.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Any failure, including no app to open the page, is dropped, and the tap then
                    // does nothing.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
                } catch (Exception ignored) {
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // DialogOwner supplies the activity the dialog is built on; a null activity gives
                // no dialog, and the checkNotNull below then throws.
                DialogOwner dialogOwner = new DialogOwner(activity);
                Activity ownerActivity = dialogOwner.activity;
                final Dialog dialog = ownerActivity != null ? new Dialog(ownerActivity) : null;
                // Each setup call is guarded, so a null dialog skips them instead of failing at
                // once.
                if (dialog != null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog != null) dialog.setCancelable(true);
                if (dialog != null) dialog.setContentView(R.layout.popup_rateus);

                Window window = dialog != null ? dialog.getWindow() : null;
                if (window != null) {
                    // The width is the screen width minus 110 pixels, so 1080 becomes 970. If no
                    // activity is available the width is 100.
                    window.setLayout(ownerActivity != null ? DialogOwner.screenWidth(ownerActivity) - 110 : 100, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The transparent drawable leaves only the layout's own background visible.
                if (window != null) window.setGravity(Gravity.CENTER);
                if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Starts at 0 and is shared by all five star listeners and the send listener, so a
                // value one of them writes is seen by the others.
                final Ref.IntRef state = new Ref.IntRef();
                // Throws here when DialogOwner had no activity, before any view lookup.
                Intrinsics.checkNotNull(dialog);

                // Each lookup is checked for null and then cast; a layout missing one of these ids
                // fails here.
                View sendView = dialog.findViewById(R.id.popSendRate);
                Intrinsics.checkNotNullExpressionValue(sendView, "findViewById(...)");
                final RelativeLayout sendBtn = (RelativeLayout) sendView;

                View cancelView = dialog.findViewById(R.id.popCancelRate);
                Intrinsics.checkNotNullExpressionValue(cancelView, "findViewById(...)");
                final RelativeLayout cancelBtn = (RelativeLayout) cancelView;

                View star1View = dialog.findViewById(R.id.rateStar1);
                Intrinsics.checkNotNullExpressionValue(star1View, "findViewById(...)");
                final AppCompatImageView star1 = (AppCompatImageView) star1View;

                View star2View = dialog.findViewById(R.id.rateStar2);
                Intrinsics.checkNotNullExpressionValue(star2View, "findViewById(...)");
                final AppCompatImageView star2 = (AppCompatImageView) star2View;

                View star3View = dialog.findViewById(R.id.rateStar3);
                Intrinsics.checkNotNullExpressionValue(star3View, "findViewById(...)");
                final AppCompatImageView star3 = (AppCompatImageView) star3View;

                View star4View = dialog.findViewById(R.id.rateStar4);
                Intrinsics.checkNotNullExpressionValue(star4View, "findViewById(...)");
                final AppCompatImageView star4 = (AppCompatImageView) star4View;

                View star5View = dialog.findViewById(R.id.rateStar5);
                Intrinsics.checkNotNullExpressionValue(star5View, "findViewById(...)");
                final AppCompatImageView star5 = (AppCompatImageView) star5View;
                // Listeners are set after show; this runs on the UI thread, so no click is handled
                // before onClick returns.
                dialog.show();

                // All five listeners share state, dialogOwner and sendBtn, and each gets the five
                // stars in its own order with an id from 0 to 4; keep each argument list exactly
                // as it is.
                star1.setOnClickListener(new StarRatingClickListener(state, star1, dialogOwner, star3, star2, star4, star5, sendBtn, 0));
                star2.setOnClickListener(new StarRatingClickListener(state, star3, dialogOwner, star4, star5, star1, star2, sendBtn, 1));
                star3.setOnClickListener(new StarRatingClickListener(state, star4, dialogOwner, star5, star3, star2, star1, sendBtn, 2));
                star4.setOnClickListener(new StarRatingClickListener(state, star5, dialogOwner, star2, star3, star4, star1, sendBtn, 3));
                star5.setOnClickListener(new StarRatingClickListener(state, star2, dialogOwner, star3, star4, star5, star1, sendBtn, 4));

                // The send listener also gets state, so it works from the same counter the stars
                // share; cancel gets only the dialog.
                sendBtn.setOnClickListener(new RateDialogButtonListener(state, dialogOwner, dialog, 0));
                cancelBtn.setOnClickListener(new SafeDismissClickListener(dialog, 1));
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    Intent intent = new Intent(activity, ActivityLocalization.class);
                    intent.putExtra("From", "main");
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    try {
                        Intent emailIntent = new Intent("android.intent.action.SEND");
                        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@developer.example"});
                        emailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback for Duplicate File Remover");
                        emailIntent.putExtra("android.intent.extra.TEXT", "Dear Development Team \n Greetings, \n");
                        emailIntent.setType("text/html");
                        // setPackage limits the intent to that one package; if it is not
                        // installed, startActivity throws ActivityNotFoundException, which the
                        // inner catch prints, while the outer catch drops any other exception.
                        emailIntent.setPackage("com.google.android.gm");
                        activity.startActivity(emailIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every action not matched above, including 8 and negative values, lands here.
                activity.startActivity(new Intent(activity, ActivityLicence.class));
                return;
            }
        }
    }
}
