// Stand-in for Google Play Billing (com.android.billingclient:billing), for this project's build and tests.
package com.android.billingclient.api;

/** Gets the result of acknowledging a purchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
