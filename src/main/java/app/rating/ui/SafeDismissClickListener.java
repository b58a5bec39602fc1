package app.rating.ui;

import android.app.Dialog;
import android.view.View;

/** Closes a rating dialog; a dialog whose window is already gone is ignored. */
public final class SafeDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public SafeDismissClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
