/*
 * Reacts to power broadcasts. Plugging in a charger opens the logo screen with POWER_STATE set,
 * which leads on to the boost tab. Unplugging is only logged. Each battery-changed broadcast
 * updates the shared static batteryLevel, which holds the last value seen until the next
 * broadcast.
 */
package com.brivelin.tool.batteryspeed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import unnamed.Logger;

public class BatteryReceiver extends BroadcastReceiver {
    public static final String logTag = BatteryReceiver.class.getSimpleName();
    /**
     * 当前电池剩余电量比例(0~1)
     */
    public static float batteryLevel;

    /**
     * 处理充电器连接、断开以及电量变化的广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.logInfo(logTag, "action:" + action);
        if (action.equals(Intent.ACTION_POWER_CONNECTED)) {
            Logger.logInfo(logTag, "连接充电器");
            Intent nIntent = new Intent(context, LogoActivity.class);//logo页面
            nIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//从receiver启动activity需要新任务
            nIntent.putExtra("POWER_STATE", true);
            context.startActivity(nIntent);
        } else if (action.equals(Intent.ACTION_POWER_DISCONNECTED)) {
            Logger.logInfo(logTag, "断开充电器");
        } else if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
            int currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);//当前电量
            int totalLevel = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);//总电量
            int volt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            Logger.logInfo(logTag, "当前电量:" + currentLevel + " 最大容量:" + totalLevel + " 电池伏数:" + volt + " 电池温度:" + temp);
            // Level is divided by scale as floats, so level 45 with scale 100 gives 0.45. The
            // clamp below keeps the stored value within 0 to 1.
            batteryLevel = (float) currentLevel / (float) totalLevel;
            if (batteryLevel < 0) {
                batteryLevel = 0;
            } else if (batteryLevel > 1) {
                batteryLevel = 1;
            }
            // Status, plug type and health are only logged as raw integer codes. Nothing here acts
            // on them.
            Logger.logInfo(logTag, "" + intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
            Logger.logInfo(logTag, "" + intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));//AC 1 USB2   wireless4
            Logger.logInfo(logTag, "" + intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));

        }
    }
}
