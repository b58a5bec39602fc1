/*
 * Turns taps on the third onboarding page into view model signals. The index fixed at construction
 * picks the signal: 0 to 3 set nextClicked to Boolean.TRUE, and 4 or any other value sets
 * skipClicked.
 */
package onboard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardThreeClickListener implements View.OnClickListener {
    /**
     * This index and owner are set once in the constructor, so one instance always sends the same
     * signal to the same fragment.
     */
    public final int caseIndex;
    public final OnBoardThreeFragment owner;

    public OnBoardThreeClickListener(OnBoardThreeFragment onBoardThreeFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = onBoardThreeFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        OnBoardThreeFragment onBoardThreeFragment = this.owner;
        // Reading the view model through owner resolves it lazily on the first tap if nothing
        // earlier did.
        switch (caseIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(onBoardThreeFragment, "this$0");
                onBoardThreeFragment.getViewModel().nextClicked.setValue(Boolean.TRUE);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(onBoardThreeFragment, "this$0");
                onBoardThreeFragment.getViewModel().nextClicked.setValue(Boolean.TRUE);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(onBoardThreeFragment, "this$0");
                onBoardThreeFragment.getViewModel().nextClicked.setValue(Boolean.TRUE);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(onBoardThreeFragment, "this$0");
                onBoardThreeFragment.getViewModel().nextClicked.setValue(Boolean.TRUE);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(onBoardThreeFragment, "this$0");
                onBoardThreeFragment.getViewModel().skipClicked.setValue(Boolean.TRUE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(onBoardThreeFragment, "this$0");
                onBoardThreeFragment.getViewModel().skipClicked.setValue(Boolean.TRUE);
                return;
            }
        }
    }
}
