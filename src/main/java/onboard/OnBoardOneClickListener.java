package onboard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions 0 to 3 all request the next page. Action 4 and any other value request finishing
 * on-boarding.
 */
public final class OnBoardOneClickListener implements View.OnClickListener {
    public final int action;
    public final OnBoardOneFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Setting nextClicked to true asks for a page advance. Whatever observes it is
                // expected to reset it to false.
                fragment.getViewModel().nextClicked.setValue(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().nextClicked.setValue(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().nextClicked.setValue(true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().nextClicked.setValue(true);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This sets skipClicked instead of nextClicked, so this button ends on-boarding
                // from any page.
                fragment.getViewModel().skipClicked.setValue(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().skipClicked.setValue(true);
        }
    }
    public OnBoardOneClickListener(OnBoardOneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
