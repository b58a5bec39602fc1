package onboard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions 0 to 3 all request the next page. Action 4 and any other value request finishing
 * on-boarding.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final OnBoardOneFragment fragment;

    @Override
    public final void onClick(View p0) {
        int button = this.action;
        OnBoardOneFragment handler = this.fragment;
        switch (button) {
            case 0:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // Setting nextClicked to true asks for a page advance. Whatever observes it is
                // expected to reset it to false.
                handler.getViewModel().nextClicked.setValue(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.getViewModel().nextClicked.setValue(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.getViewModel().nextClicked.setValue(true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.getViewModel().nextClicked.setValue(true);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                // This sets skipClicked instead of nextClicked, so this button ends on-boarding
                // from any page.
                handler.getViewModel().skipClicked.setValue(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(handler, "this$0");
                handler.getViewModel().skipClicked.setValue(true);
        }
    }
    public ClickHandler(OnBoardOneFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
