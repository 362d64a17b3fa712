/*
 * Runnable that defers MainLauncher.init for the given main activity until it is run.
 */
package unnamed;

import com.brivelin.tool.batteryspeed.MainActivity;

public class MainInitRunnable implements Runnable {

	final MainActivity activity;
	public MainInitRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
        MainLauncher.init(activity);
	}
}
