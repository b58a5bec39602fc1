/*
 * Sets up the third onboarding page. onCreateView inflates the layout and resolves each required
 * child view into an OnBoardBinding, and it fails with the resource name of the first view it
 * cannot find. onViewCreated then configures the page from values in App.prefHelper and its
 * SharedPreferences. Those values choose the ad placement key and ad units passed to
 * BannerAdLoader.loadBanner, which skip view appears, how the buttons are styled, which forward
 * button is visible and what it says, optional button animations, the page dots and the background
 * image. Clicks on the forward and skip views go to OnBoardThreeClickListener with action codes 0
 * to 5. onAttach must run before onViewCreated, because the ad and styling steps read the activity
 * field it stores.
 */
package onboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity;

import app.base.App;
import app.ads2.BannerAdLoader;
import app.analytics.AnalyticsLogger;
import app.ui.NativeAdBinding;
import app.ui.OnBoardBinding;
import app.ui.ScreenStyle;
import app.rating.ui.AppPrefs;
import viewmodel.OnBoardViewModel;

public final class OnBoardThreeFragment extends Fragment {
    /**
     * onCreateView sets this only after every required view is found. onViewCreated reads it, and
     * its null checks skip the styling and listener wiring when it was never set.
     */
    public OnBoardBinding binding;
    /**
     * The host captured in onAttach. It is the Context for the analytics event, ad loading,
     * resources and animations in onViewCreated.
     */
    public Activity activity;
    /**
     * A lazy holder, so the OnBoardViewModel is not built at construction but on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModel;

    public OnBoardThreeFragment() {
        // The view model class is given as a Kotlin class reference, with two
        // ActivityViewModelProducer instances built from this fragment and the codes 7 and 8. The
        // lazy holder consults them when it first creates the instance.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardViewModel.class), new ActivityViewModelProducer(this, 7), new ActivityViewModelProducer(this, 8));
    }

    /**
     * Resolves the lazy holder on its first call and creates the view model then. ViewModelLazy
     * returns that same instance on later calls.
     */
    public final OnBoardViewModel getViewModel() {
        return (OnBoardViewModel) viewModel.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity. Any other Context type
        // throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragment_three with no parent and without attaching it. The fragment framework
        // adds the returned root to its container.
        View view = getLayoutInflater().inflate(R.layout.fragment_three, null, false);
        
        // missingId holds the view being looked up, so when a lookup fails, the message at the end
        // names the first missing view. The views are checked in this order and the first null
        // stops the chain.
        int missingId = R.id.Two;
        AppCompatImageView two = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.Two);
        if (two == null) {
        } else {
            missingId = R.id.adLayoutMainOne;
            RelativeLayout adLayoutMainOne = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.adLayoutMainOne);
            if (adLayoutMainOne == null) {
            } else {
                missingId = R.id.arrowNext;
                AppCompatImageView arrowNext = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.arrowNext);
                if (arrowNext == null) {
                } else {
                    missingId = R.id.background;
                    AppCompatImageView background = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.background);
                    if (background == null) {
                    } else {
                        missingId = R.id.bgMain;
                        AppCompatImageView bgMain = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.bgMain);
                        if (bgMain == null) {
                        } else {
                            missingId = R.id.btnNext;
                            AppCompatTextView btnNext = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.btnNext);
                            if (btnNext == null) {
                            } else {
                                missingId = R.id.center;
                                LinearLayout center = (LinearLayout)ViewBindings.findChildViewById(view, R.id.center);
                                if (center == null) {
                                } else {
                                    missingId = R.id.content;
                                    AppCompatTextView content = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.content);
                                    if (content == null) {
                                    } else {
                                        missingId = R.id.continueBtn;
                                        AppCompatTextView continueBtn = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.continueBtn);
                                        if (continueBtn == null) {
                                        } else {
                                            missingId = R.id.continueBtnDown;
                                            AppCompatTextView continueBtnDown = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.continueBtnDown);
                                            if (continueBtnDown == null) {
                                            } else {
                                                missingId = R.id.five;
                                                AppCompatImageView five = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.five);
                                                if (five == null) {
                                                } else {
                                                    missingId = R.id.four;
                                                    AppCompatImageView four = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.four);
                                                    if (four == null) {
                                                    } else {
                                                        missingId = R.id.header;
                                                        ConstraintLayout header = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.header);
                                                        if (header == null) {
                                                        } else {
                                                            missingId = R.id.heading;
                                                            AppCompatTextView heading = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.heading);
                                                            if (heading == null) {
                                                            } else {
                                                                // The inflated root becomes the binding's root, so
                                                                // the layout's top element must be a
                                                                // ConstraintLayout or this cast throws.
                                                                ConstraintLayout root = (ConstraintLayout)view;
                                                                missingId = R.id.nativeLayoutBottom;
                                                                View nativeLayoutBottom = ViewBindings.findChildViewById(view, R.id.nativeLayoutBottom);
                                                                if (nativeLayoutBottom == null) {
                                                                } else {
                                                                    // The included native ad layout gets its own
                                                                    // binding. onViewCreated reads it as
                                                                    // binding.nativeAd to reach the ad containers and
                                                                    // placeholders.
                                                                    NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeLayoutBottom);
                                                                    missingId = R.id.newcenterLayout;
                                                                    RelativeLayout newcenterLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.newcenterLayout);
                                                                    if (newcenterLayout == null) {
                                                                    } else {
                                                                        missingId = R.id.one;
                                                                        AppCompatImageView one = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.one);
                                                                        if (one == null) {
                                                                        } else {
                                                                            missingId = R.id.skipAnim;
                                                                            LottieAnimationView skipAnim = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.skipAnim);
                                                                            if (skipAnim == null) {
                                                                            } else {
                                                                                missingId = R.id.skipBtn;
                                                                                AppCompatButton skipBtn = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.skipBtn);
                                                                                if (skipBtn == null) {
                                                                                } else {
                                                                                    missingId = R.id.three;
                                                                                    AppCompatImageView three = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.three);
                                                                                    if (three == null) {
                                                                                    } else {
                                                                                        // The binding keeps only some of the views.
                                                                                        // adLayoutMainOne, bgMain, center, content, header,
                                                                                        // heading and newcenterLayout are checked for
                                                                                        // presence but not passed on.
                                                                                        binding = new OnBoardBinding(root, two, arrowNext, background, btnNext, continueBtn, continueBtnDown, five, four, nativeAdBinding, one, skipAnim, skipBtn, three);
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
        // This is reached only when a lookup returned null, and missingId still holds that view's
        // ID. For example, a layout without skipBtn fails with the resource name of R.id.skipBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onBoardingThreeLogged is a static flag on OnBoardActivity. The event is sent only while
        // it is false, and setting it right after means a recreated view of this page does not log
        // again.
        if (!OnBoardActivity.onBoardingThreeLogged) {
            Activity activity = this.activity;
            if (activity == null) {
                // activity is still null if onAttach has not run. The Kotlin helper then throws
                // UninitializedPropertyAccessException, and the following throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AnalyticsLogger.logEvent(activity, "onBoarding_three");
            OnBoardActivity.onBoardingThreeLogged = true;
        }
        Activity activity2 = this.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        
        AppPrefs appPrefs = App.prefHelper;
        Intrinsics.checkNotNullExpressionValue(appPrefs, "prefHelper");
        OnBoardBinding binding = this.binding;

        // When load control is on, this page reuses the first page's placement key, banner unit,
        // native unit, CTA size and choice. When it is off, it reads the values whose keys start
        // with onBoardThree.
        String key = "OnBoardThree";
        if (appPrefs.isOnBoardLoadControl()) {
            key = "OnBoardOne";
        }
        
        String bannerAd;
        boolean isLoadControl = appPrefs.isOnBoardLoadControl();
        String bannerKey = "onBoardThreeBannerAd";
        if (isLoadControl) {
            bannerKey = "onBoardOneBannerAd";
        }
        SharedPreferences prefs = appPrefs.prefs;
        Intrinsics.checkNotNull(prefs);
        // String.valueOf always hands loadBanner a non-null String. The stored banner unit
        // defaults to an empty string when the key is absent.
        bannerAd = String.valueOf(prefs.getString(bannerKey, ""));
        
        String nativeAd;
        if (appPrefs.isOnBoardLoadControl()) {
             nativeAd = appPrefs.getOnBoardOneNativeAd();
        } else {
             Intrinsics.checkNotNull(prefs);
             nativeAd = prefs.getString("onBoardThreeNativeAd", "");
        }
        // The native unit can come from the getter or from the stored string, and String.valueOf
        // keeps either one non-null for the loadBanner call.
        nativeAd = String.valueOf(nativeAd);
        
        int layoutSize;
        if (appPrefs.isOnBoardLoadControl()) {
            layoutSize = appPrefs.getOnBoardOneNatCTASize();
        } else {
            Intrinsics.checkNotNull(prefs);
            // The CTA size and the choice both default to 0 when their keys are absent from the
            // preferences.
            layoutSize = prefs.getInt("onBoardThreeNatCTASize", 0);
        }
        
        int choice;
        if (appPrefs.isOnBoardLoadControl()) {
            choice = appPrefs.getOnBoardOneChoiceAd();
        } else {
            Intrinsics.checkNotNull(prefs);
            choice = prefs.getInt("onBoardThreeChoiceAd", 0);
        }
        
        NativeAdBinding nativeAdBinding;
        ConstraintLayout adContainer = null;
        // adContainer is taken from the native ad binding. The checkNotNull below throws if the
        // binding or its nativeAd is missing, so loadBanner never receives a null container.
        if (binding != null && (nativeAdBinding = binding.nativeAd) != null) {
             adContainer = nativeAdBinding.adContainer;
        }
        Intrinsics.checkNotNull(adContainer);
        
        // Each frame and placeholder root of the included ad layout is pulled out and checked for
        // null here, because loadBanner takes them as separate non-null arguments.
        FrameLayout nativeAdLarge = binding.nativeAd.nativeAdLarge;
        Intrinsics.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
        
        NativeAdBinding nativeAdBinding2 = binding.nativeAd;
        ConstraintLayout nativeLargeShimmer = nativeAdBinding2.nativeLargePlaceholder.root;
        Intrinsics.checkNotNullExpressionValue(nativeLargeShimmer, "getRoot(...)");
        
        FrameLayout nativeAdFrame = nativeAdBinding2.nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAdFrame, "nativeAd");
        
        ConstraintLayout nativeShimmer = nativeAdBinding2.nativePlaceholder.getRoot();
        Intrinsics.checkNotNullExpressionValue(nativeShimmer, "getRoot(...)");
        
        FrameLayout banner = nativeAdBinding2.banner;
        Intrinsics.checkNotNullExpressionValue(banner, "banner");
        
        ConstraintLayout bannerShimmer = nativeAdBinding2.bannerPlaceholder.root;
        Intrinsics.checkNotNullExpressionValue(bannerShimmer, "getRoot(...)");
        
        // The remaining arguments are read from prefHelper at call time rather than cached above:
        // the CTA height, the clickable flag, the text and button colours as strings, and the
        // loading flag, followed by a trailing 0.
        BannerAdLoader.loadBanner(activity2, key, choice, adContainer, nativeAdLarge, nativeLargeShimmer, nativeAdFrame, nativeShimmer, banner, bannerShimmer, bannerAd, nativeAd, appPrefs.getOnBoardNatCTAHeight(), layoutSize, appPrefs.isOnBoardAdClickAble(), String.valueOf(appPrefs.getOnBoardNatCtaTxtColor()), String.valueOf(appPrefs.getOnBoardNatBtnColor()), appPrefs.isOnBoardShowAdLoading(), 0);
        
        OnBoardBinding binding2 = this.binding;
        if (binding2 != null) {
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AppPrefs prefHelper = App.prefHelper;
            Intrinsics.checkNotNullExpressionValue(prefHelper, "prefHelper");
            SharedPreferences prefs2 = prefHelper.prefs;
            Intrinsics.checkNotNull(prefs2);
            // The skip views have three outcomes. With skip control off, both are hidden. With it
            // on and onBoardSwipeAnimated true, only the Lottie skipAnim shows. With it on and the
            // flag false, only skipBtn shows. Both booleans default to false, which gives the
            // hidden case.
            boolean skipControl = prefs2.getBoolean("onBoardSkipControl", false);
            View skipBtn = binding2.skipBtn;
            View skipAnim = binding2.skipAnim;
            if (skipControl) {
                SharedPreferences prefs3 = prefHelper.prefs;
                Intrinsics.checkNotNull(prefs3);
                if (prefs3.getBoolean("onBoardSwipeAnimated", false)) {
                    Intrinsics.checkNotNullExpressionValue(skipAnim, "skipAnim");
                    skipAnim.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(skipBtn, "skipBtn");
                    skipBtn.setVisibility(View.GONE);
                } else {
                    Intrinsics.checkNotNullExpressionValue(skipAnim, "skipAnim");
                    skipAnim.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(skipBtn, "skipBtn");
                    skipBtn.setVisibility(View.VISIBLE);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(skipBtn, "skipBtn");
                skipBtn.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(skipAnim, "skipAnim");
                skipAnim.setVisibility(View.GONE);
            }
            
            SharedPreferences prefs4 = prefHelper.prefs;
            Intrinsics.checkNotNull(prefs4);
            // When onBoardBtnType is true, all three forward buttons get the round background and
            // white text, and ScreenStyle restyles the arrow. When it is false, only the arrow is
            // tinted with ob_app_color and the buttons keep their inflated look.
            boolean roundButtons = prefs4.getBoolean("onBoardBtnType", false);
            AppCompatImageView arrowNext = binding2.arrowNext;
            AppCompatTextView continueBtnDown = binding2.continueBtnDown;
            AppCompatTextView continueBtn = binding2.continueBtn;
            AppCompatTextView btnNext = binding2.btnNext;
            if (roundButtons) {
                btnNext.setBackgroundResource(R.drawable.ad_bg_round);
                btnNext.setTextColor(activity3.getResources().getColor(R.color.white));
                continueBtn.setBackgroundResource(R.drawable.ad_bg_round);
                continueBtn.setTextColor(activity3.getResources().getColor(R.color.white));
                continueBtnDown.setBackgroundResource(R.drawable.ad_bg_round);
                continueBtnDown.setTextColor(activity3.getResources().getColor(R.color.white));
                Intrinsics.checkNotNullExpressionValue(arrowNext, "arrowNext");
                ScreenStyle.styleNextArrow(arrowNext, activity3);
            } else {
                arrowNext.setImageTintList(ContextCompat.getColorStateList(activity3, R.color.ob_app_color));
            }
            
            // Which of the three forward buttons is shown
            int btnPosition = prefHelper.getOnBoardPos();
            // Any value other than 1, 2 or 3 leaves all three buttons at their layout visibility.
            if (btnPosition == 1) {
                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                btnNext.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(continueBtn, "continueBtn");
                continueBtn.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(continueBtnDown, "continueBtnDown");
                continueBtnDown.setVisibility(View.GONE);
            } else if (btnPosition == 2) {
                Intrinsics.checkNotNullExpressionValue(continueBtn, "continueBtn");
                continueBtn.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                btnNext.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(continueBtnDown, "continueBtnDown");
                continueBtnDown.setVisibility(View.GONE);
            } else if (btnPosition == 3) {
                Intrinsics.checkNotNullExpressionValue(continueBtnDown, "continueBtnDown");
                continueBtnDown.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(continueBtn, "continueBtn");
                continueBtn.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                btnNext.setVisibility(View.GONE);
            }
            
            SharedPreferences prefs5 = prefHelper.prefs;
            Intrinsics.checkNotNull(prefs5);
            // This runs after the position block and overrides it. With onBoardTextStart set to 2,
            // btnNext is hidden even if position 1 chose it, and arrowNext is shown instead.
            if (prefs5.getInt("onBoardTextStart", 0) == 2) {
                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                btnNext.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(arrowNext, "arrowNext");
                arrowNext.setVisibility(View.VISIBLE);
            }
            
            SharedPreferences prefs6 = prefHelper.prefs;
            Intrinsics.checkNotNull(prefs6);
            // The same label goes on all three buttons: 1 uses R.string.done, 2 uses
            // R.string.continue_ and 3 uses R.string.get_start. 0 or any other value keeps the
            // layout's text.
            int textEnd = prefs6.getInt("onBoardTextEnd", 0);
            if (textEnd == 1) {
                continueBtn.setText(activity3.getString(R.string.done));
                continueBtnDown.setText(activity3.getString(R.string.done));
                btnNext.setText(activity3.getString(R.string.done));
            } else if (textEnd == 2) {
                continueBtn.setText(activity3.getString(R.string.continue_));
                continueBtnDown.setText(activity3.getString(R.string.continue_));
                btnNext.setText(activity3.getString(R.string.continue_));
            } else if (textEnd == 3) {
                continueBtn.setText(activity3.getString(R.string.get_start));
                continueBtnDown.setText(activity3.getString(R.string.get_start));
                btnNext.setText(activity3.getString(R.string.get_start));
            }
            
            SharedPreferences prefs7 = prefHelper.prefs;
            Intrinsics.checkNotNull(prefs7);
            // One shake Animation instance is started on both continue buttons, so they play it
            // together, while btnNext gets bounce. The flag defaults to false, which means no
            // animation.
            if (prefs7.getBoolean("onBoardBtnAnimated", false)) {
                Animation bounce = AnimationUtils.loadAnimation(activity3, R.anim.bounce);
                Intrinsics.checkNotNullExpressionValue(bounce, "loadAnimation(...)");
                Animation shake = AnimationUtils.loadAnimation(activity3, R.anim.shake);
                Intrinsics.checkNotNullExpressionValue(shake, "loadAnimation(...)");
                continueBtn.startAnimation(shake);
                continueBtnDown.startAnimation(shake);
                btnNext.startAnimation(bounce);
            }
            
            AppCompatImageView one = binding2.one;
            Intrinsics.checkNotNullExpressionValue(one, "one");
            AppCompatImageView two = binding2.two;
            Intrinsics.checkNotNullExpressionValue(two, "Two");
            AppCompatImageView three = binding2.three;
            Intrinsics.checkNotNullExpressionValue(three, "three");
            AppCompatImageView four = binding2.four;
            Intrinsics.checkNotNullExpressionValue(four, "four");
            AppCompatImageView five = binding2.five;
            Intrinsics.checkNotNullExpressionValue(five, "five");
            // All five dot images go to ScreenStyle.showPageDots together with prefHelper. Each
            // one is null-checked first because the call takes them as non-null.
            ScreenStyle.showPageDots(activity3, prefHelper, one, two, three, four, five);
        }
        
        // This reads the first page's choice even when load control is off. A value of 0, 1 or 2
        // loads onboarding_first_full into the background, and any other value loads
        // onboarding_first_half; for example, 3 gives the half image. Each load also uses its
        // drawable as the placeholder, so the same image shows while Glide loads.
        int choiceAd = App.prefHelper.getOnBoardOneChoiceAd();
        if (choiceAd != 0 && choiceAd != 1 && choiceAd != 2) {
            OnBoardBinding binding3 = this.binding;
            if (binding3 != null) {
                AppCompatImageView background = binding3.background;
                Glide.with(background.getContext()).load(R.drawable.onboarding_first_half)
                        .placeholder(R.drawable.onboarding_first_half).into(background);
            }
        } else {
            OnBoardBinding binding3 = this.binding;
            if (binding3 != null) {
                AppCompatImageView background = binding3.background;
                Glide.with(background.getContext()).load(R.drawable.onboarding_first_full)
                        .placeholder(R.drawable.onboarding_first_full).into(background);
            }
        }
        
        // Listener codes: arrowNext gets 0, btnNext 1, continueBtnDown 2, continueBtn 3, skipBtn 4
        // and skipAnim 5. OnBoardThreeClickListener switches on that code.
        OnBoardBinding binding4 = this.binding;
        if (binding4 != null) {
            View arrowNext = binding4.arrowNext;
            if (arrowNext != null) {
                arrowNext.setOnClickListener(new OnBoardThreeClickListener(this, 0));
            }
        }
        OnBoardBinding binding5 = this.binding;
        if (binding5 != null) {
            View btnNext = binding5.btnNext;
            if (btnNext != null) {
                btnNext.setOnClickListener(new OnBoardThreeClickListener(this, 1));
            }
        }
        OnBoardBinding binding6 = this.binding;
        if (binding6 != null) {
            View continueBtnDown = binding6.continueBtnDown;
            if (continueBtnDown != null) {
                continueBtnDown.setOnClickListener(new OnBoardThreeClickListener(this, 2));
            }
        }
        OnBoardBinding binding7 = this.binding;
        if (binding7 != null) {
            View continueBtn = binding7.continueBtn;
            if (continueBtn != null) {
                continueBtn.setOnClickListener(new OnBoardThreeClickListener(this, 3));
            }
        }
        OnBoardBinding binding8 = this.binding;
        if (binding8 != null) {
            View skipBtn = binding8.skipBtn;
            if (skipBtn != null) {
                skipBtn.setOnClickListener(new OnBoardThreeClickListener(this, 4));
            }
        }
        OnBoardBinding binding9 = this.binding;
        if (binding9 != null) {
            View skipAnim = binding9.skipAnim;
            if (skipAnim != null) {
                skipAnim.setOnClickListener(new OnBoardThreeClickListener(this, 5));
            }
        }
    }
}
