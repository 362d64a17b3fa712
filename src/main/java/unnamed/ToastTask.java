/*
 * Runnable executed on a worker thread that hands the message to the main-looper handler as a
 * ToastShowRunnable.
 */
package unnamed;

import android.content.Context;

class ToastTask implements Runnable {
	private final String msg;
	private final Context ctx;
	private final int duration;
	
	ToastTask(String text, Context context, int len) {
		msg = text;
		ctx = context;
		duration = len;
	}
	
	@Override
	public void run() {
		ToastUtil.mainHandler.post(new ToastShowRunnable(this, msg, ctx, duration));
	}
}
