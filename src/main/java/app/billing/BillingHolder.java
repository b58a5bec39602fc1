package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the Play Billing client and the product details it fetched, and turns those details into
 * the price texts the paywalls show. Each screen calls connect; BillingSetupCallback then restores
 * purchases and fetches the products (ProductFetchCallback fills the slots below) before it runs the
 * screen's callback.
 */
public final class BillingHolder {
    public static BillingClient billingClient;
    public static ProductDetails weeklySubscription;   // dfr.remove.weekly
    public static ProductDetails weeklySubWithTrial;   // dfr.weekly.trial
    public static ProductDetails monthlySubscription;  // dfr.remove.monthly
    public static ProductDetails yearlySubscription;   // dfr.remove.yearly
    public static ProductDetails lifetime;             // dfr.remove.lifetime (inapp)

    private BillingHolder() {
    }

    /** Builds the client (purchases go to BillingPurchaseHandler) and connects it. */
    public static void connect(Activity activity, Callable<?> onProductsReady) {
        billingClient = BillingClient.newBuilder(activity).setListener(new BillingPurchaseHandler(activity, 0)).enablePendingPurchases().build();
        billingClient.startConnection(new BillingSetupCallback(activity, onProductsReady));
    }

    public static QueryProductDetailsParams.Product createQueryProduct(String productId, String productType) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }

    /** Starts the purchase of a subscription with its first offer. */
    public static void launchPurchase(Activity activity, ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (billingClient == null || offers == null || offers.isEmpty()) {
            return;
        }
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(offers.get(0).getOfferToken()).build();
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }

    private static List<ProductDetails.PricingPhase> phases(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details == null ? null : details.getSubscriptionOfferDetails();
        return offers == null || offers.isEmpty() ? null : offers.get(0).getPricingPhases().getPricingPhaseList();
    }

    /** The full price: a subscription's recurring price, or a one-time product's price. */
    public static String price(ProductDetails details) {
        List<ProductDetails.PricingPhase> phases = phases(details);
        if (phases != null && !phases.isEmpty()) {
            return phases.get(phases.size() - 1).getFormattedPrice();
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details == null ? null : details.getOneTimePurchaseOfferDetails();
        return oneTime == null ? "" : oneTime.getFormattedPrice();
    }

    /** The price of the first (introductory) phase; the full price when there is no offer. */
    public static String offerPrice(ProductDetails details) {
        List<ProductDetails.PricingPhase> phases = phases(details);
        return phases != null && !phases.isEmpty() ? phases.get(0).getFormattedPrice() : price(details);
    }

    /** The length of the first phase (the offer or trial), e.g. "3 days" from "P3D". */
    public static String offerDays(ProductDetails details) {
        List<ProductDetails.PricingPhase> phases = phases(details);
        if (phases == null || phases.isEmpty()) {
            return "";
        }
        String period = phases.get(0).getBillingPeriod();
        String count = period.substring(1, period.length() - 1);
        switch (period.charAt(period.length() - 1)) {
            case 'D':
                return count + (count.equals("1") ? " day" : " days");
            case 'W':
                return count + (count.equals("1") ? " week" : " weeks");
            case 'M':
                return count + (count.equals("1") ? " month" : " months");
            case 'Y':
                return count + (count.equals("1") ? " year" : " years");
            default:
                return period;
        }
    }

    /** The first price paid after a free trial: the first phase that has a price. */
    public static String trialPrice(ProductDetails details) {
        List<ProductDetails.PricingPhase> phases = phases(details);
        if (phases != null) {
            for (ProductDetails.PricingPhase phase : phases) {
                if (phase.getPriceAmountMicros() > 0) {
                    return phase.getFormattedPrice();
                }
            }
        }
        return price(details);
    }
}
