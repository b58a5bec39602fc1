/*
 * Shows an onboarding page that loads a native ad and moves on when the user taps. onAttach keeps
 * the hosting Activity, onCreateView inflates fragment_five and builds the binding after
 * confirming every required child exists, and onViewCreated then reads ad settings from AppPrefs,
 * hands the binding's ad views to a BannerAdLoader, and installs ButtonActionListener and
 * LayoutVisibilityListener with kind 0. The tap path ends in OnBoardViewModel.nextClicked, while
 * the layout path toggles actionAd whenever nativeAdLoading is visible. onDestroyView clears the
 * binding, which every later reader checks for null.
 */
package onboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import viewmodel.OnBoardViewModel;

import app.ads2.BannerAdLoader;
import app.rating.ui.AppPrefs;
import app.ui.FragmentFourBinding;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

import com.garsania.eliminatedoublefolders.R;

import app.settings.AppSettings;

public final class OnboardFiveFragment extends Fragment {
    /**
     * Null until onCreateView returns and again after onDestroyView; onViewCreated and the
     * listeners read it through this field, so each of them checks for null.
     */
    public FragmentFourBinding binding;
    /**
     * Set in onAttach; onViewCreated throws UninitializedPropertyAccessException if it is still
     * null.
     */
    public Activity activity;
    /**
     * Created on the first getValue in onViewCreated and kept for this fragment instance;
     * LoaderSupplier.INSTANCE_FIRST returns a fresh BannerAdLoader, so each fragment gets its own
     * loader.
     */
    public final Lazy lazyAdLoader;
    /**
     * Filled in onViewCreated; when getPrefs yields null the ad load is skipped, but the click and
     * layout listeners are still installed.
     */
    public AppPrefs preferences;
    /**
     * Resolved on its first getValue, which in this code happens in ButtonActionListener when the
     * user taps.
     */
    public final Lazy viewModel;

