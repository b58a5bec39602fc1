/*
 * Dispatches clicks for RecyclerViewActivity by the action code fixed at construction. Code 0 goes
 * to the checkbox toolbar, 1 finishes the activity, 2 continues, and any other code opens a delete
 * confirmation dialog. The dialog's buttons get DialogButtonListener instances, which read this
 * handler's activity field to dismiss, delete or show the premium screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

public final class RecyclerViewClickHandler implements View.OnClickListener {
    public final int action;
    public final RecyclerViewActivity activity;

    public RecyclerViewClickHandler(RecyclerViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.pendingAction = "checkBoxToolbar";
            activity.onCheckBoxToolbarClick();
            return;
        }
        if (action == 1) {
            // Finish is ignored unless the finish view is showing, so a tap while it is hidden
            // does nothing.
            if (activity.finishView.getVisibility() == View.VISIBLE) {
                activity.pendingAction = "btnContinue";
                activity.finish();
            }
            return;
        }
        if (action == 2) {
            activity.pendingAction = "btnContinue";
            RecyclerViewActivity.onContinueClick(activity);
            return;
        }
        // With nothing selected no dialog opens; the user gets a toast instead.
        if (activity.selectedCount == 0) {
            Toast.makeText(activity, activity.getString(R.string.please_select_files), Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.delete_pop_up);
        AppCompatTextView messageText = dialog.findViewById(R.id.textDeleteFile);
        RelativeLayout cancelBtn = dialog.findViewById(R.id.cancelDelete);
        RelativeLayout deleteBtn = dialog.findViewById(R.id.confirmDelete);
        // Arabic uses its own question mark
        if (activity.appPrefs.getLanguage().equals("ar")) {
            // The message joins the recycler_delete text, the selected count and the item label;
            // three selected items give "<text> 3 <label>?".
            messageText.setText(activity.getString(R.string.recycler_delete) + " " + activity.selectedCount + " " + activity.itemLabel + "؟");
        } else {
            messageText.setText(activity.getString(R.string.recycler_delete) + " " + activity.selectedCount + " " + activity.itemLabel + "?");
        }
        dialog.show();
        // Action 0 only dismisses the dialog; action 1 dismisses it and proceeds to deletion or
        // the premium screen.
        cancelBtn.setOnClickListener(new DialogButtonListener(this, dialog, 0));
        deleteBtn.setOnClickListener(new DialogButtonListener(this, dialog, 1));
    }
}
