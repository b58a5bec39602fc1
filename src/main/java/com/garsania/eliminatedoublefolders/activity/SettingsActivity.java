/*
 * Builds the settings screen and closes it when an ad flow reports back. onCreate inflates
 * activity_settings and confirms that each required child view exists. It keeps the interactive
 * views in a SettingsBinding stored in binding, then uses that binding to set row visibility,
 * attach SettingsClickListener instances told apart by an index from 0 to 8, and start the bottom
 * ad. Purchase state and all ad settings come from the AppPrefs behind prefHelper, which is
 * created on first use. binding is null until onCreate assigns it, every later read checks it
 * first, and onAdFinished, the AdActionCallback method, finishes the activity.
 */
package com.garsania.eliminatedoublefolders.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsania.eliminatedoublefolders.R;

import app.base.App;

import app.listeners.SettingsClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads2.BannerAdLoader;

import androidx.viewbinding.ViewBindings;

import app.common.AdActionCallback;

import app.ui.NativeAdBinding;
import app.ui.SettingsBinding;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.rating.ui.AppPrefs;
import app.settings.AppSettings;

/**
 * Activity that is also an AdActionCallback, so any code holding it as that callback can end the
 * screen through onAdFinished. All view setup happens in onCreate; no other lifecycle method is
 * overridden in this class.
 */
public final class SettingsActivity extends App implements AdActionCallback {
    /**
     * Assigned once in onCreate, and only after every required view has been found. It is null
     * before that, and it stays null if the lookup chain throws. It is public and not final, so
     * the null checks before each use turn an early read into an
     * UninitializedPropertyAccessException naming "binding" instead of a bare
     * NullPointerException.
     */
    public SettingsBinding binding;
    /**
     * Kotlin Lazy wrapper: AppSettings.getPrefs(this) runs on the first getValue call, which is
     * the purchase check in onCreate. The same result is returned on every later call, including
     * the read before the ad setup. LazyKt.lazy without a mode argument is synchronized, so
     * concurrent first calls still share one instance. The stored value is untyped and is cast to
     * AppPrefs at each use.
     */
    public final Lazy prefHelper = LazyKt.lazy(() -> AppSettings.getPrefs(this));

    /**
     * Receives the String that the ad side passes back. The value is only null-checked and
     * otherwise ignored, so any non-null string closes the screen.
     */
    @Override
    public final void onAdFinished(String value) {
        // Throws when value is null, before finish runs, so a null argument leaves the activity
        // open.
        Intrinsics.checkNotNullParameter(value, "value");
        // finish asks the system to close this activity and returns at once. The activity is
        // destroyed later through its normal lifecycle, which also drops the back-press callback
        // registered in onCreate.
        finish();
    }

