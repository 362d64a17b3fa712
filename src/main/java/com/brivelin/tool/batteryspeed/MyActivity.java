/*
 * Base activity that reports pause and resume to Analytics and, on resume, collects DeviceInfo
 * while screenWidth is still 0.
 */
package com.brivelin.tool.batteryspeed;

import android.app.Activity;

import unnamed.Analytics;
import unnamed.DeviceInfo;

public class MyActivity extends Activity {
    protected final String logTag = getClass().getSimpleName();

    @Override
    protected void onPause() {
        super.onPause();
        //调用完毕要调用onPause方法
        Analytics.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //调用完成要调用onResume方法
        Analytics.onResume(this);
        //防止信息没搜集过
        if (DeviceInfo.screenWidth == 0) {
            DeviceInfo.collect(this);
        }
    }
}
