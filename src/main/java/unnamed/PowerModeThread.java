/*
 * Sets mobile data and Wi-Fi for a mode number on a background thread. Mode 0 turns both on, mode
 * 1 keeps Wi-Fi and turns data off, modes 2 and 3 turn both off, and any other number changes
 * nothing.
 */
package unnamed;

import android.app.Activity;

class PowerModeThread extends Thread
{
    private final int mode;
    private final Activity activity;

    PowerModeThread( int mode, Activity activity )
    {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    public void run()
    {
        switch ( mode )
        {
            case 0:
                DeviceUtil.setMobileDataEnabled( activity, true );
                DeviceUtil.setWifiEnabled( activity, true );
                break;
            case 1:
                DeviceUtil.setMobileDataEnabled( activity, false );
                DeviceUtil.setWifiEnabled( activity, true );
                break;
            case 2:
            case 3:
                DeviceUtil.setMobileDataEnabled( activity, false );
                DeviceUtil.setWifiEnabled( activity, false );
                break;
        }
    }
}
