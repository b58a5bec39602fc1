/*
 * Fetches Play Billing state once a connection to the billing service succeeds. On response code 0
 * it starts two asynchronous queries on the shared BillingHolder client: owned subscriptions,
 * answered by BillingPurchaseHandler with the context, and details for four subscription products,
 * answered by a kind 0 ProductFetchCallback. That callback chains the one-time product query and
 * only then runs the supplied callable. Any other response code, or a disconnect, does nothing.
 */
package app.billing;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupCallback implements BillingClientStateListener {
   public final Callable callback;
   public final Context context;

   @Override
   public final void onBillingSetupFinished(BillingResult billingResult) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Code 0 is the OK response; with any other code no query starts, so the callable handed to
      // this object never runs.
      if (billingResult.getResponseCode() == 0) {
         BillingClient client = BillingHolder.billingClient;
         Context ctx = this.context;
         // The client is read from the static holder at each use. If it is null the query is
         // skipped without any error.
         if (client != null) {
            // The subscription answer then starts the one-time query (BillingPurchaseHandler).
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new BillingPurchaseHandler(ctx, 2));
         }

         ArrayList productList = CollectionsKt.arrayListOf(new QueryProductDetailsParams.Product[]{BillingHolder.createQueryProduct("dfr.remove.weekly", "subs"), BillingHolder.createQueryProduct("dfr.weekly.trial", "subs"), BillingHolder.createQueryProduct("dfr.remove.monthly", "subs"), BillingHolder.createQueryProduct("dfr.remove.yearly", "subs")});
         QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
         BillingClient detailsClient = BillingHolder.billingClient;
         // If this client is null, the product chain never starts and the callable is never
         // called.
         if (detailsClient != null) {
            // Kind 0 sends the answer to the subscription branch, which then queries the lifetime
            // product.
            detailsClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductFetchCallback(this.callback, 0));
         }
      }

   }

   /**
    * Nothing reconnects or retries here, and no callback is notified on disconnect.
    */
   @Override
   public final void onBillingServiceDisconnected() {
   }

   public BillingSetupCallback(Context context, Callable callback) {
      this.callback = callback;
      this.context = context;
   }
}
