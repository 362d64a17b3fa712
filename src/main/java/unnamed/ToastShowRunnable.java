/*
 * Runs on the main thread and shows the shared toast under toastLock, replacing the text of an
 * existing Toast so that successive messages reuse one toast object.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

class ToastShowRunnable implements Runnable {
	final ToastTask task;
	private final String msg;
	private final Context ctx;
	private final int duration;
	
	ToastShowRunnable(ToastTask task, String text, Context context, int len) {
		this.task = task;
		msg = text;
		ctx = context;
		duration = len;
	}
	
	@Override
	public void run() {
		synchronized (ToastUtil.toastLock) {
			if (ToastUtil.currentToast != null) {
				ToastUtil.currentToast.setText(msg);
			} else {
				// Context and duration only take effect when the first toast is created; later
				// messages keep that toast's duration.
				ToastUtil.currentToast = Toast.makeText(ctx, msg, duration);
			}
			ToastUtil.currentToast.show();
		}
	}
}
