/*
 * Runnable that leaves the logo screen: it starts MainActivity with a POWER_STATE extra of true
 * and then finishes the logo activity so it drops off the back stack.
 */
package unnamed;

import android.content.Intent;

import com.brivelin.tool.batteryspeed.LogoActivity;
import com.brivelin.tool.batteryspeed.MainActivity;

public class LaunchMainRunnable implements Runnable {

	final LogoActivity activity;
	public LaunchMainRunnable(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
    	Intent intent = new Intent(activity, MainActivity.class);
    	intent.putExtra( "POWER_STATE", true );
		activity.startActivity(intent);
    	activity.finish();
	}
}