    public OnboardFiveFragment() {
        // LoaderSupplier.INSTANCE_FIRST is only the initializer, so no loader is built until
        // getValue.
        lazyAdLoader = LazyKt.lazy(LoaderSupplier.INSTANCE_FIRST);
        // Scoped to the hosting activity: its ViewModelStore (1) and default factory (2).
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardViewModel.class), new ActivityViewModelProducer(this, 1), new ActivityViewModelProducer(this, 2));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the attach context is not an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater rather than the layoutInflater argument and passes no
        // parent, so the viewGroup container is never used and the root gets no layout params from
        // it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_five, null, false);
        // missingId holds the view being looked up, so the exception names the first missing one.
        int missingId = R.id.actionAd;
        // Each id is looked up in a fixed order and the first null ends the chain; only actionAd,
        // adsLayout, nativeAd, nativeAdLoading and tapToContinue are kept for the binding, and the
        // rest are checked only for presence.
        ConstraintLayout actionAd = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.actionAd);
        if (actionAd != null) {
            missingId = R.id.ad_advertiser;
            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_advertiser)) != null) {
                missingId = R.id.ad_app_icon;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ad_app_icon)) != null) {
                    missingId = R.id.ad_body;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_body)) != null) {
                        missingId = R.id.adCallLeftAction;
                        if (((AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.adCallLeftAction)) != null) {
                            missingId = R.id.adCallRightAction;
                            if (((AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.adCallRightAction)) != null) {
                                missingId = R.id.ad_call_to_action;
                                if (((AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.ad_call_to_action)) != null) {
                                    missingId = R.id.ad_headline;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_headline)) != null) {
                                        missingId = R.id.ad_media;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_media)) != null) {
                                            missingId = R.id.ad_price;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_price)) != null) {
                                                missingId = R.id.ad_stars;
                                                if (((RatingBar) ViewBindings.findChildViewById(inflate, R.id.ad_stars)) != null) {
                                                    missingId = R.id.ad_store;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_store)) != null) {
                                                        missingId = R.id.ad_text;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_text)) != null) {
                                                            missingId = R.id.ad_texted;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ad_texted)) != null) {
                                                                missingId = R.id.adsLayout;
                                                                ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adsLayout);
                                                                if (adsLayout != null) {
                                                                    missingId = R.id.nativeAd;
                                                                    FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAd);
                                                                    if (nativeAd != null) {
                                                                        missingId = R.id.nativeAdLoading;
                                                                        // nativeAdLoading is the view whose visibility
                                                                        // LayoutVisibilityListener watches and whose tree
                                                                        // observer it is registered on.
                                                                        ConstraintLayout nativeAdLoading = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAdLoading);
                                                                        if (nativeAdLoading != null) {
                                                                            missingId = R.id.progressBar2;
                                                                            if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar2)) != null) {
                                                                                missingId = R.id.small;
                                                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.small)) != null) {
                                                                                    missingId = R.id.tap;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.tap)) != null) {
                                                                                        missingId = R.id.tapText;
                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tapText)) != null) {
                                                                                            missingId = R.id.tapToContinue;
                                                                                            AppCompatImageView tapToContinue = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.tapToContinue);
                                                                                            if (tapToContinue != null) {
                                                                                                missingId = R.id.textLayout;
                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.textLayout)) != null) {
                                                                                                    // Reached only when all 23 lookups succeeded; the
                                                                                                    // cast requires the layout's root to be a
                                                                                                    // ConstraintLayout.
                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                    this.binding = new FragmentFourBinding(root, actionAd, adsLayout, nativeAd, nativeAdLoading, tapToContinue);
                                                                                                    return root;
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
        // Reached when any lookup returned null. For example, if ad_body is absent, missingId was
        // set to R.id.ad_body just before its check, so the message ends with that resource's full
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the fragment no longer holds the destroyed view hierarchy, and so the layout
        // listener, which reads this field on every pass, leaves actionAd alone.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        View tapView;
        View loadingView;
        ViewTreeObserver viewTreeObserver;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Activity activity = this.activity;
        if (activity == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        this.preferences = AppSettings.getPrefs(activity);
        BannerAdLoader bannerAdLoader = (BannerAdLoader) this.lazyAdLoader.getValue();
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPrefs appPrefs = this.preferences;
        FragmentFourBinding fragmentFourBinding = this.binding;
        // getClass() here only forces a NullPointerException if the lazy produced null.
        bannerAdLoader.getClass();
        if (appPrefs != null) {
            // Before AppPrefs reports loaded, the raw SharedPreferences value of
            // onBoardFiveNativeAd is read with an empty default; after that, the getter is used.
            String adId = !appPrefs.isLoaded() ? appPrefs.prefs.getString("onBoardFiveNativeAd", "") : appPrefs.getOnBoardFiveNativeAd();
            // String.valueOf turns a null id into the text null rather than passing null on.
            String adUnitId = String.valueOf(adId);
            // Defaults to 3 when the key is absent and prefs are not yet loaded.
            int ctaSize = !appPrefs.isLoaded() ? appPrefs.prefs.getInt("onBoardFiveNatCTASize", 3) : appPrefs.getOnBoardFiveNatCtaSize();
            ConstraintLayout adsLayout = fragmentFourBinding != null ? fragmentFourBinding.adsLayout : null;
            // Throws NullPointerException if the binding is null, so the next lines can use
            // fragmentFourBinding without their own checks.
            Intrinsics.checkNotNull(adsLayout);
            FrameLayout frameLayout = fragmentFourBinding.nativeAd;
            // nativeAd and nativeAdLoading each fill three argument slots; the CTA height,
            // clickability, text and button colours and the show-loading flag all come from
            // appPrefs, with both colours passed as strings.
            BannerAdLoader.loadBanner(activity2, "ONBOARD_FULL_TWO", 5, adsLayout, frameLayout, fragmentFourBinding.nativeAdLoading, frameLayout, fragmentFourBinding.nativeAdLoading, frameLayout, fragmentFourBinding.nativeAdLoading, "", adUnitId, appPrefs.getOnBoardNatCTAHeight(), ctaSize, appPrefs.isOnBoardAdClickAble(), String.valueOf(appPrefs.getOnBoardNatCtaTxtColor()), String.valueOf(appPrefs.getOnBoardNatBtnColor()), appPrefs.isOnBoardShowAdLoading(), 0);
        }
        FragmentFourBinding fragmentFourBinding2 = this.binding;
        if (fragmentFourBinding2 != null && (tapView = fragmentFourBinding2.tapToContinue) != null) {
            // Kind 0 makes a tap on tapToContinue set nextClicked on this fragment's
            // OnBoardViewModel.
            tapView.setOnClickListener(new ButtonActionListener(this, 0));
        }
        FragmentFourBinding fragmentFourBinding3 = this.binding;
        if (fragmentFourBinding3 != null && (loadingView = fragmentFourBinding3.nativeAdLoading) != null && (viewTreeObserver = loadingView.getViewTreeObserver()) != null) {
            // Kind 0 selects the OnboardFiveFragment branch; the listener reads this.binding on
            // each pass, so after onDestroyView it sees null.
            viewTreeObserver.addOnGlobalLayoutListener(new LayoutVisibilityListener(this, 0));
        }
    }
}
