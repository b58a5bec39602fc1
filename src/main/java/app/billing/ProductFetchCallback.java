/*
 * Stores product-details answers from Play Billing in the static fields of BillingHolder. A kind 0
 * instance takes the subscription answer, stores each known product under its own field, and then
 * queries the one-time "dfr.remove.lifetime" product through a kind 1 instance that carries the
 * same callable. The kind 1 instance stores that product and then calls the callable whether its
 * query succeeded or not. The callable therefore runs at most once per chain, after both answers
 * have arrived. It never runs if the subscription query fails or the client is null.
 */
package app.billing;

import android.util.Log;

import java.util.List;
import java.util.concurrent.Callable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFetchCallback implements ProductDetailsResponseListener {
   public final int kind;
   public final Callable callback;

   // kind 0 handles the subscription query, any other kind the one-time purchase query
   @Override
   public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productList) {
      switch(this.kind){
         case 0:
            this.onSubscriptionsFetched(billingResult, productList);
            return;
         default:
            this.onInAppFetched(billingResult, productList);
      }
   }

   private void onSubscriptionsFetched(BillingResult billingResult, List<ProductDetails> productList) {
      // Each handler checks the callable before doing any other work, so a null callable fails at
      // once, even on a failed query.
      Intrinsics.checkNotNullParameter(this.callback, "$callbackMethod");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      if (billingResult.getResponseCode() == 0) {
         for (ProductDetails productDetails : productList) {
            String productId = productDetails != null ? productDetails.getProductId() : null;
            // Null entries and unknown ids are skipped. A field whose id is missing from this
            // answer keeps its earlier value. If an id appears twice, the last entry wins.
            if (productId != null) {
               switch (productId) {
                  case "dfr.remove.monthly":
                     BillingHolder.monthlySubscription = productDetails;
                     break;
                  case "dfr.weekly.trial":
                     BillingHolder.weeklySubWithTrial = productDetails;
                     break;
                  case "dfr.remove.weekly":
                     BillingHolder.weeklySubscription = productDetails;
                     break;
                  case "dfr.remove.yearly":
                     BillingHolder.yearlySubscription = productDetails;
                     break;
                  default:
                     break;
               }
            }
         }

         // Unmatched fields print as "null", so these lines show which products were found.
         Log.i("TAG2354", "weeklySubscription 00: " + BillingHolder.weeklySubscription);
         Log.i("TAG2354", "weeklySubWithTrial 01: " + BillingHolder.weeklySubWithTrial);
         Log.i("TAG2354", "monthlySubscription 01: " + BillingHolder.monthlySubscription);
         Log.i("TAG2354", "yearlySubscription 01: " + BillingHolder.yearlySubscription);
         Log.i("TAG2354", "Fetched subscription products successfully");
         // The one-time product is queried only after the subscription query succeeds, which keeps
         // the callable last in the chain.
         List list = CollectionsKt.listOf(BillingHolder.createQueryProduct("dfr.remove.lifetime", "inapp"));
         QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(list).build();
         BillingClient billingClient = BillingHolder.billingClient;
         // A null client ends the chain here, without calling the callable.
         if (billingClient != null) {
            billingClient.queryProductDetailsAsync(queryParams, new ProductFetchCallback(this.callback, 1));
         }
      } else {
         // On failure the lifetime query is never made, so the callable is not invoked for this
         // chain.
         Log.e("TAG2354", "Error fetching subscriptions: " + billingResult.getDebugMessage());
      }

   }

   private void onInAppFetched(BillingResult inAppResult, List<ProductDetails> inAppProducts) {
      Intrinsics.checkNotNullParameter(this.callback, "$callbackMethod");
      Intrinsics.checkNotNullParameter(inAppResult, "inAppResult");
      if (inAppResult.getResponseCode() == 0) {
         for (ProductDetails inAppProduct : inAppProducts) {
            // areEqual tolerates a null id, so a null entry simply does not match.
            if (Intrinsics.areEqual(inAppProduct != null ? inAppProduct.getProductId() : null, "dfr.remove.lifetime")) {
               // If no entry matches, lifetime keeps whatever value it had before.
               BillingHolder.lifetime = inAppProduct;
            }
         }

         Log.i("TAG2354", "Fetched INAPP product successfully: " + BillingHolder.lifetime);
      } else {
         Log.e("TAG2354", "Error fetching INAPP products: " + inAppResult.getDebugMessage());
      }

      // Runs on success and on failure alike. Exceptions from the callable are printed and
      // swallowed, so they never reach the billing library's listener thread.
      try {
         this.callback.call();
      } catch (Exception exception) {
         exception.printStackTrace();
      }

   }

   /**
    * The callable comes first and the kind second. Kind 0 selects the subscription handling.
    */
   public ProductFetchCallback(Callable callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }
}
