/*
 * Shows a long toast asking for a Service entry in the manifest, using the stored context; as a
 * Runnable it can be posted to a handler's thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Service未找到
 */
final class ServiceToastRunnable implements Runnable {

    final Context context;

    ServiceToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast
                .makeText(
                        context,
                        "Please add Service in AndroidManifest!",
                        Toast.LENGTH_LONG).show();
    }

}
