/*
 * Shows a trial subscription offer screen. onCreate inflates the binding, puts the stored weekly
 * trial price in the bottom text, starts a billing connection and a visibility job, and wires the
 * subscribe and two close buttons. The "From" intent extra, kept as intentCode, decides how the
 * screen exits: "Splash" goes through an ad and then SplashHelper, "launcher" returns RESULT_OK,
 * and anything else just finishes. App-open ads are switched off on create and back on in
 * onDestroy unless the screen came from the splash. binding and intentCode must be assigned in
 * onCreate before any exit method runs, because their checks throw when they are unset.
 */
package com.garsania.eliminatedoublefolders.activity.premium;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import com.garsania.eliminatedoublefolders.activity.BackPressHandler;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.R;

import app.base.App;

import app.listeners.AsyncLoadTask;

import app.billing.PremiumActivityTrialVisibilityJob;
import app.billing.TrialButtonClickListener;

import app.settings.AppSettings;
import app.ui.ScreenStyle;

import app.splash.SplashHelper;

import app.common.AdActionCallback;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;

import app.billing.BillingHolder;

import app.ui.PremiumBinding;

import app.analytics.AnalyticsLogger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.rating.ui.AppPrefs;

public final class PremiumActivityTrial extends App implements AdActionCallback {
    public static final int NO_RESULT_CODE =0;
    public AppPrefs prefHelper;
    public ProductDetails productDetails;
    /**
     * Never null after onCreate, because String.valueOf turns a missing extra into the text
     * "null", which matches neither "Splash" nor "launcher" and so takes the plain finish path.
     */
    public String intentCode;
    public PremiumBinding binding;

    /**
     * Throws if called before onCreate assigns binding, so views are only reachable after
     * inflation.
     */
    public final PremiumBinding getBinding() {
        PremiumBinding premiumBinding = this.binding;
        if (premiumBinding != null) {
            return premiumBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    // When opened from the splash screen an ad is shown first; otherwise the screen closes directly.
    public final void showAdThenExit() {
        String code = this.intentCode;
        // The check throws when onCreate has not yet reached the intentCode assignment, so this
        // method relies on onCreate having finished.
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            code = null;
        }
        if (Intrinsics.areEqual(code, "Splash")) {
            ConstraintLayout constraintLayout = getBinding().adLoadingLayout;
            // This activity is the ad callback, so dismissing the ad goes through onAdFinished
            // and then closeScreen.
            SplashHelper.showSplashAd(this, constraintLayout, this);
            return;
        }
        closeScreen();
    }

    @Override
    public final void onAdFinished(String value) {
        // Logs a separate close event for each entry source before leaving through closeScreen.
        String code = this.intentCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            code = null;
        }
        if (Intrinsics.areEqual(code, "Splash")) {
            AnalyticsLogger.logEvent(this,"Premium_t_s_close");
        } else {
            AnalyticsLogger.logEvent(this,"Premium_t_a_close");
        }
        closeScreen();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PremiumBinding inflated = PremiumBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(getBinding().rootView);
        // Preferences are loaded first because the system navigation style is read from them on
        // the next line.
        this.prefHelper = AppSettings.getPrefs(this);
        ScreenStyle.applySystemNavigation(this.prefHelper.isShowPremiumSysNav(), this);
        // App-open ads stay off while this screen is up; onDestroy turns them back on for
        // non-splash entries.
        AppOpenManager.adsEnabled = false;
        StringBuilder logText = new StringBuilder().append("initView: ");
        AppPrefs appPrefs = this.prefHelper;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            appPrefs = null;
        }
        SharedPreferences logPrefs = appPrefs.prefs;
        Intrinsics.checkNotNull(logPrefs);
        Log.i("TAG2354", logText.append(logPrefs.getString("weeklyTrialPrice", "")).toString());
        TextView textView = getBinding().bottomText;
        AppPrefs appPrefs2 = this.prefHelper;
        if (appPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            appPrefs2 = null;
        }
        SharedPreferences pricePrefs = appPrefs2.prefs;
        Intrinsics.checkNotNull(pricePrefs);
        // Shows an empty string when no weekly trial price has been stored yet.
        textView.setText(pricePrefs.getString("weeklyTrialPrice", ""));
        BillingHolder.connect(this,new AsyncLoadTask(this, 4));
        TextView textButton=getBinding().textButton;
        String startTrial = getString(R.string.start_trial);
        textButton.setText(startTrial);
        // Runs on the activity's lifecycle scope, so the job is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PremiumActivityTrialVisibilityJob(this).run(continuation));
        // The subscribe button and both close buttons share one listener class, told apart by the
        // integer passed in: 0, 1 and 2.
        getBinding().crossRight.setOnClickListener(new TrialButtonClickListener(this, 1));
        getBinding().crossLeft.setOnClickListener(new TrialButtonClickListener(this, 2));
        this.intentCode = String.valueOf(getIntent().getStringExtra("From"));
        Log.d("CheckIng", "intentCode" + this.intentCode);
        getBinding().subscriptionButton.setOnClickListener(new TrialButtonClickListener(this, 0));
        if (Intrinsics.areEqual(this.intentCode, "Splash")) {
            AnalyticsLogger.logEvent(this,"Premium_t_splash");
        }
        // Registered with this activity as lifecycle owner, so the back handler is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 10));
    }

    @Override
    public final void onDestroy() {
        // Catches the throw from an unset intentCode, for example when onCreate failed early, so
        // super.onDestroy still runs.
        try {
            String code = this.intentCode;
            if (code == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                code = null;
            }
            // For splash entries ads stay disabled here. Only other entries restore them.
            if (!Intrinsics.areEqual(code, "Splash")) {
                AppOpenManager.adsEnabled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final void closeScreen() {
        String code = this.intentCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            code = null;
        }
        if (Intrinsics.areEqual(code, "Splash")) {
            AppPrefs appPrefs = this.prefHelper;
            if (appPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                appPrefs = null;
            }
            // Hands the preferences and the "PremiumTrial" source tag to SplashHelper and returns
            // without calling finish here.
            SplashHelper.openDestination(this,appPrefs ,"PremiumTrial");
            return;
        }
        if (Intrinsics.areEqual(code, "launcher")) {
            // Gives the launcher caller RESULT_OK with an empty Intent before finishing.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
    }
}
