// Stand-in for Google Play Billing (com.android.billingclient:billing), for this project's tests.
// Not part of the real library: the only way to own a product in this stand-in. App code never calls it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Purchases a test has made; BillingClient reports them as owned. */
public final class BillingTestStore {
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<String> types = new ArrayList<>();

    private BillingTestStore() {
    }

    /**
     * Adds a PURCHASED, acknowledged purchase of productId (productType is BillingClient.ProductType
     * SUBS or INAPP). Later queryPurchasesAsync calls for that type return it, and a purchase flow
     * for that product ends OK with it.
     */
    public static synchronized Purchase addPurchase(String productId, String productType) {
        int n = purchases.size() + 1;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.TEST-" + n)
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token-" + n + "-" + productId)
                    .put("acknowledged", true)
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType));
            Purchase purchase = new Purchase(json.toString(), "");
            purchases.add(purchase);
            types.add(productType);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets every added purchase. */
    public static synchronized void clear() {
        purchases.clear();
        types.clear();
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (int i = 0; i < purchases.size(); i++) {
            if (types.get(i).equals(productType)) {
                owned.add(purchases.get(i));
            }
        }
        return owned;
    }

    static synchronized Purchase find(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }
}
