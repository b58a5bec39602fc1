/*
 * Shows a premium offer screen whose closing behaviour depends on the "From" intent extra.
 * onCreate sets the price text from stored preferences and connects billing. It also launches a
 * visibility job in the lifecycle scope and attaches click handlers to the close and subscribe
 * views. When the source is "Splash", closing can show a splash ad first and then continue to the
 * next destination; other sources simply finish. App-open ads are switched off on create and
 * switched back on in onDestroy unless the source is "Splash".
 */
package com.garsania.eliminatedoublefolders.activity.premium;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import com.garsania.eliminatedoublefolders.activity.BackPressHandler;

import app.billing.PremiumActivityVisibilityJob;
import app.billing.PremiumClickHandler;
import app.listeners.AsyncLoadTask;
import app.rating.ui.AppPrefs;
import app.splash.SplashHelper;
import app.ui.PremiumBinding;

import app.common.AdActionCallback;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;

import app.analytics.AnalyticsLogger;

import app.base.App;

import app.billing.BillingHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.settings.AppSettings;
import app.ui.ScreenStyle;

import com.android.billingclient.api.ProductDetails;

public final class PremiumActivity extends App implements AdActionCallback {
    public PremiumBinding binding;
    public ProductDetails productDetails;
    public AppPrefs prefHelper;
    /**
     * Filled with String.valueOf of the extra, so a missing extra becomes the text "null". After
     * onCreate assigns it, this field is never null.
     */
    public String intentCode;

    public final PremiumBinding getBinding() {
        // Throws UninitializedPropertyAccessException if read before onCreate assigns the binding.
        PremiumBinding premiumBinding = this.binding;
        if (premiumBinding != null) {
            return premiumBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void showAdThenExit() {
        String code = this.intentCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            throw null;
        }
        // Only a "Splash" source shows the splash ad over adLoadingLayout, passing this activity
        // as the AdActionCallback. Every other source closes at once.
        if (Intrinsics.areEqual(code, "Splash")) {
            ConstraintLayout constraintLayout = getBinding().adLoadingLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "adLoading");
            SplashHelper.showSplashAd(this, constraintLayout, this);
            return;
        }
        closeScreen();
    }

    @Override
    public final void onAdFinished(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String code = this.intentCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            throw null;
        }
        // The event name records whether the screen came from the splash flow. Closing proceeds
        // the same way afterwards.
        if (Intrinsics.areEqual(code, "Splash")) {
            AnalyticsLogger.logEvent(this, "Premium_s_close");
        } else {
            AnalyticsLogger.logEvent(this, "Premium_a_close");
        }
        closeScreen();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumBinding inflatedBinding = PremiumBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(getBinding().rootView);
        AppPrefs prefs = AppSettings.getPrefs(this);
        this.prefHelper = prefs;
        // Keeps app-open ads off while this screen shows. onDestroy decides whether to restore
        // them.
        AppOpenManager.adsEnabled = false;
        ScreenStyle.applySystemNavigation(prefs.isShowPremiumSysNav(), this);
        PremiumBinding binding = getBinding();
        AppPrefs appPrefs = this.prefHelper;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // The price text comes from stored preferences, so it can be shown before the billing
        // connection below finishes.
        binding.bottomText.setText(appPrefs.getWeeklyPrice());
        BillingHolder.connect(this, new AsyncLoadTask(this, 1));
        // Launched in the lifecycle scope, so the job is cancelled when this activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PremiumActivityVisibilityJob(this).run(continuation));
        getBinding().crossRight.setOnClickListener(new PremiumClickHandler(this, 1));
        getBinding().crossLeft.setOnClickListener(new PremiumClickHandler(this, 2));
        String stringExtra = getIntent().getStringExtra("From");
        // Assigned after the click handlers above are attached. Code reached before this line
        // would find intentCode unset.
        this.intentCode = String.valueOf(stringExtra);
        Log.d("CheckIng", "intentCode" + stringExtra);
        AppPrefs purchasePrefs = this.prefHelper;
        if (purchasePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        Log.d("prefHelper", String.valueOf(purchasePrefs.isAppPurchased()));
        getBinding().subscriptionButton.setOnClickListener(new PremiumClickHandler(this, 0));
        String code = this.intentCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            throw null;
        }
        if (Intrinsics.areEqual(code, "Splash")) {
            AnalyticsLogger.logEvent(this, "Premium_splash");
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 7));
    }

    @Override
    public final void onDestroy() {
        // If onCreate failed before intentCode was set, the lateinit check throws. The catch
        // swallows that, so super.onDestroy still runs.
        try {
            String code = this.intentCode;
            if (code == null) {
                Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                throw null;
            }
            // For the splash source the flag stays off, leaving the splash flow in control of
            // app-open ads.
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
            throw null;
        }
        // "Splash" moves on to the next destination. "launcher" returns RESULT_OK with an empty
        // intent. Any other source finishes without setting a result.
        if (Intrinsics.areEqual(code, "Splash")) {
            SplashHelper.openDestination(this, App.prefHelper, "Premium");
        } else if (Intrinsics.areEqual(code, "launcher")) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            finish();
        }
        // Runs after navigation has been requested, so the purchase state is logged even though
        // the screen is closing.
        StringBuilder builder = new StringBuilder("165 ");
        AppPrefs appPrefs = this.prefHelper;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        builder.append(appPrefs.isAppPurchased());
        Log.d("prefHelper", builder.toString());
    }
}
