/*
 * Runs the delayed steps of a mode switch on the thread that created it. Message 1 applies the
 * static current mode to the device and schedules message 0 three seconds later, which closes the
 * switching dialog if there is one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class ModeHandler extends Handler
{
    final PowerSaveFragment fragment;

    ModeHandler( PowerSaveFragment fragment )
    {
        super();
        this.fragment = fragment;
    }

    public void handleMessage( Message msg )
    {
        super.handleMessage( msg );

        switch ( msg.what )
        {
            case 0:
                if ( fragment.progressDialog != null )
                {
                    fragment.progressDialog.dismiss();
                }
                break;
            case 1:
                PowerSaveFragment.applyMode( fragment.getActivity(), PowerSaveFragment.currentMode );
                sendEmptyMessageDelayed( 0, 3000L );
                break;
        }
    }
}
