package onboard;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity;

import app.ui.ActivityOnBoardBinding;
import viewmodel.OnBoardViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to Boolean values. kind 0 handles next-page requests, and every other kind handles close
 * requests. The value is unboxed, so a null value throws NullPointerException.
 */
public final class OnBoardObserver implements Observer {

    public final int kind;

    public final OnBoardActivity activity;


    public OnBoardObserver(OnBoardActivity activity, int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object changed) {
        int kind = this.kind;
        OnBoardActivity context = this.activity;
        switch (kind) {
            case 0:
                boolean next = (Boolean) changed;
                boolean shown = OnBoardActivity.onBoardingOneLogged;
                Intrinsics.checkNotNullParameter(context, "this$0");
                if (next) {
                    int curPos = context.currentPage;
                    ViewPagerAdapter adapter = context.pagerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    // the last page closes the on-boarding instead of paging on
                    if (curPos == adapter.fragments.size() - 1) {
                        context.closeOnBoard();
                        OnBoardViewModel nxtM = context.viewModel;
                        if (nxtM != null) {
                            // Reset to false after acting, so a later delivery of the stored value
                            // does not close or page again.
                            nxtM.nextClicked.setValue(Boolean.FALSE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    ActivityOnBoardBinding activityBinding = context.binding;
                    if (activityBinding != null) {
                        ((ViewPager2)activityBinding.viewPager).setCurrentItem(context.currentPage + 1);
                        OnBoardViewModel nxtF = context.viewModel;
                        if (nxtF != null) {
                            // Reset to false, the same as on the last page, so one request
                            // advances exactly one page.
                            nxtF.nextClicked.setValue(Boolean.FALSE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                // Any kind other than 0 falls through to here.
                boolean close = (Boolean) changed;
                boolean shownFlag = OnBoardActivity.onBoardingOneLogged;
                Intrinsics.checkNotNullParameter(context, "this$0");
                if (close) {
                    context.closeOnBoard();
                }
        }
    }
}
