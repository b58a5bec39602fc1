/*
 * Runs a first launch from the splash to the language screen, applies the default language and
 * pages the onboarding pager to its end, then checks which paywall opens. Remote settings decide
 * which apply and next controls appear, so tapShown clicks whichever of a list of ids is on
 * screen. The next helper polls for started activities as FirstRunTest's does. Each page gets a
 * simulated second to settle before its position and control are checked.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.garsania.eliminatedoublefolders.activity.ActivityLocalization;
import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** First run: splash, language, then the onboarding pager paged through with its next controls to the end. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardTest {

    /**
     * Returns null if nothing starts within the given number of one-second rounds.
     */
    private static Intent next(Activity activity, int seconds) throws InterruptedException {
        Intent next = null;
        for (int s = 0; s < seconds && next == null; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Taps the one of these controls that the remote settings left on screen. */
    private static void tapShown(View root, int... ids) {
        // Ids are tried in order and only the first that is both present and shown gets clicked,
        // so the order sets priority when several are visible.
        for (int id : ids) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                return;
            }
        }
        // Reached only when none of the ids is on screen.
        throw new AssertionError("no next control shown");
    }

    @Test
    public void nextThroughEveryPageToTheEnd() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toLanguage = next(splash, 30);
        assertEquals(ActivityLocalization.class.getName(), toLanguage.getComponent().getClassName());
        ActivityLocalization language = Robolectric.buildActivity(ActivityLocalization.class, toLanguage).setup().get();
        tapShown(language.getWindow().getDecorView(), R.id.applyTop, R.id.applyLanguage, R.id.applyLanguageBottom, R.id.tickDone);
        Intent toOnBoard = next(language, 3);
        assertEquals(OnBoardActivity.class.getName(), toOnBoard.getComponent().getClassName());

        OnBoardActivity onBoard = Robolectric.buildActivity(OnBoardActivity.class, toOnBoard).setup().get();
        ViewPager2 pager = onBoard.findViewById(R.id.viewPager);
        int pages = onBoard.pagerAdapter.getItemCount();
        // stubs/remote_config.json: full_nat_type 1 puts the full-screen ad page second: One, Four, Two, Three.
        assertEquals(4, pages);
        assertTrue(pager.isUserInputEnabled()); // swipe: true
        // Each tap must move the pager on by one page; the tap on the last page leaves onboarding.
        for (int page = 0; page < pages; page++) {
            // Lets the page change finish and the fragment's view exist before they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
            // The fragment at index page is the one the pager shows, as the assert above confirms.
            View shown = ((Fragment) onBoard.pagerAdapter.fragments.get(page)).requireView();
            if (page == pages - 1) { // button_text_last 2
                assertEquals(onBoard.getString(R.string.continue_), ((TextView) shown.findViewById(R.id.btnNext)).getText().toString());
            }
            tapShown(shown, R.id.btnNext, R.id.continueBtn, R.id.continueBtnDown, R.id.arrowNext, R.id.tapToContinue);
        }
        // premium_flow_first_time 4 with premium_first_time_contol: the paywall that splash_prem_control 2 names.
        Intent end = next(onBoard, 3);
        assertEquals(PremiumActivityTrial.class.getName(), end.getComponent().getClassName());
    }
}
