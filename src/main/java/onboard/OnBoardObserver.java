/*
 * Reacts to Boolean changes for OnBoardActivity, choosing the behaviour by kind. Kind 0 handles a
 * next request: on the last page it closes on-boarding, and otherwise it moves the pager forward
 * one page. Either way it then resets nextClicked to false. Any other kind closes on-boarding when
 * the value is true.
 */
package onboard;

import androidx.lifecycle.Observer;

import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity;

import app.ui.ActivityOnBoardBinding;
import viewmodel.OnBoardViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardObserver implements Observer {

    /**
     * 0 selects the next-page handling, and every other value selects the close handling.
     */
    public final int kind;

    public final OnBoardActivity activity;


    public OnBoardObserver(OnBoardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changed) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Unboxing a null value here would throw NullPointerException.
                boolean next = (Boolean) changed;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (next) {
                    int curPos = activity.currentPage;
                    ViewPagerAdapter adapter = activity.pagerAdapter;
                    if (adapter == null) {
                        // An unset adapter throws UninitializedPropertyAccessException naming
                        // "viewPagerAdapter".
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    // the last page closes the on-boarding instead of paging on
                    if (curPos == adapter.fragments.size() - 1) {
                        // Example: with 4 pages and currentPage 3, 3 equals 4 - 1, so on-boarding
                        // closes instead of paging.
                        activity.closeOnBoard();
                        OnBoardViewModel viewModel = activity.viewModel;
                        if (viewModel != null) {
                            // Resetting to false lets a later true count as a change again. This
                            // observer also receives the false, but ignores it because next is
                            // false.
                            viewModel.nextClicked.setValue(Boolean.FALSE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    ActivityOnBoardBinding activityBinding = activity.binding;
                    if (activityBinding != null) {
                        // Example: with 4 pages and currentPage 1, the pager moves to item 2.
                        activityBinding.viewPager.setCurrentItem(activity.currentPage + 1);
                        OnBoardViewModel viewModel = activity.viewModel;
                        if (viewModel != null) {
                            viewModel.nextClicked.setValue(Boolean.FALSE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    // Reached only when the activity's binding is null.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                boolean close = (Boolean) changed;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (close) {
                    activity.closeOnBoard();
                }
        }
    }
}
