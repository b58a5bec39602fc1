/*
 * Shows the privacy policy full screen and wires its two controls to PrivacyPolicyClickListener
 * with codes 0 and 1. When the policy is already accepted, it also opens SplashActivity.
 */
package com.garsania.eliminatedoublefolders.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.garsania.eliminatedoublefolders.R;

import app.base.App;

import app.listeners.PrivacyPolicyClickListener;

import app.settings.AppSettings;

public class PrivacyPolicyActivity extends App {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy_policy);
        if (AppSettings.getPrefs(this).isPrivacyAccepted()) {
            startActivity(new Intent(this, SplashActivity.class));
            // finish() does not end this method, so the listeners below are still set before the
            // activity closes.
            finish();
        }
        View btnCon = findViewById(R.id.btnCon);
        findViewById(R.id.textBottom).setOnClickListener(new PrivacyPolicyClickListener(this, 0));
        btnCon.setOnClickListener(new PrivacyPolicyClickListener(this, 1));
    }
}
