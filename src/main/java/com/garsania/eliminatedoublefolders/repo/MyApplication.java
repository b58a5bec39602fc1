package com.garsania.eliminatedoublefolders.repo;

import android.app.Application;

import app.base.App;
import app.rating.ui.AppPrefs;

/** The application: creates the app's preferences holder and starts the app-open ad manager. */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        App.prefHelper = new AppPrefs(this);
        appOpenManager = new AppOpenManager(this);
    }
}
