// Stand-in for Google Play Billing (com.android.billingclient:billing), for this project's build and tests.
package com.android.billingclient.api;

import java.util.List;

/** Gets the store listing of the queried products. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
