/*
 * Shows the second onboarding page and configures it from stored preferences. onAttach stores the
 * host Activity, onCreateView checks the inflated layout and fills binding, and onViewCreated uses
 * both, plus the prefHelper it creates, to load ads, choose which skip and next controls appear,
 * style and animate them, draw page dots and pick a background image. The preference values are
 * read in a fixed order, and later steps can override visibility set by earlier ones. Taps on the
 * six interactive views go to OnBoardTwoClickListener, which gets the fragment and a per-view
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
import kotlin.Lazy;

import app.ads2.BannerAdLoader;
import app.rating.ui.AppPrefs;
import androidx.viewbinding.ViewBindings;
import app.ui.NativeAdBinding;
import app.ui.OnBoardBinding;
import app.ui.ScreenStyle;

import viewmodel.OnBoardViewModel;
import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity;

import androidx.core.content.ContextCompat;
import app.settings.AppSettings;
import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardTwoFragment extends Fragment {

    /**
     * Set in onAttach and read throughout onViewCreated. Every read checks for null and throws an
     * uninitialized-property exception if onAttach has not run.
     */
    public Activity activity;
    /**
     * Null until onCreateView finds every required view. onViewCreated reads the child views and
     * the nested native ad binding through it.
     */
    public OnBoardBinding binding;

    /**
     * Created in onViewCreated from the stored activity. Every later read in that method checks it
     * first.
     */
    public AppPrefs prefHelper;
    /**
     * The view model is built on the first getViewModel call, and the Kotlin Lazy returns that
     * same instance on later calls. The two producer objects supply what createViewModelLazy needs
     * to build it.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnBoardViewModel.class), new ActivityViewModelProducer(this, 9), new ActivityViewModelProducer(this, 10));

    /**
     * Triggers the lazy creation on first use, and the cast matches the class passed to
     * createViewModelLazy.
     */
    public final OnBoardViewModel getViewModel() {
        return (OnBoardViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast means this fragment can only attach to an Activity context; any other Context
        // type fails here with a ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and without attaching, so the fragment framework adds the
        // returned root to its container itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_two, null, false);
        // missingId records which ID is being checked so that the error below can name it.
        int missingId = R.id.Two;
        AppCompatImageView two = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.Two);
        if (two != null) {
            missingId = R.id.adLayoutMainOne;
            // Some IDs, such as this one, bgMain, center, content, header, heading and
            // newcenterLayout, are looked up only to confirm they exist. Their views are not kept
            // in the binding, but the page still fails if any of them is absent.
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.adLayoutMainOne)) != null) {
                missingId = R.id.arrowNext;
                AppCompatImageView arrowNext = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.arrowNext);
                if (arrowNext != null) {
                    missingId = R.id.background;
                    AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.background);
                    if (background != null) {
                        missingId = R.id.bgMain;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.bgMain)) != null) {
                            missingId = R.id.btnNext;
                            AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.btnNext);
                            if (btnNext != null) {
                                missingId = R.id.center;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.center)) != null) {
                                    missingId = R.id.content;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
                                        missingId = R.id.continueBtn;
                                        AppCompatTextView continueBtn = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.continueBtn);
                                        if (continueBtn != null) {
                                            missingId = R.id.continueBtnDown;
                                            AppCompatTextView continueBtnDown = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.continueBtnDown);
                                            if (continueBtnDown != null) {
                                                missingId = R.id.five;
                                                AppCompatImageView five = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.five);
                                                if (five != null) {
                                                    missingId = R.id.four;
                                                    AppCompatImageView four = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.four);
                                                    if (four != null) {
                                                        missingId = R.id.header;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.header)) != null) {
                                                            missingId = R.id.heading;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.heading)) != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws before any later ID is checked.
                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                missingId = R.id.nativeLayoutBottom;
                                                                View nativeLayoutBottom = ViewBindings.findChildViewById(inflate, R.id.nativeLayoutBottom);
                                                                if (nativeLayoutBottom != null) {
                                                                    // The bottom view is an included ad layout, so it
                                                                    // gets its own NativeAdBinding. onViewCreated later
                                                                    // reads the ad container, native slots, banner slot
                                                                    // and placeholders from it.
                                                                    NativeAdBinding nativeAdBinding = NativeAdBinding.bind(nativeLayoutBottom);
                                                                    missingId = R.id.newcenterLayout;
                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.newcenterLayout)) != null) {
                                                                        missingId = R.id.one;
                                                                        AppCompatImageView one = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.one);
                                                                        if (one != null) {
                                                                            missingId = R.id.skipAnim;
                                                                            LottieAnimationView skipAnim = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.skipAnim);
                                                                            if (skipAnim != null) {
                                                                                missingId = R.id.skipBtn;
                                                                                AppCompatButton skipBtn = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.skipBtn);
                                                                                if (skipBtn != null) {
                                                                                    missingId = R.id.three;
                                                                                    AppCompatImageView three = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.three);
                                                                                    if (three != null) {
                                                                                        // The binding is assigned only here, after all
                                                                                        // required views are found. On any earlier miss,
                                                                                        // binding stays null and the method throws below.
                                                                                        this.binding = new OnBoardBinding(root, two, arrowNext, background, btnNext, continueBtn, continueBtnDown, five, four, nativeAdBinding, one, skipAnim, skipBtn, three);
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
        // The message names the last ID looked up, because missingId is set just before each
        // lookup. So it always reports the first required view that is missing, never a later one.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        Activity activity2 = this.activity;
        if (activity2 == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached. The same pattern guards every later read of activity and
            // prefHelper.
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        this.prefHelper = AppSettings.getPrefs(activity2);

        // The logged flag is static on OnBoardActivity and is set right after logging. While it
        // stays true, recreating this fragment, for example on returning to the page, does not
        // send the onBoarding_two event again.
        if (!OnBoardActivity.onBoardingTwoLogged) {
            Activity activity3 = this.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AnalyticsLogger.logEvent(activity3, "onBoarding_two");
            OnBoardActivity.onBoardingTwoLogged = true;
        }

        Activity activity4 = this.activity;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppPrefs appPrefs = this.prefHelper;
        if (appPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        OnBoardBinding onBoardBinding = this.binding;
        // When load control is on, this page reuses the first page's ad settings: the place name,
        // banner ID, native ID, CTA size and ad type all come from the OnBoardOne values.
        // Otherwise, each comes from the onBoardTwo keys.
        String adPlace = appPrefs.isOnBoardLoadControl() ? "OnBoardOne" : "OnBoardTwo";
        boolean onBoardLoadControl = appPrefs.isOnBoardLoadControl();
        SharedPreferences sharedPreferences = appPrefs.prefs;
        String bannerAdValue;
        if (!onBoardLoadControl) {
            // checkNotNull throws NullPointerException if the prefs object of AppPrefs is null, so
            // each raw SharedPreferences read below depends on that field being set.
            Intrinsics.checkNotNull(sharedPreferences);
            bannerAdValue = sharedPreferences.getString("onBoardTwoBannerAd", "");
        } else {
            Intrinsics.checkNotNull(sharedPreferences);
            bannerAdValue = sharedPreferences.getString("onBoardOneBannerAd", "");
        }
        // String.valueOf turns a stored null into the text "null" rather than passing null on to
        // the ad loader. The native ID below gets the same treatment.
        String bannerAdId = String.valueOf(bannerAdValue);
        String nativeAdValue;
        if (!appPrefs.isOnBoardLoadControl()) {
            Intrinsics.checkNotNull(sharedPreferences);
            nativeAdValue = sharedPreferences.getString("onBoardTwoNativeAd", "");
        } else {
            nativeAdValue = appPrefs.getOnBoardOneNativeAd();
        }
        String nativeAdId = String.valueOf(nativeAdValue);
        int ctaSize;
        if (!appPrefs.isOnBoardLoadControl()) {
            Intrinsics.checkNotNull(sharedPreferences);
            ctaSize = sharedPreferences.getInt("onBoardTwoNatCTASize", 0);
        } else {
            ctaSize = appPrefs.getOnBoardOneNatCTASize();
        }
        int adType;
        if (!appPrefs.isOnBoardLoadControl()) {
            Intrinsics.checkNotNull(sharedPreferences);
            adType = sharedPreferences.getInt("onBoardTwoChoiceAd", 0);
        } else {
            adType = appPrefs.getOnBoardOneChoiceAd();
        }
        NativeAdBinding nativeAdBinding;
        // The container resolves to null if binding or its nativeAd is missing, and checkNotNull
        // then throws. So every later onBoardBinding dereference in this block runs only with a
        // non-null binding.
        ConstraintLayout adContainer = (onBoardBinding == null || (nativeAdBinding = onBoardBinding.nativeAd) == null) ? null : nativeAdBinding.adContainer;
        Intrinsics.checkNotNull(adContainer);
        FrameLayout nativeAdLarge = onBoardBinding.nativeAd.nativeAdLarge;
        Intrinsics.checkNotNullExpressionValue(nativeAdLarge, "nativeAdLarge");
        ConstraintLayout nativeLargePlaceholder = onBoardBinding.nativeAd.nativeLargePlaceholder.root;
        Intrinsics.checkNotNullExpressionValue(nativeLargePlaceholder, "getRoot(...)");
        FrameLayout nativeAd = onBoardBinding.nativeAd.nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        ConstraintLayout nativePlaceholder = onBoardBinding.nativeAd.nativePlaceholder.getRoot();
        Intrinsics.checkNotNullExpressionValue(nativePlaceholder, "getRoot(...)");
        FrameLayout banner = onBoardBinding.nativeAd.banner;
        Intrinsics.checkNotNullExpressionValue(banner, "banner");
        ConstraintLayout bannerPlaceholder = onBoardBinding.nativeAd.bannerPlaceholder.root;
        Intrinsics.checkNotNullExpressionValue(bannerPlaceholder, "getRoot(...)");
        // The loader gets the ad container, the large-native, native and banner slots, and a
        // placeholder for each slot. It also gets the IDs, the type chosen above and several CTA
        // display settings from AppPrefs. Colors are passed as strings through String.valueOf.
        BannerAdLoader.loadBanner(activity4, adPlace, adType, adContainer, nativeAdLarge, nativeLargePlaceholder, nativeAd, nativePlaceholder, banner, bannerPlaceholder, bannerAdId, nativeAdId, appPrefs.getOnBoardNatCTAHeight(), ctaSize, appPrefs.isOnBoardAdClickAble(), String.valueOf(appPrefs.getOnBoardNatCtaTxtColor()), String.valueOf(appPrefs.getOnBoardNatBtnColor()), appPrefs.isOnBoardShowAdLoading(), 0);
        OnBoardBinding onBoardBinding2 = this.binding;
        if (onBoardBinding2 != null) {
            Activity activity5 = this.activity;
            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            AppPrefs appPrefs2 = this.prefHelper;
            if (appPrefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            SharedPreferences sharedPreferences5 = appPrefs2.prefs;
            Intrinsics.checkNotNull(sharedPreferences5);
            // The skip controls resolve to at most one visible view. With skip off, both are
            // hidden. With skip on and swipe animation on, only the Lottie animation shows. With
            // skip on and swipe animation off, only the plain button shows.
            boolean skipControl = sharedPreferences5.getBoolean("onBoardSkipControl", false);
            View skipBtn = onBoardBinding2.skipBtn;
            View skipAnim = onBoardBinding2.skipAnim;
            if (skipControl) {
                SharedPreferences sharedPreferences6 = appPrefs2.prefs;
                Intrinsics.checkNotNull(sharedPreferences6);
                if (sharedPreferences6.getBoolean("onBoardSwipeAnimated", false)) {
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
            SharedPreferences sharedPreferences7 = appPrefs2.prefs;
            Intrinsics.checkNotNull(sharedPreferences7);
            // If the flag is true, all three text buttons get the round background with white
            // text, and ScreenStyle styles the arrow. If it is false, only the arrow changes,
            // tinted with ob_app_color, and the buttons keep their layout styling.
            boolean roundButtons = sharedPreferences7.getBoolean("onBoardBtnType", false);
            AppCompatImageView arrowNext = onBoardBinding2.arrowNext;
            AppCompatTextView continueBtnDown = onBoardBinding2.continueBtnDown;
            AppCompatTextView continueBtn = onBoardBinding2.continueBtn;
            AppCompatTextView btnNext = onBoardBinding2.btnNext;
            if (roundButtons) {
                btnNext.setBackgroundResource(R.drawable.ad_bg_round);
                btnNext.setTextColor(activity5.getResources().getColor(R.color.white));
                continueBtn.setBackgroundResource(R.drawable.ad_bg_round);
                continueBtn.setTextColor(activity5.getResources().getColor(R.color.white));
                continueBtnDown.setBackgroundResource(R.drawable.ad_bg_round);
                continueBtnDown.setTextColor(activity5.getResources().getColor(R.color.white));
                Intrinsics.checkNotNullExpressionValue(arrowNext, "arrowNext");
                ScreenStyle.styleNextArrow(arrowNext, activity5);
            } else {
                arrowNext.setImageTintList(ContextCompat.getColorStateList(activity5, R.color.ob_app_color));
            }
            // Position 1 shows only btnNext, 2 only continueBtn and 3 only continueBtnDown. Any
            // other value leaves all three at their layout visibility.
            int onBoardPos = appPrefs2.getOnBoardPos();
            // This visibility step runs before the text-start step below, so that step can still
            // change btnNext and the arrow.
            if (onBoardPos != 1) {
                if (onBoardPos != 2) {
                    if (onBoardPos == 3) {
                        Intrinsics.checkNotNullExpressionValue(continueBtnDown,
                                "continueBtnDown");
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
                    Intrinsics.checkNotNullExpressionValue(continueBtnDown,
                            "continueBtnDown");
                    continueBtnDown.setVisibility(View.GONE);
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                btnNext.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(continueBtn, "continueBtn");
                continueBtn.setVisibility(View.GONE);
                Intrinsics.checkNotNullExpressionValue(continueBtnDown,
                        "continueBtnDown");
                continueBtnDown.setVisibility(View.GONE);
            }
            SharedPreferences sharedPreferences8 = appPrefs2.prefs;
            Intrinsics.checkNotNull(sharedPreferences8);
            // With a value of 1, all three buttons read the next string, and when position is 1,
            // btnNext is shown and the arrow hidden. With 2, btnNext is hidden and the arrow shown
            // whatever the position. For example, position 1 with text start 2 leaves the arrow as
            // the only visible next control. Any other value changes nothing here.
            int textStart = sharedPreferences8.getInt("onBoardTextStart", 0);
            if (textStart != 1) {
                if (textStart == 2) {
                    Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                    btnNext.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(arrowNext, "arrowNext");
                    arrowNext.setVisibility(View.VISIBLE);
                }
            } else {
                if (appPrefs2.getOnBoardPos() == 1) {
                    Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                    btnNext.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(arrowNext, "arrowNext");
                    arrowNext.setVisibility(View.GONE);
                }
                btnNext.setText(activity5.getString(R.string.next));
                continueBtn.setText(activity5.getString(R.string.next));
                continueBtnDown.setText(activity5.getString(R.string.next));
            }
            SharedPreferences sharedPreferences9 = appPrefs2.prefs;
            Intrinsics.checkNotNull(sharedPreferences9);
            if (sharedPreferences9.getBoolean("onBoardBtnAnimated", false)) {
                // Both animations are loaded only when the preference is on. The single shake
                // instance is started on both continue buttons, while btnNext gets the bounce.
                Animation bounceAnimation = AnimationUtils.loadAnimation(activity5, R.anim.bounce);
                Intrinsics.checkNotNullExpressionValue(bounceAnimation, "loadAnimation(...)");
                Animation shakeAnimation = AnimationUtils.loadAnimation(activity5, R.anim.shake);
                Intrinsics.checkNotNullExpressionValue(shakeAnimation, "loadAnimation(...)");
                continueBtn.startAnimation(shakeAnimation);
                continueBtnDown.startAnimation(shakeAnimation);
                btnNext.startAnimation(bounceAnimation);
            }
            AppCompatImageView one = onBoardBinding2.one;
            Intrinsics.checkNotNullExpressionValue(one, "one");
            AppCompatImageView two = onBoardBinding2.two;
            Intrinsics.checkNotNullExpressionValue(two, "Two");
            AppCompatImageView three = onBoardBinding2.three;
            Intrinsics.checkNotNullExpressionValue(three, "three");
            AppCompatImageView four = onBoardBinding2.four;
            Intrinsics.checkNotNullExpressionValue(four, "four");
            AppCompatImageView five = onBoardBinding2.five;
            Intrinsics.checkNotNullExpressionValue(five, "five");
            // The five dot images are passed in page order with the prefs, and ScreenStyle decides
            // how they look for this page.
            ScreenStyle.showPageDots(activity5, appPrefs2, one, two, three, four, five);
        }

        AppPrefs appPrefs3 = this.prefHelper;
        if (appPrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // This reads the first page's choice value no matter what isOnBoardLoadControl says, so it
        // can differ from the adType sent to the ad loader above.
        int onBoardOneChoiceAd = appPrefs3.getOnBoardOneChoiceAd();
        // Values 0, 1 and 2 load the full second-page image, and any other value, such as 3 or -1,
        // loads the half image. The same drawable serves as Glide's placeholder, so that image is
        // the one shown while loading.
        if (onBoardOneChoiceAd != 0 && onBoardOneChoiceAd != 1 && onBoardOneChoiceAd != 2) {
            OnBoardBinding onBoardBinding3 = this.binding;
            if (onBoardBinding3 != null) {
                AppCompatImageView background = onBoardBinding3.background;
                Glide.with(background.getContext()).load(R.drawable.onboarding_second_half)
                        .placeholder(R.drawable.onboarding_second_half).into(background);
            }
        } else {
            OnBoardBinding onBoardBinding4 = this.binding;
            if (onBoardBinding4 != null) {
                AppCompatImageView background = onBoardBinding4.background;
                Glide.with(background.getContext()).load(R.drawable.onboarding_second_full)
                        .placeholder(R.drawable.onboarding_second_full).into(background);
            }
        }
        // Each clickable view gets its own index, 0 through 5. OnBoardTwoClickListener decides which
        // action each index runs, so these numbers must stay matched to it.
        View arrowNextView;
        OnBoardBinding onBoardBinding5 = this.binding;
        // Each listener is attached only when binding and the view are present. All six share this
        // fragment as their target and differ only by index.
        if (onBoardBinding5 != null && (arrowNextView = onBoardBinding5.arrowNext) != null) {
            arrowNextView.setOnClickListener(new OnBoardTwoClickListener(this, 0));
        }
        View btnNextView;
        OnBoardBinding onBoardBinding6 = this.binding;
        if (onBoardBinding6 != null && (btnNextView = onBoardBinding6.btnNext) != null) {
            btnNextView.setOnClickListener(new OnBoardTwoClickListener(this, 1));
        }
        View continueBtnDownView;
        OnBoardBinding onBoardBinding7 = this.binding;
        if (onBoardBinding7 != null && (continueBtnDownView = onBoardBinding7.continueBtnDown) != null) {
            continueBtnDownView.setOnClickListener(new OnBoardTwoClickListener(this, 2));
        }
        View continueBtnView;
        OnBoardBinding onBoardBinding8 = this.binding;
        if (onBoardBinding8 != null && (continueBtnView = onBoardBinding8.continueBtn) != null) {
            continueBtnView.setOnClickListener(new OnBoardTwoClickListener(this, 3));
        }
        View skipBtnView;
        OnBoardBinding onBoardBinding9 = this.binding;
        if (onBoardBinding9 != null && (skipBtnView = onBoardBinding9.skipBtn) != null) {
            skipBtnView.setOnClickListener(new OnBoardTwoClickListener(this, 4));
        }
        View skipAnimView;
        OnBoardBinding onBoardBinding10 = this.binding;
        if (onBoardBinding10 != null && (skipAnimView = onBoardBinding10.skipAnim) != null) {
            skipAnimView.setOnClickListener(new OnBoardTwoClickListener(this, 5));
        }
    }
}
