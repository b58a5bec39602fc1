/*
 * Show listener for the feedback dialog that sets which layouts are visible and centres the dialog
 * window as it appears. It works on DashBoardActivity fields (layoutRateUs, adNativeContainer,
 * feedbackWindowParams, feedbackWindow), which must be set before the dialog is shown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

public final class ShowDialogListener implements DialogInterface.OnShowListener {

    public final DashBoardActivity activity;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;

    public ShowDialogListener(DashBoardActivity activity, LinearLayout primaryLayout, LinearLayout secondaryLayout) {
        this.activity = activity;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        View primary = primaryLayout;
        View secondary = secondaryLayout;
        DashBoardActivity activity = this.activity;
        // Both branches end in the same state: primary and layoutRateUs visible, the ad container
        // and secondary hidden, and the window centred. The first branch hides layoutRateUs and
        // then shows it again.
        if (activity.feedbackDialogCreated) {
            activity.layoutRateUs.setVisibility(View.GONE);
            primary.setVisibility(View.VISIBLE);
            activity.adNativeContainer.setVisibility(View.GONE);
            activity.layoutRateUs.setVisibility(View.VISIBLE);
            WindowManager.LayoutParams wlp = activity.feedbackWindowParams;
            wlp.gravity = Gravity.CENTER;
            Window window = activity.feedbackWindow;
            // The gravity change is made on the stored params object and takes effect only once
            // setAttributes passes it to the window.
            window.setAttributes(wlp);
            secondary.setVisibility(View.GONE);
        } else {
            primary.setVisibility(View.VISIBLE);
            activity.adNativeContainer.setVisibility(View.GONE);
            activity.layoutRateUs.setVisibility(View.VISIBLE);
            secondary.setVisibility(View.GONE);
            WindowManager.LayoutParams wlp = activity.feedbackWindowParams;
            wlp.gravity = Gravity.CENTER;
            Window window = activity.feedbackWindow;
            window.setAttributes(wlp);
        }
    }
}
