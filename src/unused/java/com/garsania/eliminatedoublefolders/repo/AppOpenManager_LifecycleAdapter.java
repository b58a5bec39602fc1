package com.garsania.eliminatedoublefolders.repo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import m2.d_2;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void a(Lifecycle.Event event, boolean onAny, d_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.b("onStart")) {
                mReceiver.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.b("onPause")) {
                mReceiver.onPause();
            }
            return;
        }
    }
}
