/*
 * Holds references to a screen's container, a nested NativeAdBinding, banner and toolbar layouts,
 * and a CrashFileStore under adContainer; the constructor only assigns them and does not keep the
 * root it receives.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.crash.storage.CrashFileStore;

public final class ScreenBinding {
    public final ConstraintLayout container;
    public final NativeAdBinding contentBinding;
    public final RelativeLayout bannerLayout;
    public final CrashFileStore adContainer;
    public final LinearLayout toolbarLayout;

    public ScreenBinding(RelativeLayout root, ConstraintLayout container, NativeAdBinding contentBinding, RelativeLayout bannerLayout, CrashFileStore adContainer, LinearLayout toolbarLayout) {
        this.container = container;
        this.contentBinding = contentBinding;
        this.bannerLayout = bannerLayout;
        this.adContainer = adContainer;
        this.toolbarLayout = toolbarLayout;
    }
}
