/*
 * Click handler for the second mode band: switches to mode 2 with the switching dialog unless mode
 * 2 is already current.
 */
package unnamed;

import android.view.View;

class ModeTwoListener implements View.OnClickListener
{
    final PowerSaveFragment fragment;

    ModeTwoListener( PowerSaveFragment fragment )
    {
        this.fragment = fragment;
    }

    public void onClick( View view )
    {
        if ( PowerSaveFragment.currentMode != 2 )
        {
            fragment.setMode( 2, true );
        }
    }
}
