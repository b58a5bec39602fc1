/*
 * Runs the premium purchase screen. onCreate checks that each needed view exists, builds a
 * PremiumAllBinding, fills the price and discount texts from stored preferences, and attaches one
 * PremiumAllClickHandler per tappable view plus a back-press callback. The "From" intent extra,
 * kept in intentCode, picks the exit route in closeScreen: a splash entry goes to
 * SplashHelper.openDestination, a "launcher" entry returns RESULT_OK, and anything else just
 * finishes. AppOpenManager.adsEnabled is false while the screen exists, and onDestroy sets it back
 * to true unless the entry was the splash. showAdThenExit sends the splash entry through an ad
 * that calls back into onAdFinished, and closes every other entry directly.
 */
package com.garsania.eliminatedoublefolders.activity.premium;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.garsania.eliminatedoublefolders.activity.BackPressHandler;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.R;

import app.common.AdActionCallback;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;

import app.analytics.AnalyticsLogger;

import app.base.App;

import app.billing.BillingHolder;


import app.billing.PremiumActivityAllVisibilityJob;
import app.billing.PremiumAllClickHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.rating.ui.AppPrefs;

import app.settings.AppSettings;
import app.ui.ScreenStyle;

import app.splash.SplashHelper;

import app.listeners.AsyncLoadTask;

import app.ui.PremiumAllBinding;

/**
 * Activity that is also the AdActionCallback target for the splash ad. Its fields are public, and
 * it passes itself to the click handlers, the visibility job, the billing task and the back-press
 * handler, so all of those can reach every field below.
 */
public final class PremiumActivityAll extends App implements AdActionCallback {
    /**
     * Null until onCreate passes every view check and builds it. getBinding returns this field
     * without a check, so any use before then gets null.
     */
    public PremiumAllBinding binding;
    /**
     * Starts at 1 and is never changed inside this class; only code outside it that reads or
     * writes the field gives the number a meaning.
     */
    public int selectedPlan = 1;
    /**
     * None of the three product fields is assigned in this class, so each stays null until other
     * code fills it, and readers must allow for null.
     */
    public ProductDetails firstProduct;
    public ProductDetails secondProduct;
    public ProductDetails thirdProduct;
    /**
     * Filled by AppSettings.getPrefs in onCreate and null before that. Its prefs field is read
     * directly with string keys and an empty-string default, and the whole helper is passed to
     * SplashHelper.openDestination on a splash exit.
     */
    public AppPrefs prefHelper;

    /**
     * Entry tag from the "From" extra, null until onCreate sets it. After that it is never null,
     * because String.valueOf turns a missing extra into the text "null". That text matches neither
     * "Splash" nor "launcher", so it takes the default branches everywhere.
     */
    public String intentCode;

    /**
     * Plain accessor that onCreate and showAdThenExit use for every view access. It does not build
     * anything, so it returns null before onCreate reaches the binding step.
     */
    public final PremiumAllBinding getBinding() {
        return this.binding;
    }

    /**
     * Picks the exit route from intentCode. With From = "Splash" it hands off to
     * SplashHelper.openDestination with the tag "PremiumAll". With From = "launcher" it sets
     * RESULT_OK and finishes. A missing extra, stored as "null", or any other text only finishes,
     * which leaves the caller the default cancelled result.
     */
    public final void closeScreen() {
        String code = this.intentCode;

        // Intrinsics.areEqual compares with equals but does not throw when the first value is
        // null, so this check also works before intentCode is set.
        if (Intrinsics.areEqual(code, "Splash")) {
            // This branch does not call finish; whether this activity closes is left to
            // SplashHelper.openDestination.
            SplashHelper.openDestination(this, this.prefHelper, "PremiumAll");
        } else if (Intrinsics.areEqual(code, "launcher")) {
            // The caller sees a successful return with an empty Intent and no extras.
            this.setResult(RESULT_OK, new Intent());
            // finish only asks for the close, so the log line after the if chain still runs on
            // this route as well.
            this.finish();
        } else {
            // Catches every tag other than the two above, including the "null" text stored for a
            // missing extra. No result is set, so the caller gets the default.
            this.finish();
        }

        // Runs after every branch and reads prefHelper, so it records the purchase flag on each
        // exit route, whichever branch was taken.
        Log.d("prefHelper", "165 " + this.prefHelper.isAppPurchased());
    }

