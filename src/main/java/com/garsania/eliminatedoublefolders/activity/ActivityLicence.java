package com.garsania.eliminatedoublefolders.activity;

import android.os.Bundle;

import app.base.App;

import com.garsania.eliminatedoublefolders.R;

/**
 * The licences screen opened from Settings: the open-source licence notices; the back arrow closes it.
 */
public final class ActivityLicence extends App {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licence);
        findViewById(R.id.imgLeftToolbar).setOnClickListener(v -> finish());
    }
}
