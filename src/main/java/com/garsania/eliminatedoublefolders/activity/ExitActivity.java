/*
 * Builds the exit screen in one pass. It inflates the layout, checks that each required child view
 * exists, wraps the views in an ExitBinding, then loads an ad into the bottom ad area and wires
 * the buttons. The ad settings come from shared preferences under keys starting with "exit", read
 * through AppSettings.getPrefs and passed in a single call to BannerAdLoader.loadBanner. Each
 * button, and the back press, goes to a listener that holds this activity and a numeric code.
 * onCreate either completes all of this setup or throws.
 */
package com.garsania.eliminatedoublefolders.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garsania.eliminatedoublefolders.R;

import app.base.App;

import app.listeners.ExitClickListener;

import app.settings.AppSettings;

import app.ads2.BannerAdLoader;

import androidx.viewbinding.ViewBindings;

import app.ui.ExitBinding;
import app.ui.NativeAdBinding;

import kotlin.jvm.internal.Intrinsics;

import app.rating.ui.AppPrefs;

public final class ExitActivity extends App {
    /**
     * Set once in onCreate after every required view is found; each later step reads the views
     * through it.
     */
    public ExitBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        // Holds the id of the first required view found absent; it is read only on the failure
        // path at the end of onCreate.
        int missingId;
        super.onCreate(bundle);

        // Inflated with no parent and not attached, so the views can be checked before anything
        // becomes the content view; if a view is missing, no layout is ever set.
        View rootView = getLayoutInflater().inflate(R.layout.activity_exit, null, false);

