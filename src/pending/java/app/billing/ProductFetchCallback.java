package app.billing;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import productquery.ProductListBuilder;

import billingclient.BillingClient;
import billingclient.BillingResult;
import billingclient.ProductDetails;
import billingclient.ProductDetailsListener;
import billingclient.ProductParams;
import billingclient.QueryParams;
import billingclient.QueryProduct;

import billingstate.BillingHolder;

import kotlinsupport.Intrinsics;

/**
 * Handles one product-details result. Kind 0 stores the subscription details and then starts the
 * lifetime in-app query. Any other kind stores the lifetime product and runs the callback.
 */
public final class ProductFetchCallback implements ProductDetailsListener {
   public final int kind;
   public final Callable callback;

   // kind 0 handles the subscription query, any other kind the one-time purchase query
   public final void onProductsFetched(BillingResult billingResult, ArrayList productList) {
      switch(this.kind){
         case 0:
            this.onSubscriptionsFetched(billingResult, productList);
            return;
         default:
            this.onInAppFetched(billingResult, productList);
      }
   }

   private void onSubscriptionsFetched(BillingResult billingResult, ArrayList productList) {
      Intrinsics.checkNotNullParameter(this.callback, "$callbackMethod");
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      // Only response code 0 counts as success. On any other code nothing is stored, no lifetime
      // query starts, and the callback is not run from this path.
      if (billingResult.responseCode == 0) {
         for (ProductDetails productDetails : (ArrayList<ProductDetails>) productList) {
            // Null entries and entries without an id are skipped, and unknown ids are ignored. If
            // an id appears twice, the later entry overwrites the earlier one.
            String productId = productDetails != null ? productDetails.productId : null;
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

         Log.i("TAG2354", "weeklySubscription 00: " + BillingHolder.weeklySubscription);
         Log.i("TAG2354", "weeklySubWithTrial 01: " + BillingHolder.weeklySubWithTrial);
         Log.i("TAG2354", "monthlySubscription 01: " + BillingHolder.monthlySubscription);
         Log.i("TAG2354", "yearlySubscription 01: " + BillingHolder.yearlySubscription);
         Log.i("TAG2354", "Fetched subscription products successfully");
         ProductParams productParams = new ProductParams();
         productParams.productId = "dfr.remove.lifetime";
         productParams.productType = "inapp";
         List list = Intrinsics.listOf(new QueryProduct(productParams));
         ProductListBuilder listBuilder = new ProductListBuilder();
         listBuilder.setProductList(list);
         QueryParams queryParams = new QueryParams(listBuilder);
         BillingClient billingClient = BillingHolder.billingClient;
         if (billingClient != null) {
            // The same callback is passed on as kind 1, so it runs once, after both queries
            // finish. With no billing client, no query is made and the callback is never reached.
            billingClient.queryProductDetailsAsync(queryParams, new ProductFetchCallback(this.callback, 1));
         }
      } else {
         Log.e("TAG2354", "Error fetching subscriptions: " + billingResult.debugMessage);
      }

   }

   private void onInAppFetched(BillingResult inAppResult, ArrayList inAppProducts) {
      Intrinsics.checkNotNullParameter(this.callback, "$callbackMethod");
      Intrinsics.checkNotNullParameter(inAppResult, "inAppResult");
      if (inAppResult.responseCode == 0) {
         for (ProductDetails inAppProduct : (ArrayList<ProductDetails>) inAppProducts) {
            // Only the lifetime id is kept. If it is absent from the list, BillingHolder.lifetime
            // keeps its previous value.
            if (Intrinsics.areEqual(inAppProduct != null ? inAppProduct.productId : null, "dfr.remove.lifetime")) {
               BillingHolder.lifetime = inAppProduct;
            }
         }

         Log.i("TAG2354", "Fetched INAPP product successfully: " + BillingHolder.lifetime);
      } else {
         Log.e("TAG2354", "Error fetching INAPP products: " + inAppResult.debugMessage);
      }

      // The callback runs whether or not the in-app query succeeded. Its exceptions are printed,
      // not rethrown, so they stay out of the billing listener.
      try {
         this.callback.call();
      } catch (Exception exception) {
         exception.printStackTrace();
      }

   }

   public ProductFetchCallback(Callable callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }
}
