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

/**
 * Fourth on-boarding page. It checks that the ad and tap-control views exist, loads a native ad
 * into them once the view is created, and wires the tap-to-continue control.
 */
public final class OnBoardFourFragment extends Fragment {

    public Activity activity;

    public FragmentFourBinding binding;


    public AppPrefs adPrefs;


    public final Lazy lazyAdLoader = LazyKt.lazy(LoaderSupplier.INSTANCE_SECOND);
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardViewModel.class),
            new ActivityViewModelProducer(this, 3),
            new ActivityViewModelProducer(this, 4));
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast means this fragment can only be attached to an Activity host. Any other Context
        // fails here with ClassCastException.
        this.activity = (Activity) context;
    }

    /**
     * Every view looked up below must exist in the layout, even though only some are kept in the
     * binding. The first missing one aborts inflation with a NullPointerException that names its
     * resource. The layout is inflated with no parent, so the root's layout params are not
     * resolved against a container here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_four, null, false);
        // i always holds the id currently being checked, so the exception at the end can name the
        // view that was absent.
        int i = R.id.actionAd;
        ConstraintLayout actionAd = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (actionAd != null) {
            i = R.id.ad_advertiser;
            AppCompatTextView advertiser = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
            if (advertiser != null) {
                i = R.id.ad_app_icon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (icon != null) {
                    i = R.id.ad_body;
                    AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                    if (body != null) {
                        i = R.id.adCallLeftAction;
                        AppCompatButton leftAction = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                        if (leftAction != null) {
                            i = R.id.adCallRightAction;
                            AppCompatButton rightAction = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                            if (rightAction != null) {
                                i = R.id.ad_call_to_action;
                                AppCompatButton callToAction = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                                if (callToAction != null) {
                                    i = R.id.ad_headline;
                                    AppCompatTextView headline = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                    if (headline != null) {
                                        i = R.id.ad_media;
                                        RelativeLayout media = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (media != null) {
                                            i = R.id.ad_price;
                                            AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                            if (price != null) {
                                                i = R.id.ad_stars;
                                                RatingBar stars = (RatingBar) ViewBindings.findChildViewById(inflate, i);
                                                if (stars != null) {
                                                    i = R.id.ad_store;
                                                    AppCompatTextView store = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (store != null) {
                                                        i = R.id.ad_text;
                                                        AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (text != null) {
                                                            i = R.id.ad_texted;
                                                            AppCompatTextView texted = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (texted != null) {
                                                                i = R.id.adsLayout;
                                                                ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                if (adsLayout != null) {
                                                                    i = R.id.nativeAd;
                                                                    FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                                                    if (nativeAd != null) {
                                                                        i = R.id.nativeAdLoading;
                                                                        ConstraintLayout adLoading = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                        if (adLoading != null) {
                                                                            i = R.id.progressBar2;
                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                                                                            if (progressBar != null) {
                                                                                i = R.id.small;
                                                                                RelativeLayout small = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                if (small != null) {
                                                                                    i = R.id.tap;
                                                                                    ConstraintLayout tapCont = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                    if (tapCont != null) {
                                                                                        i = R.id.tapText;
                                                                                        AppCompatTextView tapText = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                                                        if (tapText != null) {
                                                                                            i = R.id.tapToContinue;
                                                                                            AppCompatImageView tap = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                                                                            if (tap != null) {
                                                                                                i = R.id.textLayout;
                                                                                                ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                                                                                if (textLayout != null) {
                                                                                                    // Only the root, actionAd, adsLayout, nativeAd,
                                                                                                    // nativeAdLoading and tapToContinue are kept. The
                                                                                                    // other lookups serve only as presence checks.
                                                                                                    binding = new FragmentFourBinding((ConstraintLayout) inflate, actionAd, adsLayout, nativeAd, adLoading, tap);
                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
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
        // This is reached only when some lookup returned null. i still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so no view references outlive the view. Later callbacks must
        // null-check binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The prefs are fetched again each time the view is created. If they are null, no ad load
        // is attempted.
        adPrefs=AppSettings.getPrefs(activity);
        // The loader is first obtained here, on the first view creation, not at construction.
        BannerAdLoader bLoader=(BannerAdLoader) lazyAdLoader.getValue();
        if (adPrefs != null) {
            // stored preference values are used unless the remote config provides them
            String nativeAdId;
            if (!adPrefs.isLoaded()) {
                SharedPreferences preferences = adPrefs.prefs;
                nativeAdId = preferences.getString("onBoardFourNativeAd", "");
            } else {
                nativeAdId = adPrefs.getNativeAdId();
            }
            int ctaSize;
            if (!adPrefs.isLoaded()) {
                SharedPreferences preferences = adPrefs.prefs;
                // Falls back to 3 when the key has never been stored.
                ctaSize = preferences.getInt("onBoardFourNatCTASize", 3);
            } else {
                ctaSize = adPrefs.getNativeCtaSize();
            }
            // binding is not null-checked here because onCreateView has just set it. The same
            // nativeAd container and nativeAdLoading view are passed for each of the three
            // container/loading pairs. The colours are passed as strings.
            bLoader.loadBanner(activity, "ONBOARD_FULL_ONE", 5, binding.adsLayout, binding.nativeAd, binding.nativeAdLoading,
                    binding.nativeAd, binding.nativeAdLoading, binding.nativeAd,binding.nativeAdLoading,"",String.valueOf(nativeAdId),adPrefs.getOnBoardNatCTAHeight(),ctaSize,adPrefs.isOnBoardAdClickAble(), String.valueOf(adPrefs.getOnBoardNatCtaTxtColor()), String.valueOf(adPrefs.getOnBoardNatBtnColor()),adPrefs.isOnBoardShowAdLoading(),0);
        }


        // Re-read and null-checked because onDestroyView nulls the field.
        FragmentFourBinding binding1 = binding;
        if (binding1 != null) {
            View view1 = binding1.tapToContinue;
            if (view1 != null) {
                view1.setOnClickListener(new ButtonActionListener(this, 1));
            }
        }
        FragmentFourBinding binding2 = binding;
        if (binding2 != null) {
            View view2 = binding2.nativeAdLoading;
            if (view2 != null) {
                ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // This fires on every layout pass of the loading view. Nothing in this class
                    // removes it.
                    viewTreeObserver.addOnGlobalLayoutListener(new LayoutVisibilityListener(this, 1));
                }
            }
        }
    }

}
