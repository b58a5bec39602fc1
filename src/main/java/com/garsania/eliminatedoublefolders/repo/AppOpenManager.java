package com.garsania.eliminatedoublefolders.repo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.AdShowCallback;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.settings.AppSettings;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final Application application;
    public static boolean isShowingAd = false;
    public static boolean adsEnabled = true;
    public Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG,"error in loading");
                    }
                };
        if (adsEnabled) {
            if (!AppSettings.getPrefs(currentActivity).isAppPurchased()) {
                AdRequest request = new AdRequest.Builder().build();

                Log.d(LOG_TAG,"getAdRequest");

                String unitId = AppSettings.getPrefs(currentActivity).prefs.getString("setOPenAdId", "");

                AppOpenAd.load(this.application, unitId, request, loadCallback);
            }
        }


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!(currentActivity instanceof SplashActivity)) {

            Log.d(LOG_TAG, "onStart");
            if (!isShowingAd && appOpenAd != null) {
                Log.d(LOG_TAG, "Will show ad.");
                AdShowCallback fullScreenContentCallback =
                        new AdShowCallback(this);

                if (!(currentActivity instanceof SplashActivity)) {
                    if (adsEnabled) {
                        if (!AppSettings.getPrefs(currentActivity).isAppPurchased()) {
                            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                            appOpenAd.show(currentActivity);
                        }
                    }
                }
            } else {
                Log.d(LOG_TAG, "Can not show ad.");
                loadAd();
            }

        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (!(currentActivity instanceof SplashActivity)) {
            Log.d(LOG_TAG, "onPause");
            loadAd();
        }
    }


}
