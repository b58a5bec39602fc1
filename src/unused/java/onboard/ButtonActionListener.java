/*
 * A click listener whose kind picks what a click does to its target: clearing an edit text and
 * then calling q, calling u on another target, or, by default, toggling password masking on a text
 * view while keeping the cursor position.
 */
package onboard;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import viewmodel.OnBoardViewModel;

import k6.v_2;

public final class ButtonActionListener implements View.OnClickListener {
    // Selects which target this listener was created for and what a click does to it.
    public final int kind;
    public final Object target;

    /**
     * Any kind other than 2, 3 or 4 takes the default toggle branch, so target must have the type
     * that kind's case casts to.
     */
    public ButtonActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 2:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                int pickerValue = com.google.android.material.datepicker.l_2.M;
                picker.i();
                throw null;
            case 3:
                k6.d_2 clearTarget = (k6.d_2) target;
                EditText editText = clearTarget.i;
                // Without an edit text the click does nothing, and q is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTarget.q();
                    return;
                }
                return;
            case 4:
                ((k6.k_2) target).u();
                return;
            default:
                v_2 toggleTarget = (v_2) target;
                TextView textView = toggleTarget.f;
                if (textView != null) {
                    // The selection end is read before the swap and restored after it so the
                    // cursor stays where it was. A value of -1, meaning no selection, skips the
                    // restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleTarget.f;
                    // Text that is already masked is unmasked. Anything else, with no
                    // transformation or a different one, gets masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleTarget.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleTarget.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        toggleTarget.f.setSelection(selectionEnd);
                    }
                    // q runs only when the text view exists.
                    toggleTarget.q();
                    return;
                }
                return;
        }
    }
}
