/*
 * Shows a long toast asking for an Activity entry in the manifest, using the stored context; as a
 * Runnable it can be posted to a handler's thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Activity未找到
 */
final class ActivityToastRunnable implements Runnable {

    final Context context;

    ActivityToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast
                .makeText(
                        context,
                        "Please add Activity in AndroidManifest!",
                        Toast.LENGTH_LONG).show();
    }
}
