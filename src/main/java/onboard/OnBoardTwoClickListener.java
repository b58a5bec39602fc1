/*
 * Routes clicks on the second onboarding page to that fragment's OnBoardViewModel. Codes 0 to 3
 * set nextClicked to TRUE, and 4 or any other code sets skipClicked to TRUE, so the code a
 * fragment passes in decides the outcome.
 */
package onboard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardTwoClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only its value decides which view model flag onClick sets.
     */
    public final int action;
    public final OnBoardTwoFragment owner;

    public OnBoardTwoClickListener(OnBoardTwoFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Throws if the listener was built with a null fragment, before the view model is
                // resolved.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().nextClicked.setValue(Boolean.TRUE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().nextClicked.setValue(Boolean.TRUE);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().nextClicked.setValue(Boolean.TRUE);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().nextClicked.setValue(Boolean.TRUE);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().skipClicked.setValue(Boolean.TRUE);
                break;
             // Covers 5 and any unexpected code, and treats them as skip.
             default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getViewModel().skipClicked.setValue(Boolean.TRUE);
                break;
        }
    }
}
