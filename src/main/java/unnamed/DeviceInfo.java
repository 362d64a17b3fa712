/*
 * Static holder of screen, telephony, SDK and package details, read through public static fields.
 * Values stay at Java defaults (0 or null) until collect runs, and each later call overwrites
 * them. collect reads display metrics, the status bar height, subscriber and device IDs, the SDK
 * level and package info, logging each value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class DeviceInfo {
	public static int screenWidth;
	public static int screenHeight;
	public static double screenRatio;
	public static int screenDensityDpi;
	public static double scaledDensity;
	public static int statusBarHeight;
	public static int sdkVersion;

	public static String imsi;
	public static String imei;

	public static int versionCode;
	public static String versionName;
	public static String packageName;
	public static long firstInstallTime;
	private static String TAG = DeviceInfo.class.getName();
	
	public static void collect(Activity activity) {
		final DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		DeviceInfo.screenDensityDpi = metrics.densityDpi;
		DeviceInfo.scaledDensity = metrics.scaledDensity;
		// Height over width in double arithmetic, e.g. 1920/1080 gives about 1.78; a zero width
		// yields Infinity or NaN rather than an exception.
		screenRatio = (double) metrics.heightPixels / metrics.widthPixels;
		Logger.logInfo(TAG, "屏幕宽度：" + DeviceInfo.screenWidth);
		Logger.logInfo(TAG, "屏幕高度：" + DeviceInfo.screenHeight);
		Logger.logInfo(TAG, "屏幕密度：" + DeviceInfo.screenDensityDpi);
		Logger.logInfo(TAG, "缩放比例：" + DeviceInfo.scaledDensity);
		Logger.logInfo(TAG, "屏幕高宽比：" + DeviceInfo.screenRatio);

		statusBarHeight = getStatusBarHeight(activity);
		Logger.logInfo(TAG, "状态栏高度：" + DeviceInfo.statusBarHeight);

		TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Both calls require the phone-state permission; null results are replaced with empty
		// strings just below, so the fields are never null after collect.
		imsi = telManager.getSubscriberId();
		imei = telManager.getDeviceId();
		if (DeviceInfo.imsi == null) DeviceInfo.imsi = "";
		if (DeviceInfo.imei == null) DeviceInfo.imei = "";
		Logger.logInfo(TAG, "NetWorkType : " + telManager.getNetworkOperatorName());
		Logger.logInfo(TAG, "IMSI : " + DeviceInfo.imsi);
		Logger.logInfo(TAG, "IMEI : " + DeviceInfo.imei);

		sdkVersion = Build.VERSION.SDK_INT;
		Logger.logInfo(TAG, "Android系统版本号：" + sdkVersion);

		PackageManager pm = activity.getPackageManager(); 
		packageName = activity.getPackageName(); 
		Logger.logInfo(TAG, "程序的包名：" + packageName);

		try {
			// Flags 0 fetch only the basic PackageInfo, which carries the version and install
			// time.
			PackageInfo info = pm.getPackageInfo(packageName, 0);
			firstInstallTime = info.firstInstallTime;
			// A value of 0 or less means the system gave none. The time stored under key time in
			// the FIRST_INSTALL_TIME preferences is used instead. On the first such run, the
			// current time is stored and used, so later calls return that same value.
			if (firstInstallTime <= 0) {
				SharedPreferences prefs = activity.getSharedPreferences("FIRST_INSTALL_TIME", Context.MODE_PRIVATE);
				long timestamp = prefs.getLong("time", 0);
				if (timestamp == 0) {
					firstInstallTime = System.currentTimeMillis();
					// commit writes synchronously, so the value is persisted before collect
					// continues.
					prefs.edit().putLong("time", firstInstallTime).commit();
				} else {
					firstInstallTime = timestamp;
				}
				Logger.logInfo(TAG, "初次安装时间点：" + firstInstallTime);
			} else {
				Logger.logInfo(TAG, "初次启动时间点：" + firstInstallTime);
			}
			versionCode = info.versionCode; 
			versionName = info.versionName; 
			Logger.logInfo(TAG, "程序版本号：" + versionCode);
			Logger.logInfo(TAG, "程序版本名：" + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// When the app's own package lookup fails, firstInstallTime, versionCode and
			// versionName keep their previous values or defaults.
			Logger.logInfo(TAG, "NameNotFoundException:" + e.getMessage());
		}
	}

	/**
	 * Returns pixels: the top of the window's visible display frame, or, if that is 0, the
	 * framework status_bar_height dimension found by reflection; if reflection fails, it returns
	 * 0.
	 */
	public static int getStatusBarHeight(Activity activity) {
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		if (statusBarHeight == 0) {
			// Fall back to the system dimension resource via reflection
			try {
				// The internal R.dimen class holds the resource id as a static int field; the id
				// is resolved below against this activity's resources.
				Class c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				// get returns a boxed Integer, converted to an int through its string form.
				int x = Integer.parseInt(field.get(obj).toString());
				statusBarHeight = activity.getResources().getDimensionPixelSize(x);
			} catch (ClassNotFoundException e) {
				// Every caught failure only prints the trace and leaves the height at 0.
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		return statusBarHeight;
	}
}
