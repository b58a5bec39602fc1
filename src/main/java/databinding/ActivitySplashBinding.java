package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.NativeAdBinding;

/**
 * The views of activity_splash, filled by SplashActivity.onCreate and read by SplashTask,
 * RunnableDispatcher and BannerAdLoader; each field is named after its view id.
 */
public final class ActivitySplashBinding {
    public RelativeLayout root;
    /** the overlay shown while the splash interstitial loads */
    public RelativeLayout adLoading;
    public ConstraintLayout adsLayout;
    public AppCompatTextView filesText;
    public AppCompatTextView filesTextTop;
    public RelativeLayout logocon;
    public LinearLayout mainLayout;
    /** the bottom ad include (its banner slot holds the splash banner) */
    public NativeAdBinding nativeLayoutBottom;
    public ProgressBar progress;
    public AppCompatTextView textBottom;
    /** the "Try again" row shown when offline */
    public LinearLayout tryAgain;
    public AppCompatTextView tryAgainText;
}
