package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import billing.BillingHolder;
import k3.x_2;
import util.AppSettings;
import y8.b_2;

public final class BillingPurchaseHandler implements k3.o_2 {
    public final Context context;
    public final int mode;

    public BillingPurchaseHandler(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    public final void a(k3.g_2 billingResult) {
        Context context = this.context;
        b_2.k(context, "$ctx");
        b_2.k(billingResult, "billingResult");
        if (billingResult.a == 0) {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            b_2.h(launchIntentForPackage);
            launchIntentForPackage.addFlags(67108864);
            launchIntentForPackage.addFlags(32768);
            context.startActivity(launchIntentForPackage);
        }
    }

    public final void b(k3.g_2 billingResult, List list) {
        Context context = this.context;
        b_2.k(context, "$ctx");
        b_2.k(billingResult, "billingResult");
        if (billingResult.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                b_2.h(purchase);
                if (!isPurchased(purchase)) {
                    continue;
                }
                SharedPreferences prefs = AppSettings.getAppPrefs(context).prefs;
                b_2.h(prefs);
                prefs.edit().putBoolean("setAppPurchased", true).apply();
                String optString = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (optString != null) {
                    d8.s_2 purchaseParams = new d8.s_2();
                    purchaseParams.a = optString;
                    k3.a_2 billingClient = BillingHolder.billingClient;
                    b_2.h(billingClient);
                    BillingPurchaseHandler billingPurchaseHandler = new BillingPurchaseHandler(context, 1);
                    if (!billingClient.a()) {
                        k3.g_2 billingResult2 = x_2.j;
                        billingClient.j(k3.v_2.a(2, 3, billingResult2));
                        billingPurchaseHandler.a(billingResult2);
                    } else if (TextUtils.isEmpty(purchaseParams.a)) {
                        zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                        k3.g_2 billingResult3 = x_2.g;
                        billingClient.j(k3.v_2.a(26, 3, billingResult3));
                        billingPurchaseHandler.a(billingResult3);
                    } else if (!billingClient.l) {
                        k3.g_2 billingResult4 = x_2.b;
                        billingClient.j(k3.v_2.a(27, 3, billingResult4));
                        billingPurchaseHandler.a(billingResult4);
                    } else if (billingClient.i(new k3.s_2(billingClient, purchaseParams, billingPurchaseHandler, 3), 30000L, new l.k_2(billingClient, billingPurchaseHandler, 14), billingClient.e()) == null) {
                        k3.g_2 unknownResult = billingClient.g();
                        billingClient.j(k3.v_2.a(25, 3, unknownResult));
                        billingPurchaseHandler.a(unknownResult);
                    }
                } else {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            }
        }
    }

    public final void c(k3.g_2 billingResult, List list) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 2:
                b_2.k(context, "$ctx");
                b_2.k(billingResult, "billingResult1");
                b_2.k(list, "list");
                if (billingResult.a == 0) {
                    boolean purchased = hasPurchased(list);
                    g.c_2.r(AppSettings.getAppPrefs(context).prefs, "setAppPurchased", purchased);
                }
                return;
            default:
                b_2.k(context, "$ctx");
                b_2.k(billingResult, "billingResultInApp");
                b_2.k(list, "inAppList");
                if (billingResult.a == 0) {
                    boolean purchasedInApp = hasPurchased(list);
                    g.c_2.r(AppSettings.getAppPrefs(context).prefs, "setAppPurchased", purchasedInApp);
                }
                return;
        }
    }

    private static boolean isPurchased(Purchase purchase) {
        return purchase.c.optInt("purchaseState", 1) != 4;
    }

    private static boolean hasPurchased(List list) {
        for (Object item : (Collection) list) {
            if (!(item instanceof Purchase) || isPurchased((Purchase) item)) {
                return true;
            }
        }
        return false;
    }
}
