package unnamed;

import android.app.Activity;

/**
 * Stand-in for the SDK's start-up task on later launches, which can't be had: it does nothing.
 */
public class MainLauncher {
	public static void init(Activity activity) {
	}
}