    /**
     * Looks up each required id in turn. Only when all of them are present does it create the
     * binding, show the content, apply purchase state, attach listeners, start the ad, register
     * back handling and return. Any missing view skips all of that and ends in the exception at
     * the bottom of the method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before any view work, as Android requires of an activity's onCreate.
        // Skipping it makes the framework fail the activity.
        super.onCreate(savedInstanceState);
        // fallbackRoot is never assigned after this; it appears only as the alternative branch
        // when adRoot is chosen further down.
        ConstraintLayout fallbackRoot = null;

        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root, still detached. It becomes the screen's content only when setContentView is
        // called further down.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // id always holds the resource id about to be looked up. Each step assigns it before the
        // lookup, so if that lookup returns null the nesting falls through to the final throw with
        // id still naming the missing view. For example, if darwerMore is absent, id equals
        // R.id.darwerMore at that point and the message reports that resource's name.
        int id = R.id.adLoading;
        // findChildViewById searches the inflated tree for the id and returns null when no view
        // has it. The cast then asserts the type, so a view with the right id but another class
        // fails here with ClassCastException rather than with the missing-view message.
        ConstraintLayout adLoading = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adLoading);
        // Each check is nested inside the previous one, so lookups stop at the first missing view.
        // The order of the ids below is therefore also the order in which problems are reported,
        // and only the first missing id ever appears in the message.
        if (adLoading != null) {
            id = R.id.bottomAdLayout;
            // Checked for presence only. The result is neither kept nor passed to SettingsBinding,
            // yet the layout must still contain the view or the screen fails to open.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomAdLayout) != null) {
                id = R.id.bottomNative;
                // Kept as a plain View because it is only handed to NativeAdBinding.bind, which
                // wraps it so the ad containers and placeholders inside it can be read by field
                // later.
                View bottomNative = ViewBindings.findChildViewById(view, R.id.bottomNative);
                if (bottomNative != null) {
                    // This NativeAdBinding supplies everything the ad setup reads later:
                    // adContainer, nativeAdLarge, nativeAd, banner, and the three placeholder
                    // roots.
                    NativeAdBinding bottomNativeBinding = NativeAdBinding.bind(bottomNative);
                    id = R.id.darwerFeedback;
                    // First of the clickable RelativeLayout rows. Like the other rows kept below,
                    // it ends up with its own SettingsClickListener in the listener block.
                    RelativeLayout darwerFeedback = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.darwerFeedback);
                    if (darwerFeedback != null) {
                        id = R.id.darwerFeedbackIcon;
                        // From here on, icon and text views are only tested for existence and
                        // never read again. Renaming or removing one of them in the layout still
                        // breaks this screen with the missing-view exception.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.darwerFeedbackIcon) != null) {
                            id = R.id.darwerLanguages;
                            RelativeLayout darwerLanguages = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.darwerLanguages);
                            if (darwerLanguages != null) {
                                id = R.id.darwerLanguagesIcon;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.darwerLanguagesIcon) != null) {
                                    id = R.id.darwerLicence;
                                    RelativeLayout darwerLicence = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.darwerLicence);
                                    if (darwerLicence != null) {
                                        id = R.id.darwerLicenceIcon;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.darwerLicenceIcon) != null) {
                                            id = R.id.darwerMore;
                                            RelativeLayout darwerMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.darwerMore);
                                            if (darwerMore != null) {
                                                id = R.id.darwerMoreIcon;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.darwerMoreIcon) != null) {
                                                    id = R.id.darwerPPIcon;
                                                    // darwerPPIcon is checked before its row
                                                    // darwerPrivacyPolicy, unlike most rows, whose icon
                                                    // follows the row. If both are missing, the icon's
                                                    // id is the one reported.
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.darwerPPIcon) != null) {
                                                        id = R.id.darwerPrivacyPolicy;
                                                        RelativeLayout darwerPrivacyPolicy = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.darwerPrivacyPolicy);
                                                        if (darwerPrivacyPolicy != null) {
                                                            id = R.id.darwerShareUS;
                                                            RelativeLayout darwerShareUS = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.darwerShareUS);
                                                            if (darwerShareUS != null) {
                                                                id = R.id.darwerrateus;
                                                                // darwerrateus is the last row in the chain and is
                                                                // kept for listener index 5. Its icon is checked
                                                                // right after it.
                                                                RelativeLayout darwerrateus = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.darwerrateus);
                                                                if (darwerrateus != null) {
                                                                    id = R.id.darwerrateusIcon;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.darwerrateusIcon) != null) {
                                                                        id = R.id.dashboardlayout;
                                                                        // dashboardlayout, and later headerFrame,
                                                                        // menu_premiumIV, menu_premiumTV1 and
                                                                        // menu_premiumTV2, are presence checks too.
                                                                        // menu_premiumIV is cast to RelativeLayout, so the
                                                                        // layout must keep it as that class even though the
                                                                        // cast result is discarded.
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.dashboardlayout) != null) {
                                                                            id = R.id.drawerDesc;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerDesc) != null) {
                                                                                id = R.id.drawerFeedbackText;
                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerFeedbackText) != null) {
                                                                                    id = R.id.drawerIcon;
                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.drawerIcon) != null) {
                                                                                        id = R.id.drawerLanguagesText;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerLanguagesText) != null) {
                                                                                            id = R.id.drawerLicenceText;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerLicenceText) != null) {
                                                                                                id = R.id.drawerManageSub;
                                                                                                // Kept for the purchased case: it is shown, and
                                                                                                // given listener index 0, only when isAppPurchased
                                                                                                // returns true.
                                                                                                RelativeLayout drawerManageSub = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.drawerManageSub);
                                                                                                if (drawerManageSub != null) {
                                                                                                    id = R.id.drawerManageSubIcon;
                                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.drawerManageSubIcon) != null) {
                                                                                                        id = R.id.drawerManageSubText;
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerManageSubText) != null) {
                                                                                                            id = R.id.drawerMoreText;
                                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerMoreText) != null) {
                                                                                                                id = R.id.drawerPPText;
                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerPPText) != null) {
                                                                                                                    id = R.id.drawerPremium;
                                                                                                                    // Kept as a ConstraintLayout, unlike the
                                                                                                                    // RelativeLayout rows. Its visibility is always set
                                                                                                                    // to the opposite of drawerManageSub's in the
                                                                                                                    // purchase branch below.
                                                                                                                    ConstraintLayout drawerPremium = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.drawerPremium);
                                                                                                                    if (drawerPremium != null) {
                                                                                                                        id = R.id.drawerShareText;
                                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerShareText) != null) {
                                                                                                                            id = R.id.drawerShareUSicon;
                                                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.drawerShareUSicon) != null) {
                                                                                                                                id = R.id.drawerTitle;
                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerTitle) != null) {
                                                                                                                                    id = R.id.drawerrateusText;
                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.drawerrateusText) != null) {
                                                                                                                                        id = R.id.headerFrame;
                                                                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.headerFrame) != null) {
                                                                                                                                            id = R.id.menu_premiumIV;
                                                                                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.menu_premiumIV) != null) {
                                                                                                                                                id = R.id.menu_premiumTV1;
                                                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.menu_premiumTV1) != null) {
                                                                                                                                                    id = R.id.menu_premiumTV2;
                                                                                                                                                    // Last check of the chain. Reaching the block inside
                                                                                                                                                    // means every id resolved, so the binding is built
                                                                                                                                                    // from non-null references only.
                                                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.menu_premiumTV2) != null) {
                                                                                                                                                        // The inflated root itself must be a
                                                                                                                                                        // ConstraintLayout. It is both the binding's root
                                                                                                                                                        // and what setContentView receives, so the binding
                                                                                                                                                        // and the screen share one view tree.
                                                                                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                                                                        // Arguments must follow the SettingsBinding
                                                                                                                                                        // constructor's order exactly. Several parameters
                                                                                                                                                        // share the type RelativeLayout, so swapping two
                                                                                                                                                        // rows would still compile and would attach
                                                                                                                                                        // listeners to the wrong views.
                                                                                                                                                        this.binding = new SettingsBinding(
                                                                                                                                                                rootView,
                                                                                                                                                                adLoading,
                                                                                                                                                                bottomNativeBinding,
                                                                                                                                                                darwerFeedback,
                                                                                                                                                                darwerLanguages,
                                                                                                                                                                darwerLicence,
                                                                                                                                                                darwerMore,
                                                                                                                                                                darwerPrivacyPolicy,
                                                                                                                                                                darwerShareUS,
                                                                                                                                                                darwerrateus,
                                                                                                                                                                drawerManageSub,
                                                                                                                                                                drawerPremium
                                                                                                                                                        );
                                                                                                                                                        // From here the views are on screen, so the
                                                                                                                                                        // visibility and listener changes below act directly
                                                                                                                                                        // on the displayed tree.
                                                                                                                                                        setContentView(rootView);
                                                                                                                                                        // Sends one "Settings" event per onCreate, so a
                                                                                                                                                        // recreated activity, such as after a configuration
                                                                                                                                                        // change, logs the screen again.
                                                                                                                                                        AnalyticsLogger.logEvent(this, "Settings");
                                                                                                                                                        // First getValue on prefHelper, which triggers
                                                                                                                                                        // AppSettings.getPrefs. Purchased users see
                                                                                                                                                        // drawerManageSub with its listener and no
                                                                                                                                                        // drawerPremium. Everyone else sees drawerPremium,
                                                                                                                                                        // while drawerManageSub is hidden and has no
                                                                                                                                                        // listener.
                                                                                                                                                        if (((AppPrefs) prefHelper.getValue()).isAppPurchased()) {
                                                                                                                                                            SettingsBinding binding2 = this.binding;
                                                                                                                                                            // Same guard before every binding read in this
                                                                                                                                                            // method.
                                                                                                                                                            // Intrinsics.throwUninitializedPropertyAccessException
                                                                                                                                                            // always throws, and the throw null after it only
                                                                                                                                                            // tells Java that this path ends, so the code after
                                                                                                                                                            // the if can use the local as non-null.
                                                                                                                                                            if (binding2 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Sets the manage row to VISIBLE explicitly rather
                                                                                                                                                            // than relying on the layout's initial visibility,
                                                                                                                                                            // so the result does not depend on how the XML
                                                                                                                                                            // declares it.
                                                                                                                                                            binding2.drawerManageSub.setVisibility(View.VISIBLE);
                                                                                                                                                            SettingsBinding binding3 = this.binding;
                                                                                                                                                            if (binding3 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // GONE also removes the premium row from layout
                                                                                                                                                            // measurement, unlike INVISIBLE, which would keep
                                                                                                                                                            // its space.
                                                                                                                                                            binding3.drawerPremium.setVisibility(View.GONE);
                                                                                                                                                            SettingsBinding binding4 = this.binding;
                                                                                                                                                            if (binding4 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Index 0 is attached only in this branch, so
                                                                                                                                                            // drawerManageSub has no click handler for users who
                                                                                                                                                            // have not purchased; for them the row is hidden
                                                                                                                                                            // anyway.
                                                                                                                                                            binding4.drawerManageSub.setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                                                        } else {
                                                                                                                                                            SettingsBinding binding5 = this.binding;
                                                                                                                                                            if (binding5 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Non-purchased path: the premium row is shown. Its
                                                                                                                                                            // click listener is attached after the branch, for
                                                                                                                                                            // both paths.
                                                                                                                                                            binding5.drawerPremium.setVisibility(View.VISIBLE);
                                                                                                                                                            SettingsBinding binding6 = this.binding;
                                                                                                                                                            if (binding6 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // GONE takes the manage row out of layout, so it
                                                                                                                                                            // neither occupies space nor receives touches.
                                                                                                                                                            binding6.drawerManageSub.setVisibility(View.GONE);
                                                                                                                                                        }
                                                                                                                                                        SettingsBinding binding7 = this.binding;
                                                                                                                                                        if (binding7 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Attached in both branches. A GONE view receives no
                                                                                                                                                        // clicks, so in practice this listener only runs for
                                                                                                                                                        // users who have not purchased.
                                                                                                                                                        binding7.drawerPremium.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                                        SettingsBinding binding8 = this.binding;
                                                                                                                                                        if (binding8 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Indices 2 to 8 go to rows whose visibility this
                                                                                                                                                        // method never changes. Each row gets its own
                                                                                                                                                        // SettingsClickListener instance, and the index is
                                                                                                                                                        // the only argument that differs, so it alone tells
                                                                                                                                                        // the listener which row was tapped.
                                                                                                                                                        binding8.darwerShareUS.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                                        SettingsBinding binding9 = this.binding;
                                                                                                                                                        if (binding9 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // darwerMore receives index 3. darwerMoreIcon and
                                                                                                                                                        // drawerMoreText, checked earlier in the chain, are
                                                                                                                                                        // not touched here.
                                                                                                                                                        binding9.darwerMore.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                                        SettingsBinding binding10 = this.binding;
                                                                                                                                                        if (binding10 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        binding10.darwerPrivacyPolicy.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                                        SettingsBinding binding11 = this.binding;
                                                                                                                                                        if (binding11 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        binding11.darwerrateus.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                                        SettingsBinding binding12 = this.binding;
                                                                                                                                                        if (binding12 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // darwerLanguages gets index 6 and darwerFeedback
                                                                                                                                                        // gets 7. Both were found early in the chain, right
                                                                                                                                                        // after the bottomNative binding.
                                                                                                                                                        binding12.darwerLanguages.setOnClickListener(new SettingsClickListener(this, 6));
                                                                                                                                                        SettingsBinding binding13 = this.binding;
                                                                                                                                                        if (binding13 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        binding13.darwerFeedback.setOnClickListener(new SettingsClickListener(this, 7));
                                                                                                                                                        SettingsBinding binding14 = this.binding;
                                                                                                                                                        if (binding14 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Index 8 is the last. Each of the indices 0 to 8 is
                                                                                                                                                        // used once in this method, so every row's index is
                                                                                                                                                        // unique here.
                                                                                                                                                        binding14.darwerLicence.setOnClickListener(new SettingsClickListener(this, 8));
                                                                                                                                                        // Same prefHelper value that decided the purchased
                                                                                                                                                        // branch above.
                                                                                                                                                        AppPrefs appPrefs = (AppPrefs) prefHelper.getValue();
                                                                                                                                                        SettingsBinding settingsBinding = this.binding;
                                                                                                                                                        if (settingsBinding == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Bottom ad of the screen, configured by the "drawer*" preferences
                                                                                                                                                        Intrinsics.checkNotNullParameter(appPrefs, "prefHelper");
                                                                                                                                                        // prefs is a public field on AppPrefs. checkNotNull
                                                                                                                                                        // stops here with an exception if it is null, before
                                                                                                                                                        // any ad key is read.
                                                                                                                                                        SharedPreferences prefs = appPrefs.prefs;
                                                                                                                                                        Intrinsics.checkNotNull(prefs);
                                                                                                                                                        // Defaults to 0 when drawerChoiceAd has never been
                                                                                                                                                        // stored. The value is only passed along, and what
                                                                                                                                                        // it selects is decided inside
                                                                                                                                                        // BannerAdLoader.loadBanner.
                                                                                                                                                        int adChoice = prefs.getInt("drawerChoiceAd", 0);
                                                                                                                                                        // bottomNative was bound during the lookup chain, so
                                                                                                                                                        // this is the NativeAdBinding created from
                                                                                                                                                        // R.id.bottomNative, and its adContainer becomes
                                                                                                                                                        // adRoot.
                                                                                                                                                        NativeAdBinding bottomAd = settingsBinding.bottomNative;
                                                                                                                                                        // Picks adContainer from the bound bottom ad. The
                                                                                                                                                        // other branch yields fallbackRoot, and the
                                                                                                                                                        // checkNotNull that follows rejects a null adRoot
                                                                                                                                                        // with an exception.
                                                                                                                                                        ConstraintLayout adRoot = bottomAd != null
                                                                                                                                                                ? bottomAd.adContainer : fallbackRoot;
                                                                                                                                                        Intrinsics.checkNotNull(adRoot);
                                                                                                                                                        // Three container and placeholder pairs follow, each
                                                                                                                                                        // null-checked: nativeAdLarge with
                                                                                                                                                        // nativeLargePlaceholder, nativeAd with
                                                                                                                                                        // nativePlaceholder, and banner with
                                                                                                                                                        // bannerPlaceholder. All six are passed to
                                                                                                                                                        // loadBanner whatever adChoice holds.
                                                                                                                                                        FrameLayout nativeAdLarge = bottomAd.nativeAdLarge;
                                                                                                                                                        // checkNotNullExpressionValue throws with the given
                                                                                                                                                        // label, here "nativeAdLarge", when the field is
                                                                                                                                                        // null. A layout without that view therefore fails
                                                                                                                                                        // at this point with that name in the message.
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
                                                                                                                                                        // The placeholders are root views of nested
                                                                                                                                                        // bindings. The "getRoot(...)" labels in these
                                                                                                                                                        // checks refer to that accessor, whether it is read
                                                                                                                                                        // as the root field or through getRoot().
                                                                                                                                                        ConstraintLayout nativeAdLargeLoading = bottomAd.nativeLargePlaceholder.root;
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(nativeAdLargeLoading, "getRoot(...)");
                                                                                                                                                        FrameLayout nativeAd = bottomAd.nativeAd;
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                                                                                                                        ConstraintLayout nativeAdLoading = bottomAd.nativePlaceholder.getRoot();
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(nativeAdLoading, "getRoot(...)");
                                                                                                                                                        // The banner container is read the same way as the
                                                                                                                                                        // native pairs. The banner id and the native id come
                                                                                                                                                        // from separate preferences, drawerBannerAd and
                                                                                                                                                        // drawerNativeAd, which are passed side by side.
                                                                                                                                                        FrameLayout banner = bottomAd.banner;
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(banner, "banner");
                                                                                                                                                        ConstraintLayout bannerLoading = bottomAd.bannerPlaceholder.root;
                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(bannerLoading, "getRoot(...)");
                                                                                                                                                        // "Setting" is passed as the screen label for this
                                                                                                                                                        // call. Apart from the views, every argument is read
                                                                                                                                                        // from prefs under a "drawer" key, with defaults of
                                                                                                                                                        // "" for strings, 0 for ints and false for booleans.
                                                                                                                                                        // When none of these keys has been stored,
                                                                                                                                                        // loadBanner gets empty ad ids and colors, zero for
                                                                                                                                                        // both CTA values and drawerAdRefresh, and both
                                                                                                                                                        // flags off.
                                                                                                                                                        BannerAdLoader.loadBanner(this, "Setting", adChoice, adRoot, nativeAdLarge,
                                                                                                                                                                nativeAdLargeLoading, nativeAd, nativeAdLoading, banner, bannerLoading,
                                                                                                                                                                String.valueOf(prefs.getString("drawerBannerAd", "")),
                                                                                                                                                                String.valueOf(prefs.getString("drawerNativeAd", "")),
                                                                                                                                                                prefs.getInt("drawerNatCTAHeight", 0),
                                                                                                                                                                prefs.getInt("drawerNatCTASize", 0),
                                                                                                                                                                prefs.getBoolean("drawerAdClickAble", false),
                                                                                                                                                                String.valueOf(prefs.getString("drawerNatTxtColor", "")),
                                                                                                                                                                String.valueOf(prefs.getString("drawerNatBtnColor", "")),
                                                                                                                                                                prefs.getBoolean("drawerShowAdLoading", false),
                                                                                                                                                                prefs.getInt("drawerAdRefresh", 0));
                                                                                                                                                        // Registered with this activity as the
                                                                                                                                                        // LifecycleOwner, so the dispatcher uses the
                                                                                                                                                        // callback only while the activity is at least
                                                                                                                                                        // started and removes it when the activity is
                                                                                                                                                        // destroyed. BackPressHandler receives this activity
                                                                                                                                                        // and the number 5; its behavior lives in that
                                                                                                                                                        // class.
                                                                                                                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 5));
                                                                                                                                                        // Returning here is the only way onCreate completes
                                                                                                                                                        // normally. Every path that skips this return ends
                                                                                                                                                        // at the throw below.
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
        // Reached only when one lookup returned null. getResourceName turns id into its full name
        // in package:type/entry form, so a missing drawerTitle produces a message ending in
        // ":id/drawerTitle". The exception leaves onCreate with binding still null and none of the
        // later setup done.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
