/*
 * Keeps the power-save tab in step with battery broadcasts. Each battery-changed intent stores the
 * battery percentage in the shared static field, then reads the mode back from device settings and
 * redraws it without the switching dialog.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryLevelReceiver extends BroadcastReceiver
{
    final PowerSaveFragment fragment;

    BatteryLevelReceiver( PowerSaveFragment fragment )
    {
        super();
        this.fragment = fragment;
    }

    public void onReceive( Context context, Intent intent )
    {
        if ( Intent.ACTION_BATTERY_CHANGED.equals( intent.getAction() ) )
        {
            int batteryLevel = intent.getIntExtra( BatteryManager.EXTRA_LEVEL, 0 );
            // Integer percent of the scale; level 45 on a scale of 50 gives 90.
            BatteryBoostFragment.batteryPercent = (batteryLevel * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100));

            fragment.setMode( PowerSaveFragment.computeMode( fragment.getActivity() ), false );
        }
    }
}
