package app.prefs;

import android.content.SharedPreferences;

/** Writes one string value to the preferences. */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
