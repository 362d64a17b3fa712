/*
 * Registers CrashHandler with the application context as soon as the application object is
 * created.
 */
package com.brivelin.tool.batteryspeed;

import android.app.Application;

import unnamed.CrashHandler;

public class CrashApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(getApplicationContext());
    }
}
