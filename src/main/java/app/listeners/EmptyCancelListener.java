/*
 * Dialog cancel listener whose onCancel does nothing, so cancelling the dialog triggers no extra
 * action.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {

    public EmptyCancelListener() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
