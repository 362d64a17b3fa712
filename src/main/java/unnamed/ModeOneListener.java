/*
 * Click handler for the first mode band: switches to mode 1 with the dialog only from a mode above
 * 1, so in mode 0 a click does nothing.
 */
package unnamed;

import android.view.View;

class ModeOneListener implements View.OnClickListener
{
    final PowerSaveFragment fragment;

    ModeOneListener( PowerSaveFragment fragment )
    {
        this.fragment = fragment;
    }

    public void onClick( View view )
    {
        if ( PowerSaveFragment.currentMode > 1 )
        {
            fragment.setMode( 1, true );
        }
    }
}
