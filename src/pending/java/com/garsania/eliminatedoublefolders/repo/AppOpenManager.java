package com.garsania.eliminatedoublefolders.repo;

import a5.e4_2;
import a5.f_2;
import a5.g2_2;
import a5.j0_2;
import a5.l_2;
import a5.n_2;
import a5.o_2;
import a5.x3_2;
import a5.y3_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b6.f80;
import b6.fq;
import b6.kl;
import b6.pr;
import b6.tz;
import b6.v70;
import b6.vp;

import callbacks.AdShowCallback;

import com.garsania.eliminatedoublefolders.newfiles.SplashActivity;

import java.util.Objects;

import s5.m;

import settings.AdPrefs;

import t4.e_2;
import t4.j_2;

import v4.a_2;
import v4.b_2;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final Application application;
    public static boolean isShowingAd = false;
    public static boolean adsEnabled = true;
    public Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void o(Object ad) {
                        appOpenAd = (a_2) ad;
                    }

                    @Override
                    public void n(j_2 loadAdError) {
                        Log.d(LOG_TAG,"error in loading");
                    }
                };
        if (adsEnabled) {
            if (!AdPrefs.get(currentActivity).isPurchased()) {
                e_2 request = new e_2(new e_2.a_2());

                Log.d(LOG_TAG,"getAdRequest");

                String unitId = AdPrefs.get(currentActivity).preferences.getString("setOPenAdId", "");

                m.i(this.application, "Context cannot be null.");
                m.i(unitId, "adUnitId cannot be null.");
                m.d("#008 Must be called on the main UI thread.");
                fq.c(this.application);
                // When both flags are on, the load runs on a background executor instead
                if ((Boolean) pr.d.e()) {
                    vp backgroundLoadFlag = fq.E7;
                    if ((Boolean) o_2.d.c.a(backgroundLoadFlag)) {
                        v70.b.execute(new b_2(this.application, unitId, request, loadCallback));
                        return;
                    }
                }
                g2_2 requestParcel = request.a;
                tz adapterCreator = new tz();
                x3_2 requestMapper = x3_2.a;
                try {
                    // Keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    y3_2 adSize = y3_2.s();
                    l_2 clientApi = n_2.f.b;
                    Objects.requireNonNull(clientApi);
                    j0_2 adLoader = (j0_2) new f_2(clientApi, this.application, adSize, unitId, adapterCreator).d(this.application, false);
                    e4_2 orientation = new e4_2(1);
                    if (adLoader != null) {
                        adLoader.N2(orientation);
                        adLoader.p1(new kl(loadCallback, unitId));
                        adLoader.S2(requestMapper.a(this.application, requestParcel));
                    }
                } catch (RemoteException e) {
                    f80.i("#007 Could not call remote method.", e);
                }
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
                        if (!AdPrefs.get(currentActivity).isPurchased()) {
                            appOpenAd.a(fullScreenContentCallback);
                            appOpenAd.b(currentActivity);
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
        currentActivity = null;

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (!(currentActivity instanceof SplashActivity)) {
            Log.d(LOG_TAG, "onPause");
            loadAd();
        }
    }


}
