/*
 * Shows the crash toast on a thread of its own, taking the context from the CrashHandler it is
 * given.
 */
package unnamed;

import android.os.Looper;
import android.widget.Toast;

/**
 * Tells the user about the crash. A Toast needs a Looper thread, so this thread prepares its own
 * while CrashHandler waits before ending the process.
 */
class CrashHandlerThread extends Thread {

	final CrashHandler handler;

	CrashHandlerThread(CrashHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		Toast.makeText(CrashHandler.getContext(handler), "很抱歉，程序出现异常，即将退出", Toast.LENGTH_LONG).show();
		// Blocks in the message loop so the queued toast gets shown; it returns only if this
		// looper is quit.
		Looper.loop();
	}
}
