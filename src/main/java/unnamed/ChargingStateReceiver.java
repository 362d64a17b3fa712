/*
 * Drives the battery-boost screen from battery-changed broadcasts. Every broadcast refreshes the
 * percentage text, the used-share line and the ring, through static fields of BatteryBoostFragment
 * that other code also reads. The status text and the four time digits are redrawn only when the
 * charge status differs from the last one stored. While charging they show a charge time, and
 * otherwise a remaining-use estimate.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChargingStateReceiver extends BroadcastReceiver
{
    final BatteryBoostFragment fragment;

    ChargingStateReceiver( BatteryBoostFragment fragment )
    {
        super();
        this.fragment = fragment;
    }

    public void onReceive( Context context, Intent intent )
    {
        if ( Intent.ACTION_BATTERY_CHANGED.equals( intent.getAction() ) )
        {
            int batteryLevel = intent.getIntExtra( BatteryManager.EXTRA_LEVEL, 0 );
            BatteryBoostFragment.batteryPercent = ( batteryLevel * 100 / intent.getIntExtra( BatteryManager.EXTRA_SCALE, 100 ) );

            // A level above the scale is capped here, so the used share never drops below zero.
            if ( BatteryBoostFragment.batteryPercent > 100 )
            {
                BatteryBoostFragment.batteryPercent = 100;
            }

            // usedPercent is the used share. A 75% charge gives 25.
            BatteryBoostFragment.usedPercent = ( 100 - BatteryBoostFragment.batteryPercent );

            fragment.titleText.setText( BatteryBoostFragment.batteryPercent + "%" );

            // The line width is proportional to the used share. With slideDistance 400 and
            // a used share of 25 it is 100 px.
            int layoutWidth = (int) ( fragment.slideDistance * BatteryBoostFragment.usedPercent / 100.0F );
            // MATCH_PARENT keeps the line at full height; only its width follows the used share.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( layoutWidth, RelativeLayout.LayoutParams.MATCH_PARENT );
            fragment.lineView.setLayoutParams( layoutParams );

            // The ring turns by the used share. A used share of 25 gives -90 degrees.
            fragment.ringView.animateToDegree( -360 * BatteryBoostFragment.usedPercent / 100, true );

            int status = intent.getIntExtra( BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN );
            // Returning here leaves the text, digits and animations from the previous status in
            // place, so only the level-driven views above change on each broadcast.
            if ( BatteryBoostFragment.batteryStatus == status )
            {
                return;
            }

            // Stored before the switch, so the next broadcast with the same status returns early.
            BatteryBoostFragment.batteryStatus = status;

            switch ( status )
            {
                // The charging flag is true only on USB.
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    fragment.handler.sendEmptyMessage( 0 );
                    int chargePlug = intent.getIntExtra( BatteryManager.EXTRA_PLUGGED, 0 );
                    BatteryBoostFragment.charging = ( chargePlug == BatteryManager.BATTERY_PLUGGED_USB );

                    fragment.statusText.setText( "正在充电... 需时:" );

                    int chargeTime = fragment.computeChargeMinutes( BatteryBoostFragment.charging );
                    Logger.logInfo( BatteryBoostFragment.logTag, "chargeTime:" + chargeTime );

                    // Hours and minutes are each drawn as two digit images. A charge time of 135
                    // minutes gives hours 2, drawn as 0 and 2, and minutes 15, drawn as 1 and 5.
                    int chargeHours = chargeTime / 60;
                    fragment.hourTensDigit.setBackgroundDrawable( fragment.digitDrawables[ chargeHours / 10 ] );
                    fragment.hourUnitsDigit.setBackgroundDrawable( fragment.digitDrawables[ chargeHours % 10 ] );

                    int chargeMinutes = chargeTime % 60;
                    fragment.minuteTensDigit.setBackgroundDrawable( fragment.digitDrawables[ chargeMinutes / 10 ] );
                    fragment.minuteUnitsDigit.setBackgroundDrawable( fragment.digitDrawables[ chargeMinutes % 10 ] );

                    break;
                // Full and discharging both stop the slider and spinner animations and put back
                // the still ring image; they differ only in the status text.
                case BatteryManager.BATTERY_STATUS_FULL:
                    fragment.statusText.setText( "已充满! 可用时长:" );
                    fragment.sliderView.clearAnimation();
                    fragment.spinnerView.clearAnimation();
                    fragment.spinnerView.setBackgroundDrawable( fragment.ringDrawable );
                    break;
                default:
                    fragment.statusText.setText( "正在耗电... 可用:" );
                    fragment.sliderView.clearAnimation();
                    fragment.spinnerView.clearAnimation();
                    fragment.spinnerView.setBackgroundDrawable( fragment.ringDrawable );

                    break;
            }

            // Charging has already drawn its charge time above, so only the other statuses draw
            // the remaining-use estimate, for the mode derived from current device settings.
            if ( status != BatteryManager.BATTERY_STATUS_CHARGING )
            {
                int useTime = BatteryBoostFragment.estimateRemaining( fragment.getActivity(), PowerSaveFragment.computeMode( fragment.getActivity() ) );
                Logger.logInfo( BatteryBoostFragment.logTag, "useTime:" + useTime );

                int hours = useTime / 60;
                fragment.hourTensDigit.setBackgroundDrawable( fragment.digitDrawables[ hours / 10 ] );
                fragment.hourUnitsDigit.setBackgroundDrawable( fragment.digitDrawables[ hours % 10 ] );

                int minutes = useTime % 60;
                fragment.minuteTensDigit.setBackgroundDrawable( fragment.digitDrawables[ minutes / 10 ] );
                fragment.minuteUnitsDigit.setBackgroundDrawable( fragment.digitDrawables[ minutes % 10 ] );
            }
        }
    }
}
