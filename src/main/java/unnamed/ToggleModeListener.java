/*
 * Click handler for the mode button: switches from mode 0 to mode 1, and from any other mode back
 * to 0, with the dialog.
 */
package unnamed;

import android.view.View;

class ToggleModeListener implements View.OnClickListener
{
    final PowerSaveFragment fragment;

    ToggleModeListener( PowerSaveFragment fragment )
    {
        this.fragment = fragment;
    }

    public void onClick( View view )
    {
        int mode = PowerSaveFragment.currentMode == 0 ? 1 : 0;
        fragment.setMode( mode, true );
    }
}
