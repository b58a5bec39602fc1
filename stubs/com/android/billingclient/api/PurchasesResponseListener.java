// Stand-in for Google Play Billing (com.android.billingclient:billing), for this project's build and tests.
package com.android.billingclient.api;

import java.util.List;

/** Gets the owned purchases of one product type. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
