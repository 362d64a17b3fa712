package unnamed;

import android.view.View;

class ModeThreeListener implements View.OnClickListener
{
    final PowerSaveFragment fragment;

    ModeThreeListener( PowerSaveFragment paramPowerSaveFragment )
    {
        fragment = paramPowerSaveFragment;
    }

    /**
     * Ignored when mode 3 is already current, so no dialog or network switch repeats.
     */
    public void onClick( View paramView )
    {
        if ( PowerSaveFragment.currentMode != 3 )
        {
            fragment.setMode( 3, true );
        }
    }
}
