/*
 * Shows one on-boarding page that hosts a native ad, and keeps the host Activity from onAttach for
 * later use. onCreateView inflates the layout and requires every listed child view to be present.
 * It keeps six of them in a binding, which onDestroyView clears again. onViewCreated reads ad
 * settings through AppSettings and asks a lazily created BannerAdLoader to fill the binding's ad
 * containers. It then attaches a click listener to the tap-to-continue image and a layout listener
 * to the loading view. Calls must come in lifecycle order: onAttach sets activity and onCreateView
 * sets binding before onViewCreated reads both.
 */
package onboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

import app.ads2.BannerAdLoader;
import app.rating.ui.AppPrefs;
import app.ui.FragmentFourBinding;

import kotlin.jvm.internal.Reflection;

import com.garsania.eliminatedoublefolders.R;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import app.settings.AppSettings;
import viewmodel.OnBoardViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardFourFragment extends Fragment {

    /**
     * Set in onAttach by casting the context, so a context that is not an Activity makes that cast
     * throw ClassCastException. onViewCreated passes it both to the settings lookup and to the ad
     * load.
     */
    public Activity activity;

    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated reads it inside that
     * window.
     */
    public FragmentFourBinding binding;


    /**
     * Filled in onViewCreated from AppSettings.getPrefs. When it is null, no ad is requested and
     * only the listeners are attached.
     */
    public AppPrefs adPrefs;


    /**
     * Kotlin's lazy with its default synchronized mode builds the value from
     * LoaderSupplier.INSTANCE_SECOND once, on the first getValue() call in onViewCreated, where it
     * is cast to BannerAdLoader.
     */
    public final Lazy lazyAdLoader = LazyKt.lazy(LoaderSupplier.INSTANCE_SECOND);
    /**
     * The OnBoardViewModel class and two producer objects, built from this fragment with codes 3
     * and 4, go to createViewModelLazy. The model is looked up only when this Lazy is first read.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardViewModel.class),
            new ActivityViewModelProducer(this, 3),
            new ActivityViewModelProducer(this, 4));
    @Override
    public void onAttach(Context context) {
        // Throws with the parameter name "context" before the superclass call or the cast run.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_four with no parent and without attaching it; the fragment framework
        // attaches the returned root itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_four, null, false);
        // missingId always holds the id being checked, so the exception at the end can name the
        // view that was absent.
        int missingId = R.id.actionAd;
        // Each lookup runs only if the one before it found its view, so the first absent id stops
        // the chain and control falls to the throw. For example, if ad_media is absent, missingId
        // still holds R.id.ad_media and the message names that resource.
        ConstraintLayout actionAd = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
        if (actionAd != null) {
            missingId = R.id.ad_advertiser;
            AppCompatTextView advertiser = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
            if (advertiser != null) {
                missingId = R.id.ad_app_icon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (icon != null) {
                    missingId = R.id.ad_body;
                    AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                    if (body != null) {
                        missingId = R.id.adCallLeftAction;
                        AppCompatButton leftAction = (AppCompatButton) ViewBindings.findChildViewById(inflate, missingId);
                        if (leftAction != null) {
                            missingId = R.id.adCallRightAction;
                            AppCompatButton rightAction = (AppCompatButton) ViewBindings.findChildViewById(inflate, missingId);
                            if (rightAction != null) {
                                missingId = R.id.ad_call_to_action;
                                AppCompatButton callToAction = (AppCompatButton) ViewBindings.findChildViewById(inflate, missingId);
                                if (callToAction != null) {
                                    missingId = R.id.ad_headline;
                                    AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (headline != null) {
                                        missingId = R.id.ad_media;
                                        RelativeLayout media = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                                        if (media != null) {
                                            missingId = R.id.ad_price;
                                            AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (price != null) {
                                                missingId = R.id.ad_stars;
                                                RatingBar stars = (RatingBar) ViewBindings.findChildViewById(inflate, missingId);
                                                if (stars != null) {
                                                    missingId = R.id.ad_store;
                                                    AppCompatTextView store = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (store != null) {
                                                        missingId = R.id.ad_text;
                                                        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                        if (text != null) {
                                                            missingId = R.id.ad_texted;
                                                            AppCompatTextView texted = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                            if (texted != null) {
                                                                missingId = R.id.adsLayout;
                                                                ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                                if (adsLayout != null) {
                                                                    missingId = R.id.nativeAd;
                                                                    FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                                    if (nativeAd != null) {
                                                                        missingId = R.id.nativeAdLoading;
                                                                        ConstraintLayout nativeAdLoading = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                                        if (nativeAdLoading != null) {
                                                                            missingId = R.id.progressBar2;
                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, missingId);
                                                                            if (progressBar != null) {
                                                                                missingId = R.id.small;
                                                                                RelativeLayout small = (RelativeLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                                                if (small != null) {
                                                                                    missingId = R.id.tap;
                                                                                    ConstraintLayout tap = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                                                    if (tap != null) {
                                                                                        missingId = R.id.tapText;
                                                                                        AppCompatTextView tapText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                                        if (tapText != null) {
                                                                                            missingId = R.id.tapToContinue;
                                                                                            AppCompatImageView tapToContinue = (AppCompatImageView) ViewBindings.findChildViewById(inflate, missingId);
                                                                                            if (tapToContinue != null) {
                                                                                                missingId = R.id.textLayout;
                                                                                                ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                                                                if (textLayout != null) {
                                                                                                    // Only six views are kept in the binding. The other
                                                                                                    // lookups serve to make a layout that lacks any of
                                                                                                    // them fail here instead of later. The root is cast
                                                                                                    // to ConstraintLayout both here and in the return.
                                                                                                    binding = new FragmentFourBinding((ConstraintLayout) inflate, actionAd, adsLayout, nativeAd, nativeAdLoading, tapToContinue);
                                                                                                    return (ConstraintLayout) inflate;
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
        // This is reached only when some lookup returned null. missingId holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        // After this the binding is null, so any read of it once the view is destroyed sees null,
        // and the binding no longer holds the old view tree.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Uses the activity stored in onAttach, so this step depends on onAttach having run first.
        adPrefs=AppSettings.getPrefs(activity);
        // The first call creates the loader, and any later call returns that same instance.
        BannerAdLoader bannerAdLoader=(BannerAdLoader) lazyAdLoader.getValue();
        if (adPrefs != null) {
            // stored preference values are used unless the remote config provides them
            String nativeAdId;
            // When isLoaded() is false, the ad id is read straight from the stored
            // SharedPreferences, defaulting to an empty string when the key is absent.
            if (!adPrefs.isLoaded()) {
                SharedPreferences preferences = adPrefs.prefs;
                nativeAdId = preferences.getString("onBoardFourNativeAd", "");
            } else {
                nativeAdId = adPrefs.getOnBoardFourNativeAd();
            }
            int ctaSize;
            // The same isLoaded() test picks the CTA size source; with no stored key the fallback
            // is 3.
            if (!adPrefs.isLoaded()) {
                SharedPreferences preferences = adPrefs.prefs;
                ctaSize = preferences.getInt("onBoardFourNatCTASize", 3);
            } else {
                ctaSize = adPrefs.getOnBoardFourNatCtaSize();
            }
            // Besides the id and CTA size chosen above, every other setting comes from adPrefs
            // getters, whatever isLoaded() returned. The colours are turned into strings with
            // String.valueOf. binding is dereferenced here without a check, so this call relies on
            // onCreateView having set it.
            bannerAdLoader.loadBanner(activity, "ONBOARD_FULL_ONE", 5, binding.adsLayout, binding.nativeAd, binding.nativeAdLoading,
                    binding.nativeAd, binding.nativeAdLoading, binding.nativeAd,binding.nativeAdLoading,"",String.valueOf(nativeAdId),adPrefs.getOnBoardNatCTAHeight(),ctaSize,adPrefs.isOnBoardAdClickAble(), String.valueOf(adPrefs.getOnBoardNatCtaTxtColor()), String.valueOf(adPrefs.getOnBoardNatBtnColor()),adPrefs.isOnBoardShowAdLoading(),0);
        }


        // Each block copies binding into a local and checks the local and the view for null before
        // attaching anything.
        FragmentFourBinding tapBinding = binding;
        if (tapBinding != null) {
            View tapView = tapBinding.tapToContinue;
            if (tapView != null) {
                // Taps on the tap-to-continue image go to a ButtonActionListener built with this
                // fragment and code 1.
                tapView.setOnClickListener(new ButtonActionListener(this, 1));
            }
        }
        FragmentFourBinding loadingBinding = binding;
        if (loadingBinding != null) {
            View loadingView = loadingBinding.nativeAdLoading;
            if (loadingView != null) {
                ViewTreeObserver viewTreeObserver = loadingView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // A global layout listener fires on every layout pass of the tree until it is
                    // removed. Here it is registered once per onViewCreated, with this fragment
                    // and code 1.
                    viewTreeObserver.addOnGlobalLayoutListener(new LayoutVisibilityListener(this, 1));
                }
            }
        }
    }

}
