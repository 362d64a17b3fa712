/*
 * Application startup that launches the dynamic SDK before the parent's onCreate, then sets up
 * configuration and tools with this context.
 */
package com.brivelin.tool.batteryspeed;

import android.app.Application;

import unnamed.ToolInitializer;
import unnamed.ConfigManager;

import zz.yy.xx.DynamicSdkManager;

public class MyApplication extends CrashApplication {

    @Override
    public void onCreate() {
        // Any throwable from the SDK start is printed and swallowed, so the rest of startup still
        // runs.
        try {
            DynamicSdkManager.onCreate(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        super.onCreate();
        ConfigManager.getInstance().init(this);
        ToolInitializer.init(this);
    } 
}
