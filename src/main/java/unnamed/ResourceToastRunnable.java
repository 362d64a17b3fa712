/*
 * Shows a short toast whose text comes from UpdateStrings.getToastText for the stored context; it
 * can be posted to a handler's thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

final class ResourceToastRunnable implements Runnable {

    final Context context;

    ResourceToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context,
                UpdateStrings.getToastText(context),
                Toast.LENGTH_SHORT).show();
    }
}
