package unnamed;

import android.content.Context;

/**
 * Stand-in for the statistics SDK's event calls, which can't be had: events are only logged.
 */
public class Analytics {
	public static final String TAG = Analytics.class.getSimpleName();

	public static void setActivityTracking(boolean enabled) {
		Logger.logInfo(TAG, "activity tracking " + enabled);
	}

	public static void onResume(Context context) {
		Logger.logInfo(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Logger.logInfo(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void onPageStart(String page) {
		Logger.logInfo(TAG, "page start " + page);
	}

	public static void onPageEnd(String page) {
		Logger.logInfo(TAG, "page end " + page);
	}

	public static void onEvent(Context context, String event) {
		Logger.logInfo(TAG, "event " + event);
	}
}
