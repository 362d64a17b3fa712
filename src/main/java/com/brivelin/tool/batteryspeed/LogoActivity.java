/*
 * Splash screen with two entry paths. From the charger broadcast it passes POWER_STATE on to
 * MainActivity and finishes at once. From the launcher it shows the logo background and posts
 * LaunchMainRunnable after 1500 ms.
 */
package com.brivelin.tool.batteryspeed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import unnamed.Analytics;
import unnamed.LaunchMainRunnable;

public class LogoActivity extends MyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.setActivityTracking(false);
        boolean boosting = getIntent().getBooleanExtra("POWER_STATE", false);
        if (boosting) {//连接充电器时进入
            Intent nIntent = new Intent(this, MainActivity.class);
            nIntent.putExtra("POWER_STATE", true);
            startActivity(nIntent);
            finish();
        } else {//从启动器进来的
            getWindow().setBackgroundDrawableResource(R$drawable.bg_logo);
            new Handler().postDelayed(new LaunchMainRunnable(this), 1500);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns false without calling the superclass, so key-up events get no default handling
        // here.
        return false;
    }
}
