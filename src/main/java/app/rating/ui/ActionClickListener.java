package app.rating.ui;

import android.app.Dialog;
import android.view.View;

import app.dialog.DialogOwner;

/**
 * The thumbs of the first-launch "do you like the app?" dialog: mode 0 (thumbs up) opens the store
 * page, mode 1 (thumbs down) the feedback mail; both then close the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DialogOwner owner;
    public final Dialog dialog;
    public final int mode;

    public ActionClickListener(DialogOwner owner, Dialog dialog, int mode) {
        this.owner = owner;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            owner.openStore();
        } else {
            owner.sendFeedback();
        }
        dialog.dismiss();
    }
}
