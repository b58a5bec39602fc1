package app.base;

import androidx.appcompat.app.AppCompatActivity;

import app.rating.ui.AppPrefs;

/**
 * The app's base activity. It also holds the app's one AppPrefs (created by MyApplication, handed
 * out by AppSettings.getPrefs) for code that has no context at hand.
 */
public class App extends AppCompatActivity {
    public static AppPrefs prefHelper;
}
