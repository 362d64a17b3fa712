/*
 * Static, stateless helpers for device state: a bounded random number, current calendar fields in
 * the default time zone, system screen brightness, network type and availability, and switching
 * Wi-Fi and mobile data. Each call queries the system afresh. Brightness and mobile-data failures
 * are printed and turned into a default return value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Random;

public class DeviceUtil {
	public static final String TAG = DeviceUtil.class.getName();
	
	/*
	 * Returns a pseudo-random number between min and max, inclusive.
	 * The two bounds may be given in either order.
	 *
	 * @param min Minimum value
	 * @param max Maximum value
	 * @return Integer between min and max, inclusive.
	 * @see java.util.Random#nextInt(int)
	 */
	public static int randomInRange(int min, int max) {
		// The difference may be negative. Adding 1 makes the upper bound inclusive: min=2, max=5
		// calls nextInt(4), giving 2..5. With swapped bounds, min=5, max=2 gives range -3,
		// nextInt(4), and max plus that, so again 2..5.
		int range = max - min;
		if (max > min) {
			int randomInt = new Random().nextInt(range + 1);
			return min + randomInt;
		} else if (max < min) {
			int randomInt = new Random().nextInt(-range + 1);
			return max + randomInt;
		} else {
			return min;
		}
	}
	
	/**
	 * 获取当前时间所在的月份（从1开始）
	 */
	public static int getMonth() {
		Calendar cd = Calendar.getInstance(); 
		// Calendar.MONTH is zero-based, so January (0) becomes 1.
		return cd.get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取当前日期是本月的第几天
	 */
	public static int getDayOfMonth() {
		Calendar cd = Calendar.getInstance(); 
		return cd.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * 获取当前时间所在的小时（24小时制）
	 */
	public static int getHourOfDay() {
		Calendar cd = Calendar.getInstance(); 
		return cd.get(Calendar.HOUR_OF_DAY);
	}

	/**
	 * Year field from a calendar in the default time zone and locale.
	 */
	public static int getYear() {
		Calendar cd = Calendar.getInstance(); 
		return cd.get(Calendar.YEAR);
	}
	
	/**
	 * 获取系统屏幕亮度，读取失败时返回0
	 */
	public static int getScreenBrightness(Activity ctx) {
		int nowBrightnessValue = 0;
		try {
			// A missing setting throws SettingNotFoundException, which lands in the catch below.
			nowBrightnessValue = android.provider.Settings.System.getInt(ctx.getContentResolver(),android.provider.Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return nowBrightnessValue;
	}
	
	/**
	 * 设置系统屏幕亮度，并将当前窗口亮度设为 brightness / 100
	 * @param activity
	 * @param brightness
	 */
	public static void setScreenBrightness(Activity activity, int brightness) {
		try {
			// Writing system settings needs the write-settings permission; if putInt throws, the
			// window brightness below is left unchanged as well.
			android.provider.Settings.System.putInt(activity.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, brightness);
			android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			// The window value is a 0..1 fraction, e.g. 50 gives 0.5f, so brightness is treated as
			// a percentage here while the same number goes raw into the system setting.
			params.screenBrightness = brightness / 100f;
			activity.getWindow().setAttributes(params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 返回网络连接状态
	 * 
	 * @return	"WIFI"、"GPRS"，无连接或其他类型时返回空字符串
	 */
	public static String getNetworkType(Context ctx) {
		ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info == null) {
			return "";
		} else {
			int type = info.getType();
			// Every mobile network maps to GPRS whatever its radio technology; any other type,
			// such as Ethernet, gives an empty string.
			if (type == ConnectivityManager.TYPE_MOBILE) {
				return "GPRS";
			} else if (type == ConnectivityManager.TYPE_WIFI) {
				return "WIFI";
			} else {
				return "";
			}
		}
	}
	
	/*
	 * @param	enabled	true:打开WIFI connections,false:关闭WIFI connections
	 */
	public static void setWifiEnabled(Context ctx, boolean enabled) {
		WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
		if (enabled) {
			// State is checked first so that no toggle is requested when Wi-Fi is already in the
			// wanted state; changing it needs the Wi-Fi state permission.
			if (!wifiManager.isWifiEnabled()) {
				wifiManager.setWifiEnabled(true);
			}
		} else {
			if (wifiManager.isWifiEnabled()) {
				wifiManager.setWifiEnabled(false);
			}
		}
	}
	
	/**
	 * 设置数据连接状态。
	 * 通过反射调用 ConnectivityManager.setMobileDataEnabled 方法设置数据连接状态。
	 * @param	enabled	true:打开data connections,false:关闭data connections
	 * @return	调用成功返回true，否则返回false
	 */
	public static boolean setMobileDataEnabled(Context ctx, boolean enabled) {
		ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean ret = false;

		try {
			// Looks up the hidden method on the manager's runtime class. Any lookup or invoke
			// failure, including a denied permission, leaves ret false.
			Method setMobileDataEnabledMethod = conMgr.getClass().getDeclaredMethod("setMobileDataEnabled", new Class[] {boolean.class});
			// The boolean is autoboxed into the argument array.
			setMobileDataEnabledMethod.invoke(conMgr, new Object[] {enabled});
			ret = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}
	
	/**
	 * 判断当前网络连接是否可用，可选择性进行提示
	 * @param showTip true-进行网络提示
	 */
	public static boolean checkNetwork(Context ctx, boolean showTip) {
		boolean isAvailable = true;
		ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = conManager.getActiveNetworkInfo();
		// Only a null active network counts as unavailable; a NetworkInfo that is present but not
		// connected still returns true.
		if (networkinfo == null) {
			if (showTip) {
				// ToastUtil posts the toast to the main looper, so this check can be called from
				// any thread.
				ToastUtil.show(ctx, "请检查网络连接是否正常");
			}
			isAvailable = false;
		}
		return isAvailable;
	}
}
