package unnamed;

import android.view.View;

class ModeTwoListener implements View.OnClickListener
{
    final PowerSaveFragment fragment;

    ModeTwoListener( PowerSaveFragment paramPowerSaveFragment )
    {
        fragment = paramPowerSaveFragment;
    }

    /**
     * Ignored when mode 2 is already current, so no dialog or network switch repeats.
     */
    public void onClick( View paramView )
    {
        if ( PowerSaveFragment.currentMode != 2 )
        {
            fragment.setMode( 2, true );
        }
    }
}
