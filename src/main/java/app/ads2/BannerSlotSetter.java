/*
 * Acts as a one-argument callback that takes a loaded AdView and stores it in one of nine static
 * AdView fields on BannerAdManager. invoke casts its argument and passes it to assignAdView, which
 * picks the field by index. The nine shared instances cover indices 0 to 8. Because the targets
 * are static, every caller using the same instance writes the same field, and the latest load
 * wins.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.ads.AdView;

/**
 * Stores a received AdView in one BannerAdManager field chosen by index, replacing any AdView
 * already held there.
 */
public final class BannerSlotSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Index to field: 0 splash, 1 onBoardOne, 2 language, 3 onBoardTwo, 4 onBoardThree, 5
     * dashboardBottom, 6 setting, 7 exit, 8 recyclerview. Note that index 2 is language, not
     * onBoardTwo.
     */
    public static final BannerSlotSetter bannerSlot0 = new BannerSlotSetter(0);
    public static final BannerSlotSetter bannerSlot1 = new BannerSlotSetter(1);
    public static final BannerSlotSetter bannerSlot2 = new BannerSlotSetter(2);
    public static final BannerSlotSetter bannerSlot3 = new BannerSlotSetter(3);
    public static final BannerSlotSetter bannerSlot4 = new BannerSlotSetter(4);
    public static final BannerSlotSetter bannerSlot5 = new BannerSlotSetter(5);
    public static final BannerSlotSetter bannerSlot6 = new BannerSlotSetter(6);
    public static final BannerSlotSetter bannerSlot7 = new BannerSlotSetter(7);
    public static final BannerSlotSetter bannerSlot8 = new BannerSlotSetter(8);
    /**
     * Set once at construction, and it alone decides which BannerAdManager field a call writes.
     */
    public final int index;

    public BannerSlotSetter(int index) {
        // Declares an arity of one to the Kotlin Lambda base, matching Function1.
        super(1);
        this.index = index;
    }

    @Override
    public final Unit invoke(Object adView) {
        // Every branch makes the same call, so only index decides the target, inside assignAdView.
        // adView must be an AdView or the cast throws ClassCastException.
        switch (index) {
            case 0: {
                assignAdView((AdView) adView);
                break;
            }
            case 1: {
                assignAdView((AdView) adView);
                break;
            }
            case 2: {
                assignAdView((AdView) adView);
                break;
            }
            case 3: {
                assignAdView((AdView) adView);
                break;
            }
            case 4: {
                assignAdView((AdView) adView);
                break;
            }
            case 5: {
                assignAdView((AdView) adView);
                break;
            }
            case 6: {
                assignAdView((AdView) adView);
                break;
            }
            case 7: {
                assignAdView((AdView) adView);
                break;
            }
            default: {
                assignAdView((AdView) adView);
                break;
            }
        }
        // Function1 must return a value, so the Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }

    /**
     * Public, so a caller holding an AdView can skip invoke and its cast. Each branch rejects a
     * null adView through checkNotNullParameter before it writes.
     */
    public final void assignAdView(AdView adView) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.splashAdView = adView;
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.onBoardOneAdView = adView;
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.languageAdView = adView;
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.onBoardTwoAdView = adView;
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.onBoardThreeAdView = adView;
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.dashboardBottomAdView = adView;
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.settingAdView = adView;
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.exitAdView = adView;
                break;
            }
            // Index 8 lands here, and so does any index without a case, such as -1 or 42; each of
            // them writes recyclerviewAdView.
            default: {
                Intrinsics.checkNotNullParameter(adView, "it");
                BannerAdManager.recyclerviewAdView = adView;
                break;
            }
        }
    }
}
