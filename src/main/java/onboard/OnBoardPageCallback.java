package onboard;

import androidx.viewpager2.widget.ViewPager2;

import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity;

/**
 * Keeps OnBoardActivity.currentPage on the page shown, which the next-page observer reads.
 */
public final class OnBoardPageCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBoardActivity activity;

    public OnBoardPageCallback(OnBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }
}
