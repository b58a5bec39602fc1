/*
 * Builds and configures the first onboarding page. onCreateView inflates the layout, checks that
 * every required child view exists and wraps them in an OnBoardBinding. onViewCreated then reads
 * that binding along with settings from App.prefHelper to decide which skip control, next button,
 * label, button animation, page dots, ad and background image appear. The Activity captured in
 * onAttach supplies resources, analytics and the ad loader, so onAttach must run before
 * onViewCreated. A static flag on OnBoardActivity limits the page-view event to one log while it
 * stays set. Taps on the six navigation views go to OnBoardOneClickListener, each carrying its own
 * index.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity;

import androidx.viewbinding.ViewBindings;
import app.ads2.BannerAdLoader;
import viewmodel.OnBoardViewModel;
import app.ui.NativeAdBinding;
import app.ui.OnBoardBinding;
import app.ui.ScreenStyle;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.rating.ui.AppPrefs;
import app.base.App;
import androidx.core.content.ContextCompat;

public final class OnBoardOneFragment extends Fragment {
    /**
     * Assigned only in onCreateView, and only after all required views are found. It stays null
     * before then, which is why onViewCreated tests it before each use.
     */
    public OnBoardBinding binding;
    /**
     * Assigned in onAttach by casting the Context. The fragment must therefore sit in an Activity,
     * and any read before onAttach reaches the uninitialized-property throws in onViewCreated.
     */
    public Activity activity;
    /**
     * Lazy holder: the OnBoardViewModel is looked up through the two producers when getValue is
     * first called, not when the fragment is constructed.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardViewModel.class), new ActivityViewModelProducer(this, 5), new ActivityViewModelProducer(this, 6));

    /**
     * The first call resolves the lazy holder; later calls return the same cached instance.
     */
    public final OnBoardViewModel getViewModel() {
        return (OnBoardViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A Context that is not an Activity fails here with a ClassCastException.
        activity = (Activity) context;
    }

    /**
     * Either returns the inflated root with binding set, or throws a NullPointerException naming
     * the first required view that is absent. It never returns null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater parameter is only null-checked. The layout comes from the fragment's own
        // inflater with no parent, so nothing is attached here and the container's layout params
        // are not applied at inflate time.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_one, null, false);
        // id of the first required view that is missing
        int missingId;
        // Each lookup runs only when every earlier one succeeded. Some views, such as
        // adLayoutMainOne, bgMain, center, content, header, heading and newcenterLayout, are only
        // checked for presence and are not kept in the binding.
        AppCompatImageView two = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.Two);
        if (two != null) {
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayoutMainOne)) != null) {
                AppCompatImageView arrowNext = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrowNext);
                if (arrowNext != null) {
                    AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.background);
                    if (background != null) {
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.bgMain)) != null) {
                            AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnNext);
                            if (btnNext != null) {
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.center)) != null) {
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
                                        AppCompatTextView continueBtn = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.continueBtn);
                                        if (continueBtn != null) {
                                            AppCompatTextView continueBtnDown = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.continueBtnDown);
                                            if (continueBtnDown != null) {
                                                AppCompatImageView five = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.five);
                                                if (five != null) {
                                                    AppCompatImageView four = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.four);
                                                    if (four != null) {
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.heading)) != null) {
                                                                // The layout's root must be a ConstraintLayout; any
                                                                // other root type fails this cast.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                View nativeLayoutBottom = ViewBindings.findChildViewById(inflate, R.id.nativeLayoutBottom);
                                                                if (nativeLayoutBottom != null) {
                                                                    // The bottom ad slot gets its own nested binding,
                                                                    // which OnBoardBinding carries as nativeAd for the
                                                                    // ad setup in onViewCreated.
                                                                    NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeLayoutBottom);
                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.newcenterLayout)) != null) {
                                                                        AppCompatImageView one = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.one);
                                                                        if (one != null) {
                                                                            LottieAnimationView skipAnim = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.skipAnim);
                                                                            if (skipAnim != null) {
                                                                                AppCompatButton skipBtn = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.skipBtn);
                                                                                if (skipBtn != null) {
                                                                                    AppCompatImageView three = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.three);
                                                                                    if (three != null) {
                                                                                        // Reached only when every lookup above succeeded.
                                                                                        // This is the single place binding is set, and the
                                                                                        // returned root is the view later passed to
                                                                                        // onViewCreated.
                                                                                        binding = new OnBoardBinding(constraintLayout, two, arrowNext, background, btnNext, continueBtn, continueBtnDown, five, four, nativeAdBinding, one, skipAnim, skipBtn, three);
                                                                                        return constraintLayout;
                                                                                    }
                                                                                    // Each else branch records the id whose lookup
                                                                                    // failed at that depth. With several views absent,
                                                                                    // the message names only the one checked first: if
                                                                                    // both arrowNext and three are missing, missingId
                                                                                    // ends up as arrowNext.
                                                                                    missingId = R.id.three;
                                                                                } else {
                                                                                    missingId = R.id.skipBtn;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.skipAnim;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.one;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.newcenterLayout;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.nativeLayoutBottom;
                                                                }
                                                            } else {
                                                                missingId = R.id.heading;
                                                            }
                                                        } else {
                                                            missingId = R.id.header;
                                                        }
                                                    } else {
                                                        missingId = R.id.four;
                                                    }
                                                } else {
                                                    missingId = R.id.five;
                                                }
                                            } else {
                                                missingId = R.id.continueBtnDown;
                                            }
                                        } else {
                                            missingId = R.id.continueBtn;
                                        }
                                    } else {
                                        missingId = R.id.content;
                                    }
                                } else {
                                    missingId = R.id.center;
                                }
                            } else {
                                missingId = R.id.btnNext;
                            }
                        } else {
                            missingId = R.id.bgMain;
                        }
                    } else {
                        missingId = R.id.background;
                    }
                } else {
                    missingId = R.id.arrowNext;
                }
            } else {
                missingId = R.id.adLayoutMainOne;
            }
        } else {
            missingId = R.id.Two;
        }
        // getResourceName turns the int id into its package:type/entry form so the message is
        // readable. If the id is unknown to the resources, that call throws instead.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView. It styles the page only when binding is set, but the ad setup and
     * the listener wiring further down run in every case.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The flag is static on OnBoardActivity, so a recreated fragment does not log
        // "onBoarding_one" again while the flag stays true. It is set only after logEvent returns.
        if (!OnBoardActivity.onBoardingOneLogged) {
            Activity activity2 = activity;
            if (activity2 != null) {
                AnalyticsLogger.logEvent(activity2, "onBoarding_one");
                OnBoardActivity.onBoardingOneLogged = true;
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. The same pairing recurs below wherever activity is still
                // null.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        OnBoardBinding onBoardBinding = binding;
        // With no binding, all styling is skipped and control jumps to the ad setup.
        if (onBoardBinding != null) {
            final Activity activity3 = activity;
            if (activity3 != null) {
                // App.prefHelper is a static settings holder shared with the rest of the app. Its
                // prefs field must be non-null at each read, or checkNotNull throws.
                AppPrefs appPrefs = App.prefHelper;
                Intrinsics.checkNotNullExpressionValue(appPrefs, "prefHelper");
                SharedPreferences sharedPreferences = appPrefs.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // Every lookup in this block uses a default of false or 0. With nothing stored,
                // both skip views are hidden, the buttons keep their inflated style and
                // visibility, and no animation runs.
                boolean skipControl = sharedPreferences.getBoolean("onBoardSkipControl", false);
                View skipBtn = onBoardBinding.skipBtn;
                View skipAnim = onBoardBinding.skipAnim;
                // Two flags give three outcomes. With skipControl off, both skip views are hidden.
                // With it on and onBoardSwipeAnimated set, only the Lottie skipAnim shows; with it
                // on and the second flag unset, only skipBtn shows.
                if (skipControl) {
                    SharedPreferences sharedPreferences2 = appPrefs.prefs;
                    Intrinsics.checkNotNull(sharedPreferences2);
                    if (sharedPreferences2.getBoolean("onBoardSwipeAnimated", false)) {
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
                SharedPreferences sharedPreferences3 = appPrefs.prefs;
                Intrinsics.checkNotNull(sharedPreferences3);
                // When onBoardBtnType is true, all three text buttons get the round background
                // with white text, and the arrow is styled through ScreenStyle. When false, only
                // the arrow is tinted with ob_app_color and the buttons are left as inflated.
                boolean roundButtons = sharedPreferences3.getBoolean("onBoardBtnType", false);
                AppCompatImageView arrowNext = onBoardBinding.arrowNext;
                AppCompatTextView continueBtnDown = onBoardBinding.continueBtnDown;
                final AppCompatTextView continueBtn = onBoardBinding.continueBtn;
                final AppCompatTextView btnNext = onBoardBinding.btnNext;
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
                // onBoardPos selects one of the three next buttons: 1 shows btnNext, 2 shows
                // continueBtn and 3 shows continueBtnDown, each hiding the other two. Any other
                // value, such as 0 or 4, leaves all three at their layout visibility.
                int onBoardPos = appPrefs.getOnBoardPos();
                if (onBoardPos == 1) {
                    Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                    btnNext.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(continueBtn, "continueBtn");
                    continueBtn.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(continueBtnDown, "continueBtnDown");
                    continueBtnDown.setVisibility(View.GONE);
                } else if (onBoardPos != 2) {
                    if (onBoardPos == 3) {
                        Intrinsics.checkNotNullExpressionValue(continueBtnDown, "continueBtnDown");
                        continueBtnDown.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNullExpressionValue(continueBtn, "continueBtn");
                        continueBtn.setVisibility(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                        btnNext.setVisibility(View.GONE);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(continueBtn, "continueBtn");
                    continueBtn.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                    btnNext.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(continueBtnDown, "continueBtnDown");
                    continueBtnDown.setVisibility(View.GONE);
                }
                SharedPreferences sharedPreferences4 = appPrefs.prefs;
                Intrinsics.checkNotNull(sharedPreferences4);
                // This runs after the position choice and can override it. A value of 2 hides
                // btnNext and shows arrowNext even when onBoardPos is 1, so pos 1 with textStart 2
                // leaves only the arrow. Values other than 1 and 2 change nothing here.
                int textStart = sharedPreferences4.getInt("onBoardTextStart", 0);
                if (textStart != 1) {
                    if (textStart == 2) {
                        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                        btnNext.setVisibility(View.GONE);
                        Intrinsics.checkNotNullExpressionValue(arrowNext, "arrowNext");
                        arrowNext.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The position is read again here. Only when it is 1 is the arrow swapped out
                    // for btnNext; otherwise visibility stays as the block above set it.
                    if (appPrefs.getOnBoardPos() == 1) {
                        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                        btnNext.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNullExpressionValue(arrowNext, "arrowNext");
                        arrowNext.setVisibility(View.GONE);
                    }
                    // The label changes on all three buttons, including those that are hidden, so
                    // a later visibility change still shows the same text.
                    btnNext.setText(activity3.getString(R.string.next));
                    continueBtn.setText(activity3.getString(R.string.next));
                    continueBtnDown.setText(activity3.getString(R.string.next));
                }
                SharedPreferences sharedPreferences5 = appPrefs.prefs;
                Intrinsics.checkNotNull(sharedPreferences5);
                if (sharedPreferences5.getBoolean("onBoardBtnAnimated", false)) {
                    // The animations are loaded only when onBoardBtnAnimated is set. One shake
                    // instance is started on both continue buttons, while btnNext gets the bounce.
                    Animation bounceAnimation = AnimationUtils.loadAnimation(activity3, R.anim.bounce);
                    Intrinsics.checkNotNullExpressionValue(bounceAnimation, "loadAnimation(...)");
                    Animation shakeAnimation = AnimationUtils.loadAnimation(activity3, R.anim.shake);
                    Intrinsics.checkNotNullExpressionValue(shakeAnimation, "loadAnimation(...)");
                    continueBtn.startAnimation(shakeAnimation);
                    continueBtnDown.startAnimation(shakeAnimation);
                    btnNext.startAnimation(bounceAnimation);
                }
                // The five dot images are null-checked under their field names before being
                // handed, with the prefs helper, to ScreenStyle.showPageDots.
                AppCompatImageView one = onBoardBinding.one;
                Intrinsics.checkNotNullExpressionValue(one, "one");
                AppCompatImageView two = onBoardBinding.two;
                Intrinsics.checkNotNullExpressionValue(two, "Two");
                AppCompatImageView three = onBoardBinding.three;
                Intrinsics.checkNotNullExpressionValue(three, "three");
                AppCompatImageView four = onBoardBinding.four;
                Intrinsics.checkNotNullExpressionValue(four, "four");
                AppCompatImageView five = onBoardBinding.five;
                Intrinsics.checkNotNullExpressionValue(five, "five");
                ScreenStyle.showPageDots(activity3, appPrefs, one, two, three, four, five);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        // Ad setup needs activity even when styling was skipped. If activity is still unset it
        // throws here, before any listener is attached.
        Activity activity4 = activity;
        if (activity4 != null) {
            AppPrefs appPrefs2 = App.prefHelper;
            Intrinsics.checkNotNullExpressionValue(appPrefs2, "prefHelper");
            // The same choice value is read again after the ad call to pick the background image,
            // so both decisions follow one setting.
            int onBoardOneChoiceAd = appPrefs2.getOnBoardOneChoiceAd();
            OnBoardBinding onBoardBinding2 = binding;
            NativeAdBinding nativeAdBinding = onBoardBinding2 != null ? onBoardBinding2.nativeAd : null;
            ConstraintLayout adContainer = null;
            if (nativeAdBinding != null) {
                adContainer = nativeAdBinding.adContainer;
            }
            // With no binding, nativeAdBinding and adContainer stay null and this check throws.
            // Getting past it means onBoardBinding2 is non-null for the dereferences that follow.
            Intrinsics.checkNotNull(adContainer);
            FrameLayout nativeAdLarge = onBoardBinding2.nativeAd.nativeAdLarge;
            Intrinsics.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
            ConstraintLayout adRoot = onBoardBinding2.nativeAd.nativeLargePlaceholder.root;
            Intrinsics.checkNotNullExpressionValue(adRoot, "getRoot(...)");
            FrameLayout adFrame = onBoardBinding2.nativeAd.nativeAd;
            Intrinsics.checkNotNullExpressionValue(adFrame, "nativeAd");
            ConstraintLayout layoutViewChild = onBoardBinding2.nativeAd.nativePlaceholder.getRoot();
            Intrinsics.checkNotNullExpressionValue(layoutViewChild, "getRoot(...)");
            FrameLayout bannerFrame = onBoardBinding2.nativeAd.banner;
            Intrinsics.checkNotNullExpressionValue(bannerFrame, "banner");
            ConstraintLayout bannerLayout = onBoardBinding2.nativeAd.bannerPlaceholder.root;
            Intrinsics.checkNotNullExpressionValue(bannerLayout, "getRoot(...)");
            SharedPreferences sharedPreferences6 = appPrefs2.prefs;
            Intrinsics.checkNotNull(sharedPreferences6);
            // String.valueOf turns a null result into the text "null", so loadBanner always
            // receives non-null Strings. The same holds for the native ad type and the two colour
            // values below.
            String viewType = String.valueOf(sharedPreferences6.getString("onBoardOneBannerAd", ""));
            String nativeAdType = String.valueOf(appPrefs2.getOnBoardOneNativeAd());
            int onBoardNatCTAHeight = appPrefs2.getOnBoardNatCTAHeight();
            int onBoardOneNatCTASize = appPrefs2.getOnBoardOneNatCTASize();
            boolean onBoardAdClickAble = appPrefs2.isOnBoardAdClickAble();
            String onBoardNatCtaTxtColor = String.valueOf(appPrefs2.getOnBoardNatCtaTxtColor());
            String onBoardNatBtnColor = String.valueOf(appPrefs2.getOnBoardNatBtnColor());
            boolean isOnBoardShowAdLoading = appPrefs2.isOnBoardShowAdLoading();
            // Hands the page tag "OnBoardOne", the choice value, the container and the six ad
            // frames and placeholders, and the CTA and loading settings to the loader in this
            // fixed argument order.
            BannerAdLoader.loadBanner(activity4, "OnBoardOne", onBoardOneChoiceAd, adContainer, nativeAdLarge, adRoot, adFrame, layoutViewChild, bannerFrame, bannerLayout, viewType, nativeAdType, onBoardNatCTAHeight, onBoardOneNatCTASize, onBoardAdClickAble, onBoardNatCtaTxtColor, onBoardNatBtnColor, isOnBoardShowAdLoading, 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Choices 0, 1 and 2 load the onboarding_third_full drawable. Any other value, such as 3
        // or -1, loads onboarding_third_half. Both go into the same background view.
        int onBoardOneChoiceAd2 = App.prefHelper.getOnBoardOneChoiceAd();
        if (onBoardOneChoiceAd2 == 0 || onBoardOneChoiceAd2 == 1 || onBoardOneChoiceAd2 == 2) {
            OnBoardBinding onBoardBinding3 = binding;
            if (onBoardBinding3 != null) {
                AppCompatImageView backgroundFull = onBoardBinding3.background;
                // The same drawable is set as the placeholder, so the view shows that image until
                // Glide's load completes.
                Glide.with(backgroundFull.getContext()).load(R.drawable.onboarding_third_full).placeholder(R.drawable.onboarding_third_full).into(backgroundFull);
            }
        } else {
            OnBoardBinding onBoardBinding4 = binding;
            if (onBoardBinding4 != null) {
                AppCompatImageView backgroundHalf = onBoardBinding4.background;
                Glide.with(backgroundHalf.getContext()).load(R.drawable.onboarding_third_half).placeholder(R.drawable.onboarding_third_half).into(backgroundHalf);
            }
        }
        // The index tells OnBoardOneClickListener which view was tapped: 0 arrowNext, 1 btnNext, 2
        // continueBtnDown, 3 continueBtn, 4 skipBtn, 5 skipAnim. Listeners are attached whether or
        // not each view is currently visible.
        OnBoardBinding onBoardBinding5 = binding;
        if (onBoardBinding5 != null) {
            View arrowNextView = onBoardBinding5.arrowNext;
            if (arrowNextView != null) {
                arrowNextView.setOnClickListener(new OnBoardOneClickListener(this, 0));
            }
        }
        OnBoardBinding onBoardBinding6 = binding;
        if (onBoardBinding6 != null) {
            AppCompatTextView btnNextView = onBoardBinding6.btnNext;
            if (btnNextView != null) {
                btnNextView.setOnClickListener(new OnBoardOneClickListener(this, 1));
            }
        }
        OnBoardBinding onBoardBinding7 = binding;
        if (onBoardBinding7 != null) {
            AppCompatTextView continueBtnDownView = onBoardBinding7.continueBtnDown;
            if (continueBtnDownView != null) {
                continueBtnDownView.setOnClickListener(new OnBoardOneClickListener(this, 2));
            }
        }
        OnBoardBinding onBoardBinding8 = binding;
        if (onBoardBinding8 != null) {
            AppCompatTextView continueBtnView = onBoardBinding8.continueBtn;
            if (continueBtnView != null) {
                continueBtnView.setOnClickListener(new OnBoardOneClickListener(this, 3));
            }
        }
        OnBoardBinding onBoardBinding9 = binding;
        if (onBoardBinding9 != null) {
            View skipBtnView = onBoardBinding9.skipBtn;
            if (skipBtnView != null) {
                skipBtnView.setOnClickListener(new OnBoardOneClickListener(this, 4));
            }
        }
        OnBoardBinding onBoardBinding10 = binding;
        if (onBoardBinding10 != null) {
            View skipAnimView = onBoardBinding10.skipAnim;
            if (skipAnimView != null) {
                skipAnimView.setOnClickListener(new OnBoardOneClickListener(this, 5));
            }
        }
    }
}
