/*
 * Handles Play Billing callbacks and keeps the local "setAppPurchased" preference in step with
 * what the store reports. A purchase update marks the app as purchased and acknowledges each
 * completed purchase, with a new handler as the acknowledgement listener. A successful
 * acknowledgement restarts the app from its launch activity. Purchase queries run as a chain
 * selected by mode: mode 2 replaces the flag from its list, then issues a one-time-product query
 * answered by mode 3, which ORs its result into the stored flag.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseHandler implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public final Context context;
    /**
     * Selects the branch in onQueryPurchasesResponse: 2 handles the first query and any other
     * value takes the OR branch. The other two callbacks ignore it.
     */
    public final int mode;

    public BillingPurchaseHandler(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is the billing OK code. On any other code nothing happens and the app
        // stays where it is.
        if (billingResult.getResponseCode() == 0) {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Throws if the package has no launcher entry, so the restart needs a launch activity.
            Intrinsics.checkNotNull(launchIntentForPackage);
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 32768 is FLAG_ACTIVITY_CLEAR_TASK, so the
            // restarted launch activity replaces the current task's back stack.
            launchIntentForPackage.addFlags(67108864);
            launchIntentForPackage.addFlags(32768);
            context.startActivity(launchIntentForPackage);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null list or any non-OK result, such as a user cancel, leaves preferences untouched.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Intrinsics.checkNotNull(purchase);
                // Pending or unspecified purchases are skipped, so they get neither the flag nor
                // an acknowledgement.
                if (!isPurchased(purchase)) {
                    continue;
                }
                SharedPreferences prefs = AppSettings.getPrefs(context).prefs;
                Intrinsics.checkNotNull(prefs);
                // The flag is written before acknowledging, so it stays set even if the
                // acknowledgement later fails. apply writes it asynchronously.
                prefs.edit().putBoolean("setAppPurchased", true).apply();
                AcknowledgePurchaseParams purchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                BillingClient billingClient = BillingHolder.billingClient;
                Intrinsics.checkNotNull(billingClient);
                // Each purchased item gets its own acknowledgement with a fresh handler.
                // BillingHolder.billingClient must already be set or checkNotNull throws.
                billingClient.acknowledgePurchase(purchaseParams, new BillingPurchaseHandler(context, 1));
            }
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter(context, "$ctx");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
                Intrinsics.checkNotNullParameter(list, "list");
                // On a failed query the flag keeps its old value, yet the follow-up query below
                // still runs.
                if (billingResult.getResponseCode() == 0) {
                    boolean purchased = hasPurchased(list);
                    AppSettings.getPrefs(context).prefs.edit().putBoolean("setAppPurchased", purchased).apply();
                }
                // The one-time query starts only now and adds to this answer, so either kind of
                // purchase keeps the user paid.
                BillingHolder.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new BillingPurchaseHandler(context, 3));
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "$ctx");
                Intrinsics.checkNotNullParameter(billingResult, "billingResultInApp");
                Intrinsics.checkNotNullParameter(list, "inAppList");
                // A failed one-time query leaves the flag as the mode 2 step left it.
                if (billingResult.getResponseCode() == 0) {
                    SharedPreferences prefs = AppSettings.getPrefs(context).prefs;
                    // For example, if the mode 2 step wrote true and this list is empty, the
                    // stored true keeps the flag true.
                    boolean purchasedInApp = hasPurchased(list) || prefs.getBoolean("setAppPurchased", false);
                    prefs.edit().putBoolean("setAppPurchased", purchasedInApp).apply();
                }
                return;
        }
    }

    private static boolean isPurchased(Purchase purchase) {
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    /**
     * Returns true at the first element that is purchased or is not a Purchase at all. An empty
     * list gives false.
     */
    private static boolean hasPurchased(List list) {
        for (Object item : (Collection) list) {
            if (!(item instanceof Purchase) || isPurchased((Purchase) item)) {
                return true;
            }
        }
        return false;
    }
}
