/*
 * Click handler that closes the dialog it was constructed with whenever the view it is attached to
 * is clicked.
 */
package com.garsania.eliminatedoublefolders.newfiles;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {

        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {

        // The clicked view is ignored, so one listener can close the same dialog from several
        // buttons.
        this.dialog.dismiss();

    }

}
