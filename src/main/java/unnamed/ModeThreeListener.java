/*
 * Click handler for the third mode band: switches to mode 3 with the switching dialog unless mode
 * 3 is already current.
 */
package unnamed;

import android.view.View;

class ModeThreeListener implements View.OnClickListener
{
    final PowerSaveFragment fragment;

    ModeThreeListener( PowerSaveFragment fragment )
    {
        this.fragment = fragment;
    }

    public void onClick( View view )
    {
        if ( PowerSaveFragment.currentMode != 3 )
        {
            fragment.setMode( 3, true );
        }
    }
}
