/*
 * Groups the settings screen's views as final fields that only the constructor fills. No lookup
 * happens here, so the caller supplies every view, including the nested ad binding.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_settings that SettingsActivity keeps: the ad loading overlay, the bottom
 * ad block and the rows.
 */
public final class SettingsBinding {
    public final ConstraintLayout root;
    /**
     * BackPressHandler mode 5 passes this overlay to TimeBaseAdManager.showTimeBaseAd when Back is
     * pressed on the settings screen.
     */
    public final ConstraintLayout adLoading;
    /**
     * This is a nested binding for the bottom ad block, not a single view.
     */
    public final NativeAdBinding bottomNative;
    public final RelativeLayout darwerFeedback;
    public final RelativeLayout darwerLanguages;
    public final RelativeLayout darwerLicence;
    public final RelativeLayout darwerMore;
    public final RelativeLayout darwerPrivacyPolicy;
    public final RelativeLayout darwerShareUS;
    public final RelativeLayout darwerrateus;
    public final RelativeLayout drawerManageSub;
    public final ConstraintLayout drawerPremium;

    /**
     * Arguments are stored unchanged, with no null checks. Eight of them are RelativeLayout in a
     * row, so swapping two row arguments still compiles but wires the wrong row.
     */
    public SettingsBinding(ConstraintLayout root, ConstraintLayout adLoading, NativeAdBinding bottomNative,
                           RelativeLayout darwerFeedback, RelativeLayout darwerLanguages, RelativeLayout darwerLicence,
                           RelativeLayout darwerMore, RelativeLayout darwerPrivacyPolicy, RelativeLayout darwerShareUS,
                           RelativeLayout darwerrateus, RelativeLayout drawerManageSub, ConstraintLayout drawerPremium) {
        this.root = root;
        this.adLoading = adLoading;
        this.bottomNative = bottomNative;
        this.darwerFeedback = darwerFeedback;
        this.darwerLanguages = darwerLanguages;
        this.darwerLicence = darwerLicence;
        this.darwerMore = darwerMore;
        this.darwerPrivacyPolicy = darwerPrivacyPolicy;
        this.darwerShareUS = darwerShareUS;
        this.darwerrateus = darwerrateus;
        this.drawerManageSub = drawerManageSub;
        this.drawerPremium = drawerPremium;
    }
}
