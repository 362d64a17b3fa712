package zz.yy.xx;

import android.app.Application;

/**
 * Stand-in for the ad SDK's start-up hook, which can't be had: it does nothing.
 */
public class DynamicSdkManager {
	public static void onCreate(Application application) {
	}
}
