package app.ads2;

import a9.l_2;

import com.google.android.gms.ads.AdView;

/**
 * Stores a received AdView in one AdStateHolder field chosen by index, replacing any AdView
 * already held there.
 */
public final class BannerSlotSetter extends b9.h_2 implements l_2 {
    /**
     * There is one shared instance per slot, 0 to 8. Index 8, and any other index a caller
     * constructs, falls to the default branch.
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
    public final int index;

    public BannerSlotSetter(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object e(Object obj) {
        // Every branch makes the same call, so only index decides the target, inside assignAdView.
        // obj must be an AdView or the cast throws ClassCastException.
        switch (index) {
            case 0: {
                assignAdView((AdView) obj);
                break;
            }
            case 1: {
                assignAdView((AdView) obj);
                break;
            }
            case 2: {
                assignAdView((AdView) obj);
                break;
            }
            case 3: {
                assignAdView((AdView) obj);
                break;
            }
            case 4: {
                assignAdView((AdView) obj);
                break;
            }
            case 5: {
                assignAdView((AdView) obj);
                break;
            }
            case 6: {
                assignAdView((AdView) obj);
                break;
            }
            case 7: {
                assignAdView((AdView) obj);
                break;
            }
            default: {
                assignAdView((AdView) obj);
                break;
            }
        }
        return p8.i_2.a;
    }

    /**
     * Index to field: 0 splash, 1 onboard one, 2 language, 3 onboard two, 4 onboard three, 5
     * dashboard bottom, 6 setting, 7 exit, anything else recyclerview. Note that 2 comes before
     * onboard two.
     */
    public final void assignAdView(AdView adView) {
        switch (index) {
            case 0: {
                y8.b_2.k(adView, "it");
                AdStateHolder.splashAdView = adView;
                break;
            }
            case 1: {
                y8.b_2.k(adView, "it");
                AdStateHolder.onBoardOneAdView = adView;
                break;
            }
            case 2: {
                y8.b_2.k(adView, "it");
                AdStateHolder.languageAdView = adView;
                break;
            }
            case 3: {
                y8.b_2.k(adView, "it");
                AdStateHolder.onBoardTwoAdView = adView;
                break;
            }
            case 4: {
                y8.b_2.k(adView, "it");
                AdStateHolder.onBoardThreeAdView = adView;
                break;
            }
            case 5: {
                y8.b_2.k(adView, "it");
                AdStateHolder.dashboardBottomAdView = adView;
                break;
            }
            case 6: {
                y8.b_2.k(adView, "it");
                AdStateHolder.settingAdView = adView;
                break;
            }
            case 7: {
                y8.b_2.k(adView, "it");
                AdStateHolder.exitAdView = adView;
                break;
            }
            default: {
                y8.b_2.k(adView, "it");
                AdStateHolder.recyclerviewAdView = adView;
                break;
            }
        }
    }
}
