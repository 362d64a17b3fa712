/*
 * Shows a long toast asking for an app key to be set, using the stored context; as a Runnable it
 * can be posted to a handler's thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 用UmengAppkey的通知
 */
final class AppKeyToastRunnable implements Runnable {

    final Context context;

    AppKeyToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(
                context,
                "Please set umeng appkey!",
                Toast.LENGTH_LONG).show();
    }
}
