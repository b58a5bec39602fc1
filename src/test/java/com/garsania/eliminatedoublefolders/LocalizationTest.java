/*
 * Opens the language picker from the settings drawer and checks that the saved language's row is
 * ticked. It taps another row, checks that the tick moves, then applies. The saved language code
 * and list position are read back from the settings. The dashboard that apply starts is then
 * built, to check that the default locale and the window's layout direction follow the choice.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsania.eliminatedoublefolders.activity.ActivityLocalization;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Locale;

import app.settings.AppSettings;

/** Settings > Languages: a tapped language is what Apply saves, and the reopened dashboard runs in it. */
@RunWith(RobolectricTestRunner.class)
public class LocalizationTest {
    @Test
    public void pickAnotherLanguageFromSettingsAndApply() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.darwerLanguages).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivityLocalization.class.getName(), open.getComponent().getClassName());

        ActivityLocalization picker = Robolectric.buildActivity(ActivityLocalization.class, open).setup().get();
        // Idles so the list binds its rows before view holders are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, mark(list, 0)); // the saved one, English
        // A view holder is only found for a row that is laid out; rows 0 and 1 are on screen here.
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // Arabic
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mark(list, 1));
        assertEquals(View.INVISIBLE, mark(list, 0));
        picker.findViewById(R.id.applyTop).performClick();

        assertEquals("ar", AppSettings.getPrefs(picker).getLanguage());
        assertEquals(1, AppSettings.getPrefs(picker).prefs.getInt("setLanguagePos", 0));
        Intent dash = shadowOf(picker).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dash.getComponent().getClassName());
        ShadowEnvironment.addExternalDir("emulated"); // a device has shared storage; the dashboard asks about it
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, dash).setup().get();
        assertEquals("ar", Locale.getDefault().getLanguage());
        // Arabic runs right to left, so the window's decor view takes the RTL direction.
        assertEquals(View.LAYOUT_DIRECTION_RTL, dashboard.getWindow().getDecorView().getLayoutDirection());
    }

    /**
     * Returns the visibility of a row's tick. The row must be laid out, or the holder lookup gives
     * null and this throws.
     */
    private static int mark(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.languageCheck).getVisibility();
    }
}
