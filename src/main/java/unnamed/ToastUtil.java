/*
 * Toast helpers callable from any thread. Each call starts a short-lived thread that posts a
 * ToastShowRunnable to the main-looper handler. The shared toast and its lock are package fields
 * used by that runnable.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
	static Handler mainHandler = new Handler(Looper.getMainLooper());
	static Toast currentToast = null;
	/**
	 * Guards currentToast so that its creation and text updates happen one at a time.
	 */
	static Object toastLock = new Object();

	private static void showToast(Context ctx, String msg, int duration) {
		new Thread(new ToastTask(msg, ctx, duration)).start();
	}
	
	public static void show(Context ctx, String message) {
		showToast(ctx, message, Toast.LENGTH_SHORT);
	}

	public static void showLong(Context ctx, String message) {
		showToast(ctx, message, Toast.LENGTH_LONG);
	}
}
