/*
 * Supplies a new BannerAdLoader each time it is invoked, for use as the initializer of a Kotlin
 * lazy. Both shared instances build the same thing, since every branch of invoke constructs a
 * BannerAdLoader with no arguments.
 */
package onboard;

import app.ads2.BannerAdLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoaderSupplier extends Lambda implements Function0 {
    public static final LoaderSupplier INSTANCE_FIRST;
    public static final LoaderSupplier INSTANCE_SECOND;
    public final int index;

    static {
        INSTANCE_FIRST = new LoaderSupplier(0);
        INSTANCE_SECOND = new LoaderSupplier(1);
    }

    public LoaderSupplier(int index) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        BannerAdLoader bannerAdLoader;
        BannerAdLoader bannerAdLoader2;
        int index = this.index;
        // The outer and inner switches test the same index, so the inner default branches run only
        // for non-zero values, and the result is the same in all four paths.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        bannerAdLoader = new BannerAdLoader();
                        break;
                    default:
                        bannerAdLoader = new BannerAdLoader();
                        break;
                }
                return bannerAdLoader;
            default:
                switch (index) {
                    case 0:
                        bannerAdLoader2 = new BannerAdLoader();
                        break;
                    default:
                        bannerAdLoader2 = new BannerAdLoader();
                        break;
                }
                return bannerAdLoader2;
        }
    }
}
