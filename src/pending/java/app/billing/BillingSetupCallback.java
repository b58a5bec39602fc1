package app.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import purchasequery.ProductTypeParams;

import productquery.ProductListBuilder;

import billingclient.BillingClient;
import billingclient.BillingResult;
import billingclient.QueryParams;
import billingclient.QueryProduct;

import billingstate.BillingHolder;

import kotlinsupport.Intrinsics;

/**
 * Runs when the billing connection setup ends. On success it restores purchases and starts the
 * product-detail chain that ends in the callback.
 */
public final class BillingSetupCallback {
   public final Callable callback;
   public final Context context;

   public final void onBillingSetupFinished(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // On a non-zero response nothing is queried and the callback is never invoked.
      if (billingResult.responseCode == 0) {
         // The client is read from BillingHolder again before each query, and each query is
         // skipped while it is null.
         BillingClient client = BillingHolder.billingClient;
         Context ctx = this.context;
         if (client != null) {
            ProductTypeParams subsParams = new ProductTypeParams();
            subsParams.productType = "subs";
            client.queryPurchasesAsync(subsParams, new BillingPurchaseHandler(ctx, 2));
         }

         BillingClient inAppClient = BillingHolder.billingClient;
         if (inAppClient != null) {
            ProductTypeParams inAppParams = new ProductTypeParams();
            inAppParams.productType = "inapp";
            inAppClient.queryPurchasesAsync(inAppParams, new BillingPurchaseHandler(ctx, 3));
         }

         // These ids must match the cases in the subscription handler of ProductFetchCallback. An
         // unmatched id is fetched but never stored.
         ArrayList productList = Intrinsics.arrayListOf(new QueryProduct[]{BillingHolder.createQueryProduct("dfr.remove.weekly", "subs"), BillingHolder.createQueryProduct("dfr.weekly.trial", "subs"), BillingHolder.createQueryProduct("dfr.remove.monthly", "subs"), BillingHolder.createQueryProduct("dfr.remove.yearly", "subs")});
         ProductListBuilder listBuilder = new ProductListBuilder();
         listBuilder.setProductList(productList);
         QueryParams queryProductDetailsParams = new QueryParams(listBuilder);
         BillingClient detailsClient = BillingHolder.billingClient;
         if (detailsClient != null) {
            // Kind 0 routes the result to subscription handling, which chains the lifetime query.
            detailsClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductFetchCallback(this.callback, 0));
         }
      }

   }

   public BillingSetupCallback(Context context, Callable callback) {
      this.callback = callback;
      this.context = context;
   }
}
