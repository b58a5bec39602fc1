package com.garsania.eliminatedoublefolders.activity.premium;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.BackPressHandler;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;

import app.analytics.AnalyticsLogger;
import app.base.App;
import app.billing.BillingHolder;
import app.billing.MoveActionTouchListener;
import app.billing.PremiumActivityWeekTrialVisibilityJob;
import app.billing.TrialSetupCallable;
import app.billing.WeekTrialClickListener;
import app.billing.WeekTrialDialogClickListener;
import app.common.AdActionCallback;
import app.rating.ui.AppPrefs;
import app.settings.AppSettings;
import app.ui.ScreenStyle;
import app.splash.SplashHelper;
import app.ui.WeekTrialBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Weekly paywall with a free-trial switch (on at the start): continue buys the weekly plan with its
 * free trial, or the plain weekly plan when the switch is off. Its close path depends on the "From"
 * extra: "Splash" continues the splash flow (after the splash ad), "launcher" returns RESULT_OK,
 * and anything else just finishes.
 */
public final class PremiumActivityWeekTrial extends App implements AdActionCallback {
    public static final int DEFAULT_FLAG = 0;
    public AppPrefs prefHelper;
    public ProductDetails trialProduct;
    public ProductDetails fullProduct;
    public String intentCode;
    public WeekTrialBinding binding;

    public final WeekTrialBinding getBinding() {
        return this.binding;
    }

    /** Shows fullText with its part highlight in bold. */
    public static void setHighlightedText(TextView view, String fullText, String highlight) {
        SpannableString text = new SpannableString(fullText);
        int start = fullText.indexOf(highlight);
        if (start >= 0) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, start + highlight.length(), 0);
        }
        view.setText(text);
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
            AnalyticsLogger.logEvent(this, "Premium_w_s_close");
        } else {
            AnalyticsLogger.logEvent(this, "Premium_w_a_close");
        }
        closeScreen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = WeekTrialBinding.bind(getLayoutInflater().inflate(R.layout.activity_premium_week_trial, null, false));
        setContentView(getBinding().rootView);
        this.prefHelper = AppSettings.getPrefs(this);
        ScreenStyle.applySystemNavigation(this.prefHelper.isShowPremiumSysNav(), this);
        // Stays false while this screen is open; onDestroy sets it back to true unless the screen
        // came from the splash.
        AppOpenManager.adsEnabled = false;
        this.intentCode = String.valueOf(getIntent().getStringExtra("From"));
        // The trial is on at the start. subTrial is the price to highlight and subFull the trial
        // sentence; TrialSetupCallable fills both once the products are loaded.
        Ref.BooleanRef trailActive = new Ref.BooleanRef();
        trailActive.element = true;
        Ref.ObjectRef<String> subTrial = new Ref.ObjectRef<>();
        subTrial.element = "";
        Ref.ObjectRef<String> subFull = new Ref.ObjectRef<>();
        subFull.element = "";
        BillingHolder.connect(this, new TrialSetupCallable(this, subTrial, subFull, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PremiumActivityWeekTrialVisibilityJob(this).run(continuation));
        getBinding().trialSwitch.setOnTouchListener(new MoveActionTouchListener());
        getBinding().trialSwitch.setOnClickListener(new WeekTrialClickListener(trailActive, this, subFull, subTrial, 0));
        getBinding().continueButton.setOnClickListener(new WeekTrialDialogClickListener(0, trailActive, this));
        getBinding().crossRight.setOnClickListener(v -> showAdThenExit());
        getBinding().crossLeft.setOnClickListener(v -> showAdThenExit());
        if (Intrinsics.areEqual(this.intentCode, "Splash")) {
            AnalyticsLogger.logEvent(this, "Premium_w_splash");
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 12));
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
            SplashHelper.openDestination(this, this.prefHelper, "PremiumWeekTrial");
        } else if (Intrinsics.areEqual(this.intentCode, "launcher")) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }
}
