/*
 * Turns a click into a step forward in onboarding. Kind 0 treats target as an OnboardFiveFragment
 * and kind 1 as an OnBoardFourFragment, and either way the click sets the view model's nextClicked
 * to true; any other kind makes the click do nothing.
 */
package onboard;

import android.view.View;

import viewmodel.OnBoardViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonActionListener implements View.OnClickListener {
    // Selects which target this listener was created for and what a click does to it.
    public final int kind;
    /**
     * Cast per kind on each click, so a target of the wrong type for its kind throws
     * ClassCastException on the first click, not in the constructor.
     */
    public final Object target;

    public ButtonActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnboardFiveFragment onboardFiveFragment = (OnboardFiveFragment) target;
                Intrinsics.checkNotNullParameter(onboardFiveFragment, "this$0");
                ((OnBoardViewModel) onboardFiveFragment.viewModel.getValue()).nextClicked.setValue(Boolean.TRUE);
                return;
            case 1:
                OnBoardFourFragment onBoardFourFragment = (OnBoardFourFragment) target;
                Intrinsics.checkNotNullParameter(onBoardFourFragment, "this$0");
                ((OnBoardViewModel) onBoardFourFragment.viewModel.getValue()).nextClicked.setValue(Boolean.TRUE);
                return;
        }
    }
}