    /**
     * Callback hook from AdActionCallback. showAdThenExit passes this activity to
     * SplashHelper.showSplashAd as the callback target. The value argument is not read here.
     */
    @Override
    public final void onAdFinished(String value) {
        // The close event name records the entry route. "Premium_s_close" is for the splash entry,
        // and "Premium_a_close" is for all others, including a missing extra.
        if (Intrinsics.areEqual(intentCode, "Splash")) {
            AnalyticsLogger.logEvent(this, "Premium_s_close");
        } else {
            AnalyticsLogger.logEvent(this, "Premium_a_close");
        }

        // The event is logged first, so it is recorded even when closeScreen hands off to another
        // screen instead of finishing.
        closeScreen();
    }

    /**
     * Builds the screen in a fixed order. It inflates and checks the views, then builds and
     * installs the binding and styles the status bar. Next it loads preferences, turns the ad flag
     * off, and starts billing and the visibility job. Last it wires the click handlers, fills the
     * texts, reads the entry tag and registers the back handler. A missing view skips all of that
     * and throws instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs before any inflation or window change made here.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so this is a detached tree until
        // setContentView installs the binding root. The root must be a ConstraintLayout for the
        // cast at the binding step to succeed.
        View contentView = this.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Every required view must exist; the first missing one is reported after the lookups
        int id = R.id.adLoading;
        // findChildViewById looks among the root's children and their descendants and returns null
        // when no view has the ID. Each nested if runs the next lookup only when this one found
        // something. A view that exists under the ID with an unrelated class fails the cast with
        // ClassCastException, which the missing-view report does not cover.
        ConstraintLayout adLoading = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
        if (adLoading != null) {
            id = R.id.cancelText;
            AppCompatTextView cancelText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
            if (cancelText != null) {
                id = R.id.centerText;
                AppCompatTextView centerText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                if (centerText != null) {
                    id = R.id.confirmPurchase;
                    ConstraintLayout confirmPurchase = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
                    if (confirmPurchase != null) {
                        id = R.id.confirmText;
                        AppCompatTextView confirmText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                        if (confirmText != null) {
                            id = R.id.crossLeft;
                            AppCompatImageView crossLeft = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                            if (crossLeft != null) {
                                id = R.id.crossRight;
                                AppCompatImageView crossRight = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                if (crossRight != null) {
                                    id = R.id.imgConfirm;
                                    AppCompatImageView imgConfirm = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                    if (imgConfirm != null) {
                                        id = R.id.imgContact;
                                        AppCompatImageView imgContact = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                        if (imgContact != null) {
                                            id = R.id.imgDoc;
                                            AppCompatImageView imgDoc = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                            if (imgDoc != null) {
                                                id = R.id.imgEnd;
                                                AppCompatImageView imgEnd = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                if (imgEnd != null) {
                                                    id = R.id.imgFiles;
                                                    AppCompatImageView imgFiles = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                    if (imgFiles != null) {
                                                        id = R.id.imgHolder;
                                                        ConstraintLayout imgHolder = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
                                                        if (imgHolder != null) {
                                                            id = R.id.imgLifetime;
                                                            AppCompatImageView imgLifetime = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                            if (imgLifetime != null) {
                                                                id = R.id.imgMonthly;
                                                                AppCompatImageView imgMonthly = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                                if (imgMonthly != null) {
                                                                    id = R.id.imgMusic;
                                                                    AppCompatImageView imgMusic = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                                    if (imgMusic != null) {
                                                                        id = R.id.imgPhoto;
                                                                        AppCompatImageView imgPhoto = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                                        if (imgPhoto != null) {
                                                                            id = R.id.imgStart;
                                                                            AppCompatImageView imgStart = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                                            if (imgStart != null) {
                                                                                id = R.id.imgVideo;
                                                                                AppCompatImageView imgVideo = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                                                if (imgVideo != null) {
                                                                                    id = R.id.imgYearly;
                                                                                    AppCompatImageView imgYearly = (AppCompatImageView) ViewBindings.findChildViewById(contentView, id);
                                                                                    if (imgYearly != null) {
                                                                                        id = R.id.lifetimeOfferTxt;
                                                                                        AppCompatTextView lifetimeOfferTxt = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                        if (lifetimeOfferTxt != null) {
                                                                                            id = R.id.lifetimePrice;
                                                                                            AppCompatTextView lifetimePrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                            if (lifetimePrice != null) {
                                                                                                id = R.id.lifetimePurchase;
                                                                                                ConstraintLayout lifetimePurchase = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
                                                                                                if (lifetimePurchase != null) {
                                                                                                    id = R.id.memText;
                                                                                                    AppCompatTextView memText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                    if (memText != null) {
                                                                                                        id = R.id.monthlyOfferTxt;
                                                                                                        AppCompatTextView monthlyOfferTxt = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                        if (monthlyOfferTxt != null) {
                                                                                                            id = R.id.monthlyPrice;
                                                                                                            AppCompatTextView monthlyPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                            if (monthlyPrice != null) {
                                                                                                                id = R.id.monthlyPurchase;
                                                                                                                ConstraintLayout monthlyPurchase = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
                                                                                                                if (monthlyPurchase != null) {
                                                                                                                    id = R.id.text1;
                                                                                                                    AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                    if (text1 != null) {
                                                                                                                        id = R.id.text2;
                                                                                                                        AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                        if (text2 != null) {
                                                                                                                            id = R.id.text3;
                                                                                                                            AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                            if (text3 != null) {
                                                                                                                                id = R.id.text4;
                                                                                                                                AppCompatTextView text4 = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                if (text4 != null) {
                                                                                                                                    id = R.id.txtLs;
                                                                                                                                    AppCompatTextView txtLs = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                    if (txtLs != null) {
                                                                                                                                        id = R.id.txtMs;
                                                                                                                                        AppCompatTextView txtMs = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                        if (txtMs != null) {
                                                                                                                                            id = R.id.txtYs;
                                                                                                                                            AppCompatTextView txtYs = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                            if (txtYs != null) {
                                                                                                                                                id = R.id.view1;
                                                                                                                                                // view1 and view2 take no cast, so a view of any
                                                                                                                                                // class with these IDs passes the check.
                                                                                                                                                View view1 = ViewBindings.findChildViewById(contentView, id);
                                                                                                                                                if (view1 != null) {
                                                                                                                                                    id = R.id.view2;
                                                                                                                                                    View view2 = ViewBindings.findChildViewById(contentView, id);
                                                                                                                                                    if (view2 != null) {
                                                                                                                                                        id = R.id.vipHolder;
                                                                                                                                                        ConstraintLayout vipHolder = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                                        if (vipHolder != null) {
                                                                                                                                                            id = R.id.vipText;
                                                                                                                                                            AppCompatTextView vipText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                                            if (vipText != null) {
                                                                                                                                                                id = R.id.yearlyOfferTxt;
                                                                                                                                                                AppCompatTextView yearlyOfferTxt = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                                                if (yearlyOfferTxt != null) {
                                                                                                                                                                    id = R.id.yearlyPrice;
                                                                                                                                                                    AppCompatTextView yearlyPrice = (AppCompatTextView) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                                                    if (yearlyPrice != null) {
                                                                                                                                                                        id = R.id.yearlyPurchaseL;
                                                                                                                                                                        // Last lookup in the chain. Only when this one is
                                                                                                                                                                        // also non-null does the code build the binding and
                                                                                                                                                                        // set up the screen.
                                                                                                                                                                        ConstraintLayout yearlyPurchaseL = (ConstraintLayout) ViewBindings.findChildViewById(contentView, id);
                                                                                                                                                                        if (yearlyPurchaseL != null) {
                                                                                                                                                                            // Arguments are positional, so their order must
                                                                                                                                                                            // match the PremiumAllBinding constructor exactly.
                                                                                                                                                                            // The root contentView is cast to ConstraintLayout
                                                                                                                                                                            // here.
                                                                                                                                                                            this.binding = new PremiumAllBinding((ConstraintLayout) contentView, adLoading, cancelText, centerText, confirmPurchase, crossLeft, crossRight, imgLifetime, imgMonthly, imgYearly, lifetimePrice, lifetimePurchase, monthlyOfferTxt, monthlyPrice, monthlyPurchase, txtLs, txtMs, txtYs, view1, view2, yearlyOfferTxt, yearlyPrice, yearlyPurchaseL);
                                                                                                                                                                            // rootView is the inflated contentView, so
                                                                                                                                                                            // installing it makes the checked views the ones on
                                                                                                                                                                            // screen.
                                                                                                                                                                            this.setContentView(this.getBinding().rootView);
                                                                                                                                                                            Window window = this.getWindow();
                                                                                                                                                                            View decorView = this.getWindow().getDecorView();
                                                                                                                                                                            // The decor view is read after setContentView, so it
                                                                                                                                                                            // already holds the inflated content.
                                                                                                                                                                            // Light status-bar icons on the black status bar.
                                                                                                                                                                            WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(false);
                                                                                                                                                                            // Pairs with the light-icon setting above. The
                                                                                                                                                                            // colour comes from the black color resource,
                                                                                                                                                                            // resolved through ContextCompat against this
                                                                                                                                                                            // activity's theme.
                                                                                                                                                                            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
                                                                                                                                                                            // From here on prefHelper is non-null. closeScreen
                                                                                                                                                                            // and the price lines below depend on this
                                                                                                                                                                            // assignment.
                                                                                                                                                                            this.prefHelper = AppSettings.getPrefs(this);
                                                                                                                                                                            // The system navigation style follows a stored flag
                                                                                                                                                                            // read through prefHelper, so this call needs the
                                                                                                                                                                            // assignment just above.
                                                                                                                                                                            ScreenStyle.applySystemNavigation(this.prefHelper.isShowPremiumSysNav(), this);
                                                                                                                                                                            // Static flag shared with AppOpenManager. It is
                                                                                                                                                                            // cleared for as long as this screen exists, and
                                                                                                                                                                            // onDestroy sets it back except for a splash entry.
                                                                                                                                                                            // With From = "launcher" the flag is false now and
                                                                                                                                                                            // true after destroy. With From = "Splash" it stays
                                                                                                                                                                            // false after destroy.
                                                                                                                                                                            AppOpenManager.adsEnabled = false;
                                                                                                                                                                            // The billing connection starts after prefHelper is
                                                                                                                                                                            // assigned. This activity is passed both directly
                                                                                                                                                                            // and inside an AsyncLoadTask built with the number
                                                                                                                                                                            // 2.
                                                                                                                                                                            BillingHolder.connect(this, new AsyncLoadTask(this, 2));
                                                                                                                                                                            // The job is launched in the activity's lifecycle
                                                                                                                                                                            // scope, so it is cancelled when the activity is
                                                                                                                                                                            // destroyed. EmptyCoroutineContext adds nothing to
                                                                                                                                                                            // the scope's context, and CoroutineStart.DEFAULT
                                                                                                                                                                            // schedules the job at once. The lambda ignores its
                                                                                                                                                                            // scope argument and passes only the continuation to
                                                                                                                                                                            // the job's run method.
                                                                                                                                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PremiumActivityAllVisibilityJob(this).run(continuation));
                                                                                                                                                                            // One handler class serves every tappable view, told
                                                                                                                                                                            // apart by the integer. Here 1 goes to the payment
                                                                                                                                                                            // note, 2 and 3 to the right and left crosses, and 4
                                                                                                                                                                            // to 6 to the monthly, yearly and lifetime cards.
                                                                                                                                                                            // The confirm button gets 0 further down. Changing a
                                                                                                                                                                            // number changes which action that view triggers.
                                                                                                                                                                            PremiumAllClickHandler cancelClickHandler = new PremiumAllClickHandler(this, 1);
                                                                                                                                                                            this.getBinding().paymentInfoText.setOnClickListener(cancelClickHandler);
                                                                                                                                                                            PremiumAllClickHandler crossRightClickHandler = new PremiumAllClickHandler(this, 2);
                                                                                                                                                                            this.getBinding().crossRight.setOnClickListener(crossRightClickHandler);
                                                                                                                                                                            PremiumAllClickHandler crossLeftClickHandler = new PremiumAllClickHandler(this, 3);
                                                                                                                                                                            this.getBinding().crossLeft.setOnClickListener(crossLeftClickHandler);
                                                                                                                                                                            PremiumAllClickHandler monthlyClickHandler = new PremiumAllClickHandler(this, 4);
                                                                                                                                                                            // The three plan cards get handlers 4, 5 and 6.
                                                                                                                                                                            // selectedPlan is not touched in this class, so any
                                                                                                                                                                            // change to it comes from outside, such as from the
                                                                                                                                                                            // handler.
                                                                                                                                                                            this.getBinding().monthlyCard.setOnClickListener(monthlyClickHandler);
                                                                                                                                                                            PremiumAllClickHandler yearlyClickHandler = new PremiumAllClickHandler(this, 5);
                                                                                                                                                                            this.getBinding().yearlyCard.setOnClickListener(yearlyClickHandler);
                                                                                                                                                                            PremiumAllClickHandler lifetimeClickHandler = new PremiumAllClickHandler(this, 6);
                                                                                                                                                                            this.getBinding().lifetimeCard.setOnClickListener(lifetimeClickHandler);
                                                                                                                                                                            // INVISIBLE keeps the view's layout
                                                                                                                                                                            // space, unlike GONE, so the constraints anchored to
                                                                                                                                                                            // it do not shift.
                                                                                                                                                                            this.getBinding().offerDetailText.setVisibility(View.INVISIBLE);
                                                                                                                                                                            // Price texts come straight from stored strings. A
                                                                                                                                                                            // missing key gives "", which clears the view
                                                                                                                                                                            // instead of keeping its layout text. Keys must
                                                                                                                                                                            // match the writer's spelling exactly, including the
                                                                                                                                                                            // capital T in "lifeTimePrice".
                                                                                                                                                                            AppCompatTextView priceText = this.getBinding().monthlyOfferText;
                                                                                                                                                                            priceText.setText(this.prefHelper.prefs.getString("monthlyOfferPrice", ""));
                                                                                                                                                                            priceText = this.getBinding().yearlyOfferText;
                                                                                                                                                                            priceText.setText(this.prefHelper.prefs.getString("yearlyOfferPrice", ""));
                                                                                                                                                                            priceText = this.getBinding().lifetimeOfferText;
                                                                                                                                                                            priceText.setText(this.prefHelper.prefs.getString("lifeTimePrice", ""));
                                                                                                                                                                            // Only the monthly and yearly offer labels get a
                                                                                                                                                                            // percent string; no lifetime percent is set here.
                                                                                                                                                                            priceText = this.getBinding().monthlyOfferTxt;
                                                                                                                                                                            priceText.setText(this.prefHelper.prefs.getString("monthlyOffPercent", ""));
                                                                                                                                                                            priceText = this.getBinding().yearlyOfferTxt;
                                                                                                                                                                            priceText.setText(this.prefHelper.prefs.getString("yearlyOffPercent", ""));
                                                                                                                                                                            // Replaces the payment note's layout text with the
                                                                                                                                                                            // one-time-purchase string resource, resolved for
                                                                                                                                                                            // the current locale.
                                                                                                                                                                            AppCompatTextView purchaseNote = this.getBinding().paymentInfoText;
                                                                                                                                                                            String oneTimePurchase = this.getString(R.string.this_is_a_one_time_purchase_);
                                                                                                                                                                            purchaseNote.setText(oneTimePurchase);
                                                                                                                                                                            // intentCode is assigned inside the log argument, so
                                                                                                                                                                            // the assignment runs while the log text is built.
                                                                                                                                                                            // Deleting or moving this log without keeping the
                                                                                                                                                                            // assignment leaves intentCode null. The value is
                                                                                                                                                                            // needed by the splash analytics check below and by
                                                                                                                                                                            // every exit path.
                                                                                                                                                                            Log.d("CheckIng", "intentCode" + (this.intentCode = String.valueOf(this.getIntent().getStringExtra("From"))));

                                                                                                                                                                            // Logs the purchase flag at opening; closeScreen
                                                                                                                                                                            // logs the same flag on the way out.
                                                                                                                                                                            Log.d("prefHelper", String.valueOf(this.prefHelper.isAppPurchased()));
                                                                                                                                                                            // The confirm button is wired last among the
                                                                                                                                                                            // handlers, after intentCode already holds the entry
                                                                                                                                                                            // tag.
                                                                                                                                                                            PremiumAllClickHandler confirmClickHandler = new PremiumAllClickHandler(this, 0);
                                                                                                                                                                            this.getBinding().confirmPurchase.setOnClickListener(confirmClickHandler);

                                                                                                                                                                            // Only the splash entry records an opening event;
                                                                                                                                                                            // other entries log nothing when the screen opens.
                                                                                                                                                                            if (Intrinsics.areEqual(this.intentCode, "Splash")) {
                                                                                                                                                                                AnalyticsLogger.logEvent(this, "Premium_splash");
                                                                                                                                                                            }

                                                                                                                                                                            // The callback is tied to this activity as lifecycle
                                                                                                                                                                            // owner, so the dispatcher drops it on destroy. The
                                                                                                                                                                            // dispatcher runs the most recently added enabled
                                                                                                                                                                            // callback first, so this one runs before any added
                                                                                                                                                                            // earlier.
                                                                                                                                                                            this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 8));
                                                                                                                                                                            // Returns on success, so the failure lines below run
                                                                                                                                                                            // only when some lookup returned null.
                                                                                                                                                                            return;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the ID of the lookup that failed, and getResourceName turns it into the
        // package:id/name form for the message. For example, a layout without crossRight stops at
        // that check, and the message names the crossRight ID.
        String resourceName = contentView.getResources().getResourceName(id);
        // onCreate ends by throwing here, so a missing view leaves no binding, no listeners and no
        // prefHelper.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Puts the ad flag back before handing over to the superclass.
     */
    @Override
    public final void onDestroy() {
        // areEqual accepts a null intentCode. If the tag was never set, the entry counts as
        // non-splash and the flag is set to true.
        try {
            // Leaving a premium screen not opened from the splash re-enables the flag
            if (!Intrinsics.areEqual(this.intentCode, "Splash")) {
                AppOpenManager.adsEnabled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs last and outside the try, so it is reached whatever happened inside the block.
        super.onDestroy();
    }

    /**
     * Only the splash entry shows an ad, using the adLoading view and this activity as the
     * callback target. All other entries leave at once through closeScreen, with no ad.
     */
    public final void showAdThenExit() {
        // The tag must match "Splash" exactly. "splash" or a missing extra, stored as "null",
        // takes the direct-close branch.
        if (Intrinsics.areEqual(intentCode, "Splash")) {
            ConstraintLayout adLoading = this.getBinding().adLoading;
            SplashHelper.showSplashAd(this, adLoading, this);
        } else {
            // Unlike onAdFinished, this branch closes without logging any close event.
            closeScreen();
        }

    }
}
