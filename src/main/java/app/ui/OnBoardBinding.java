/*
 * Holds the views of one onboarding intro page as final fields that are filled once by the
 * constructor. Nothing here looks views up or checks them, so whoever builds the binding must pass
 * every view in the constructor's exact order.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of an onboarding intro page (fragment_one, fragment_two and fragment_three share the
 * layout shape): background, next/continue/skip controls, the five page dots and the bottom ad.
 */
public final class OnBoardBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView two;
    public final AppCompatImageView arrowNext;
    public final AppCompatImageView background;
    public final AppCompatTextView btnNext;
    public final AppCompatTextView continueBtn;
    public final AppCompatTextView continueBtnDown;
    /**
     * ScreenStyle.showPageDots hides dots four and five when fewer full-screen ad pages are
     * inserted, showing four for at least one ad page and five for two. Dots one to three always
     * become visible there.
     */
    public final AppCompatImageView five;
    public final AppCompatImageView four;
    public final NativeAdBinding nativeAd;
    public final AppCompatImageView one;
    public final LottieAnimationView skipAnim;
    public final AppCompatButton skipBtn;
    public final AppCompatImageView three;

    /**
     * Arguments are stored as given, with no null checks. Seven parameters are AppCompatImageView
     * and three are AppCompatTextView, so swapping two arguments of the same type still compiles.
     * The order here does not follow the dot numbering: two comes before arrowNext, and one comes
     * after nativeAd.
     */
    public OnBoardBinding(ConstraintLayout root, AppCompatImageView two, AppCompatImageView arrowNext,
                          AppCompatImageView background, AppCompatTextView btnNext, AppCompatTextView continueBtn,
                          AppCompatTextView continueBtnDown, AppCompatImageView five, AppCompatImageView four,
                          NativeAdBinding nativeAd, AppCompatImageView one, LottieAnimationView skipAnim,
                          AppCompatButton skipBtn, AppCompatImageView three) {
        this.root = root;
        this.two = two;
        this.arrowNext = arrowNext;
        this.background = background;
        this.btnNext = btnNext;
        this.continueBtn = continueBtn;
        this.continueBtnDown = continueBtnDown;
        this.five = five;
        this.four = four;
        this.nativeAd = nativeAd;
        this.one = one;
        this.skipAnim = skipAnim;
        this.skipBtn = skipBtn;
        this.three = three;
    }
}
