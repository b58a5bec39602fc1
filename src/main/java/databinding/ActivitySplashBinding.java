package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.NativeAdBinding;

/**
 * The views of activity_splash, filled by SplashActivity.onCreate. The field names are the ones
 * SplashActivity, SplashTask and RunnableDispatcher use; each field's view id is noted beside it.
 */
public final class ActivitySplashBinding {
    /** root */
    public RelativeLayout topLeftCorner;
    /** adLoading: the overlay shown while the splash interstitial loads */
    public RelativeLayout topRightCorner;
    /** adsLayout */
    public ConstraintLayout bottomLeftCorner;
    /** filesText */
    public AppCompatTextView topLeftCornerSize;
    /** filesTextTop */
    public AppCompatTextView topRightCornerSize;
    /** logocon */
    public RelativeLayout bottomRightCorner;
    /** mainLayout */
    public LinearLayout topEdge;
    /** nativeLayoutBottom: the bottom ad include (its banner slot holds the splash banner) */
    public NativeAdBinding bottomEdge;
    /** progress */
    public ProgressBar leftEdge;
    /** textBottom */
    public AppCompatTextView bottomRightCornerSize;
    /** tryAgain: the "Try again" row shown when offline */
    public LinearLayout rightEdge;
    /** tryAgainText */
    public AppCompatTextView bottomLeftCornerSize;
}
