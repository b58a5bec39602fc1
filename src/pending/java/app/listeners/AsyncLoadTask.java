package app.listeners;

import android.util.Log;

import app.billing.PremiumAllPriceSaver;
import app.billing.PremiumInitViewCoroutine;
import app.billing.TrialPriceUpdater;
import app.prefs.PrefsWriter;
import app.purchase.BillingHolder;
import app.rating.ui.AppPrefs;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several load jobs, chosen by taskId. target must be the type that case casts to, or
 * the call fails with ClassCastException.
 */
public final class AsyncLoadTask implements Callable {
    private final int taskId;
    private final Object target;

    public AsyncLoadTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        int i = this.taskId;
        switch (i) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.target;
                // The billing products are copied into the splash fields before the splash thread
                // starts, so that thread sees them already set.
                activity.adSplash = BillingHolder.weeklyProduct;
                activity.adInterstitial = BillingHolder.premiumProduct;
                activity.adNative = BillingHolder.firstProduct;
                activity.adReward = BillingHolder.secondProduct;
                activity.adAppOpen = BillingHolder.thirdProduct;
                try {
                    // Each call starts a new thread. A failure to start it is only printed.
                    new Thread(new SplashTask(activity, 0)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 1: {
                int code = PremiumActivity.NO_RESULT;
                PremiumActivity activity1 = (PremiumActivity) this.target;
                y8.b_2.k(activity1, "this$0");
                activity1.product = BillingHolder.premiumProduct;
                try {
                    // The view update runs in a coroutine launched after the product is stored. A
                    // launch failure is logged, and the call still returns null.
                    b9.e_2.d(com.bumptech.glide.f_2.k(activity1), null, new PremiumInitViewCoroutine(activity1, null), 3);
                } catch (Exception e) {
                    Log.i("TAG2354", "Exception: " + e);
                    e.printStackTrace();
                }
                return null;
            }
            case 2: {
                int code = PremiumActivityAll.DEFAULT_CODE;
                PremiumActivityAll activity2 = (PremiumActivityAll) this.target;
                y8.b_2.k(activity2, "this$0");
                activity2.firstProduct = BillingHolder.firstProduct;
                activity2.secondProduct = BillingHolder.secondProduct;
                activity2.thirdProduct = BillingHolder.thirdProduct;
                try {
                    b9.e_2.d(com.bumptech.glide.f_2.k(activity2), null, new PremiumAllPriceSaver(activity2, null), 3);
                } catch (Exception e) {
                    Log.i("TAG2354", "Exception: " + e);
                    e.printStackTrace();
                }
                return null;
            }
            case 3: {
                int code = PremiumActivityReview.DEFAULT_CODE;
                PremiumActivityReview activity3 = (PremiumActivityReview) this.target;
                y8.b_2.k(activity3, "this$0");
                activity3.weeklyProduct = BillingHolder.weeklyProduct;
                activity3.secondAdController = BillingHolder.premiumProduct;
                AppPrefs appPrefs = activity3.prefHelper;
                if (appPrefs != null) {
                    // Trial days, trial price and weekly price are written in that order. If
                    // prefHelper is null at any step, an exception is thrown and the earlier
                    // writes stay saved.
                    PrefsWriter.putString(appPrefs.prefs, "weeklyTrialDays", BillingHolder.trialDays(activity3.weeklyProduct));
                    AppPrefs appPrefs2 = activity3.prefHelper;
                    if (appPrefs2 != null) {
                        PrefsWriter.putString(appPrefs2.prefs, "weeklyTrialPriceReview", BillingHolder.trialPrice(activity3.weeklyProduct));
                        AppPrefs appPrefs3 = activity3.prefHelper;
                        if (appPrefs3 != null) {
                            appPrefs3.setWeeklyPrice(BillingHolder.weeklyPrice(activity3.secondAdController));
                            return null;
                        }
                        y8.b_2.N("prefHelper");
                        throw null;
                    }
                    y8.b_2.N("prefHelper");
                    throw null;
                }
                y8.b_2.N("prefHelper");
                throw null;
            }
            case 4: {
                int code = PremiumActivityTrial.NO_RESULT_CODE;
                PremiumActivityTrial activity4 = (PremiumActivityTrial) this.target;
                y8.b_2.k(activity4, "this$0");
                activity4.trialProduct = BillingHolder.weeklyProduct;
                try {
                    b9.e_2.d(com.bumptech.glide.f_2.k(activity4), null, new TrialPriceUpdater(activity4, null), 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 5: {
                m3.b_2 keysMap = (m3.b_2) this.target;
                ((AtomicReference) keysMap.c).set(null);
                j7.d_2 reference = null;
                Map map = null;
                synchronized (keysMap) {
                    // Only a marked reference is copied. The mark is cleared after copying, so a
                    // repeat call with no new mark writes nothing.
                    if (((AtomicMarkableReference) keysMap.b).isMarked()) {
                        reference = (j7.d_2) ((AtomicMarkableReference) keysMap.b).getReference();
                        synchronized (reference) {
                            // The copy is taken under the reference's own lock and wrapped as
                            // unmodifiable, so later edits do not change what is written.
                            map = Collections.unmodifiableMap(new HashMap<>(reference.a));
                        }
                        j7.d_2 current = (j7.d_2) ((AtomicMarkableReference) keysMap.b).getReference();
                        ((AtomicMarkableReference) keysMap.b).set(current, false);
                    }
                }
                if (map != null) {
                    ((j7.g_2) ((l.i3_2) keysMap.d).a).g((String) ((l.i3_2) keysMap.d).c, map, keysMap.a);
                }
                return null;
            }
            case 6:
                // Returns the result directly; no fields are touched here.
                return FirebaseInstallations.e((FirebaseInstallations) this.target);
            case 7:
                return ((g8.i_2) this.target).a();
            default: {
                h8.n_2 storage = (h8.n_2) this.target;
                synchronized (storage) {
                    FileInputStream inputStream = null;
                    try {
                        // The whole file is read under the storage lock, sized by available(), and
                        // decoded as UTF-8 before JSON parsing.
                        inputStream = storage.a.openFileInput(storage.b);
                        int available = inputStream.available();
                        byte[] bytes = new byte[available];
                        inputStream.read(bytes, 0, available);
                        String text = new String(bytes, "UTF-8");
                        JSONObject json = new JSONObject(text);
                        Object container = h8.e_2.a(json);
                        return container;
                    } catch (JSONException | FileNotFoundException ex) {
                        // a missing or malformed file yields null
                    } finally {
                        // The stream is closed on every path, including the early return. Other
                        // I/O errors propagate to the caller.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                    return null;
                }
            }
        }
    }
}
