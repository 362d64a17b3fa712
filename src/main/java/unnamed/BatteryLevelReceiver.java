package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryLevelReceiver extends BroadcastReceiver
{
    final PowerSaveFragment fragment;

    BatteryLevelReceiver( PowerSaveFragment fragment )
    {
        super();
        this.fragment = fragment;
    }

    /**
     * Stores the charge percentage, then recomputes the mode from brightness and network.
     * disableInput is false, so the bands refresh but the mode is not applied.
     */
    public void onReceive( Context context, Intent intent )
    {
        if ( "android.intent.action.BATTERY_CHANGED".equals( intent.getAction() ) )
        {
            int batteryLevel = intent.getIntExtra( "level", 0 );
            BatteryBoostFragment.batteryPercent = (batteryLevel * 100 / intent.getIntExtra("scale", 100));

            fragment.setMode( PowerSaveFragment.computeMode( fragment.getActivity() ), false );
        }
    }
}
