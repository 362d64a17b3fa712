/*
 * Shows a long toast asking for a permission entry in the manifest, using the stored context; as a
 * Runnable it can be posted to a handler's thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 权限无效
 */
final class PermissionToastRunnable implements Runnable {

    final Context context;

    PermissionToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast
                .makeText(
                        context,
                        "Please add Permission in AndroidManifest!",
                        Toast.LENGTH_LONG).show();
    }
}