        // Look up every required view of the layout; a missing one ends in the exception below
        View bottomNativeView = ViewBindings.findChildViewById(rootView, R.id.bottomNative);
        // Each required view is checked in turn. On the first one missing, its id lands in missingId and
        // control falls through to the exception at the end. The order of the checks decides which
        // id is reported.
        if (bottomNativeView != null) {
            NativeAdBinding bottomNative = NativeAdBinding.bind(bottomNativeView);
            AppCompatImageView cancel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.cancel);
            if (cancel != null) {
                // centerLayout, mAdLayout, text and text2 are only checked for presence; they are
                // not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.centerLayout) != null) {
                    AppCompatTextView exitBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.exitBtn);
                    if (exitBtn != null) {
                        AppCompatTextView keepUsingBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.keepUsingBtn);
                        if (keepUsingBtn != null) {
                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mAdLayout) != null) {
                                // The root is cast to ConstraintLayout; if the layout's root were
                                // another type, this cast throws ClassCastException instead of a
                                // missing-view error.
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                AppCompatTextView scanAudio = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.scanAudio);
                                if (scanAudio != null) {
                                    AppCompatTextView scanImage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.scanImage);
                                    if (scanImage != null) {
                                        AppCompatTextView scanVideo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.scanVideo);
                                        if (scanVideo != null) {
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text) != null) {
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text2) != null) {
                                                    // The views go in this order: root, ad binding,
                                                    // cancel, exit, keep using, then the audio, image
                                                    // and video scan views.
                                                    ExitBinding exitBinding = new ExitBinding(rootLayout, bottomNative, cancel, exitBtn, keepUsingBtn, scanAudio, scanImage, scanVideo);
                                                    this.binding = exitBinding;

                                                    // The layout is shown only after every check has
                                                    // passed.
                                                    setContentView(rootLayout);

                                                    AppPrefs appPrefs = AppSettings.getPrefs(this);
                                                    ExitBinding exitBinding2 = this.binding;
                                                    // this.binding was assigned just above, so this
                                                    // check and the ones nested below pass. Each
                                                    // Intrinsics.throwUninitializedPropertyAccessException("binding") branch runs only if the field
                                                    // were null.
                                                    if (exitBinding2 != null) {
                                                        // If prefs is null, checkNotNull throws
                                                        // NullPointerException and none of the ad or button
                                                        // setup below runs.
                                                        SharedPreferences sharedPreferences = appPrefs.prefs;
                                                        Intrinsics.checkNotNull(sharedPreferences);
                                                        // Each setting falls back to a default when its key
                                                        // is absent: 0 for ints, "" for strings and false
                                                        // for booleans, so an empty store still reaches
                                                        // loadBanner.
                                                        int exitChoiceAd = sharedPreferences.getInt("exitChoiceAd", 0);
                                                        NativeAdBinding nativeAdBinding = exitBinding2.bottomNative;
                                                        // If bottomNative were null, adContainer would be
                                                        // null and the check below throws, which guards the
                                                        // later nativeAdBinding dereferences.
                                                        ConstraintLayout adContainer = nativeAdBinding != null ? nativeAdBinding.adContainer : null;
                                                        Intrinsics.checkNotNull(adContainer);
                                                        FrameLayout nativeAdLarge = nativeAdBinding.nativeAdLarge;
                                                        // Each checkNotNullExpressionValue throws
                                                        // NullPointerException naming the given expression,
                                                        // so a null slot in the ad binding fails here rather
                                                        // than inside the loader.
                                                        Intrinsics.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
                                                        ConstraintLayout nativeLargePlaceholder = nativeAdBinding.nativeLargePlaceholder.root;
                                                        Intrinsics.checkNotNullExpressionValue(nativeLargePlaceholder, "getRoot(...)");
                                                        FrameLayout nativeAd = nativeAdBinding.nativeAd;
                                                        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                        ConstraintLayout nativePlaceholder = nativeAdBinding.nativePlaceholder.getRoot();
                                                        Intrinsics.checkNotNullExpressionValue(nativePlaceholder, "getRoot(...)");
                                                        FrameLayout banner = nativeAdBinding.banner;
                                                        Intrinsics.checkNotNullExpressionValue(banner, "banner");
                                                        ConstraintLayout bannerPlaceholder = nativeAdBinding.bannerPlaceholder.root;
                                                        Intrinsics.checkNotNullExpressionValue(bannerPlaceholder, "getRoot(...)");
                                                        String storedBannerAd = sharedPreferences.getString("exitBannerAd", "");
                                                        String bannerAdId = String.valueOf(storedBannerAd);
                                                        String storedNativeAd = sharedPreferences.getString("exitNativeAd", "");
                                                        String nativeAdId = String.valueOf(storedNativeAd);
                                                        int ctaHeight = sharedPreferences.getInt("exitNatCTAHeight", 0);
                                                        int ctaSize = sharedPreferences.getInt("exitNatCTASize", 0);
                                                        boolean adClickable = sharedPreferences.getBoolean("exitAdClickAble", false);
                                                        String storedTextColor = sharedPreferences.getString("exitNatTxtColor", "");
                                                        String textColor = String.valueOf(storedTextColor);
                                                        String storedButtonColor = sharedPreferences.getString("exitNatBtnColor", "");
                                                        String buttonColor = String.valueOf(storedButtonColor);
                                                        boolean showAdLoading = sharedPreferences.getBoolean("exitShowAdLoading", false);
                                                        int adRefresh = sharedPreferences.getInt("exitAdRefresh", 0);
                                                        // Every slot, placeholder and setting is passed to
                                                        // the loader unchanged, tagged with the screen name
                                                        // "Exit"; this activity does no further ad work
                                                        // after the call.
                                                        BannerAdLoader.loadBanner(this, "Exit", exitChoiceAd, adContainer, nativeAdLarge, nativeLargePlaceholder, nativeAd, nativePlaceholder, banner, bannerPlaceholder, bannerAdId, nativeAdId, ctaHeight, ctaSize, adClickable, textColor, buttonColor, showAdLoading, adRefresh);

                                                        // Codes 0 to 5 tell ExitClickListener which control
                                                        // fired: audio, image and video scan, exit, cancel
                                                        // and keep using, in that order.
                                                        exitBinding2.scanAudio.setOnClickListener(new ExitClickListener(this, 0));

                                                        ExitBinding exitBinding3 = this.binding;
                                                        if (exitBinding3 != null) {
                                                            exitBinding3.scanImage.setOnClickListener(new ExitClickListener(this, 1));

                                                            ExitBinding exitBinding4 = this.binding;
                                                            if (exitBinding4 != null) {
                                                                exitBinding4.scanVideo.setOnClickListener(new ExitClickListener(this, 2));

                                                                ExitBinding exitBinding5 = this.binding;
                                                                if (exitBinding5 != null) {
                                                                    exitBinding5.exitBtn.setOnClickListener(new ExitClickListener(this, 3));

                                                                    ExitBinding exitBinding6 = this.binding;
                                                                    if (exitBinding6 != null) {
                                                                        exitBinding6.cancel.setOnClickListener(new ExitClickListener(this, 4));

                                                                        ExitBinding exitBinding7 = this.binding;
                                                                        if (exitBinding7 != null) {
                                                                            exitBinding7.keepUsingBtn.setOnClickListener(new ExitClickListener(this, 5));
                                                                            // addCallback with this activity as the owner ties
                                                                            // the back handler to its lifecycle, so the callback
                                                                            // is removed when the activity is destroyed.
                                                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));
                                                                            // Returning here skips the missing-view exception
                                                                            // below.
                                                                            return;
                                                                        }
                                                                        // Reached only if binding were null;
                                                                        // throwUninitializedPropertyAccessException always
                                                                        // throws, so the throw null after it never runs.
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                missingId = R.id.text2;
                                            } else {
                                                missingId = R.id.text;
                                            }
                                        } else {
                                            missingId = R.id.scanVideo;
                                        }
                                    } else {
                                        missingId = R.id.scanImage;
                                    }
                                } else {
                                    missingId = R.id.scanAudio;
                                }
                            } else {
                                missingId = R.id.mAdLayout;
                            }
                        } else {
                            missingId = R.id.keepUsingBtn;
                        }
                    } else {
                        missingId = R.id.exitBtn;
                    }
                } else {
                    missingId = R.id.centerLayout;
                }
            } else {
                missingId = R.id.cancel;
            }
        } else {
            missingId = R.id.bottomNative;
        }
        // getResourceName returns the id in package:type/entry form, so a missing cancel view
        // gives a message ending in ":id/cancel".
        String resourceName = rootView.getResources().getResourceName(missingId);
        // Thrown out of onCreate, so the activity fails to start and no fallback layout is set.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
