package com.garsania.eliminatedoublefolders.activity.premium;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.BackPressHandler;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;

import app.analytics.AnalyticsLogger;
import app.base.App;
import app.billing.BillingHolder;
import app.billing.PremiumActivityReviewVisibilityJob;
import app.billing.PremiumReviewClickHandler;
import app.billing.PremiumReviewTrialToggleListener;
import app.billing.ReviewScreenUpdater;
import app.common.AdActionCallback;
import app.listeners.AsyncLoadTask;
import app.rating.ui.AppPrefs;
import app.settings.AppSettings;
import app.ui.ScreenStyle;
import app.splash.SplashHelper;
import app.ui.PremiumTrialBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Weekly paywall with a free-trial switch: on, the button buys the weekly plan with its free trial;
 * off, the plain weekly plan. Its close path depends on the "From" extra: "Splash" continues the
 * splash flow (after the splash ad), "launcher" returns RESULT_OK, and anything else just finishes.
 */
public final class PremiumActivityReview extends App implements AdActionCallback {
    public AppPrefs prefHelper;
    public ProductDetails trialDetails;
    public ProductDetails weeklyDetails;
    public String intentCode;
    public PremiumTrialBinding binding;

    public final PremiumTrialBinding getBinding() {
        return this.binding;
    }

    /** Shows the trial offer: the buy button takes the trial plan and the texts the stored trial prices. */
    public final void setupPricing() {
        getBinding().enableButton.setOnClickListener(new PremiumReviewClickHandler(this, 5));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReviewScreenUpdater(getBinding(), this, null));
    }

    // When opened from the splash screen an ad is shown first; otherwise the screen closes directly.
    public final void showAdThenExit() {
        if (Intrinsics.areEqual(this.intentCode, "Splash")) {
            SplashHelper.showSplashAd(this, getBinding().adLoading, this);
            return;
        }
        closeScreen();
    }

    @Override
    public final void onAdFinished(String value) {
        if (Intrinsics.areEqual(this.intentCode, "Splash")) {
            AnalyticsLogger.logEvent(this, "Premium_r_s_close");
        } else {
            AnalyticsLogger.logEvent(this, "Premium_r_a_close");
        }
        closeScreen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = PremiumTrialBinding.bind(getLayoutInflater().inflate(R.layout.activity_premium_review, null, false));
        setContentView(getBinding().rootView);
        this.prefHelper = AppSettings.getPrefs(this);
        ScreenStyle.applySystemNavigation(this.prefHelper.isShowPremiumSysNav(), this);
        // Stays false while this screen is open; onDestroy sets it back to true unless the screen
        // came from the splash.
        AppOpenManager.adsEnabled = false;
        this.intentCode = String.valueOf(getIntent().getStringExtra("From"));
        // The trial is on at the start and the texts come from the prices stored earlier; the
        // billing callback (AsyncLoadTask 3) fills the products and stores fresh prices, which the
        // texts of the switch's current state then show.
        setupPricing();
        BillingHolder.connect(this, () -> {
            new AsyncLoadTask(this, 3).call();
            new PremiumReviewTrialToggleListener(this, getBinding()).onCheckedChanged(getBinding().trialSwitch, getBinding().trialSwitch.isChecked());
            return null;
        });
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PremiumActivityReviewVisibilityJob(this).run(continuation));
        getBinding().crossRight.setOnClickListener(new PremiumReviewClickHandler(this, 0));
        getBinding().crossLeft.setOnClickListener(new PremiumReviewClickHandler(this, 1));
        getBinding().termsText.setOnClickListener(new PremiumReviewClickHandler(this, 2));
        getBinding().privacyText.setOnClickListener(new PremiumReviewClickHandler(this, 3));
        getBinding().subscriptionText.setOnClickListener(new PremiumReviewClickHandler(this, 4));
        getBinding().trialSwitch.setOnCheckedChangeListener(new PremiumReviewTrialToggleListener(this, getBinding()));
        if (Intrinsics.areEqual(this.intentCode, "Splash")) {
            AnalyticsLogger.logEvent(this, "Premium_r_splash");
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 11));
    }

    @Override
    public final void onDestroy() {
        if (!Intrinsics.areEqual(this.intentCode, "Splash")) {
            AppOpenManager.adsEnabled = true;
        }
        super.onDestroy();
    }

    public final void closeScreen() {
        if (Intrinsics.areEqual(this.intentCode, "Splash")) {
            // From the splash the splash flow opens the next destination.
            SplashHelper.openDestination(this, this.prefHelper, "PremiumReview");
        } else if (Intrinsics.areEqual(this.intentCode, "launcher")) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }
}
