/*
 * Runs one update request with the given context and turns its outcome into a numeric status
 * posted through UpdateAgent.sendUpdateResult.
 */
package unnamed;

import android.content.Context;

import com.umeng.update.UpdateResponse;

class UpdateCheckRunnable implements Runnable {

    Context context;

    public UpdateCheckRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            com.umeng.update.a requester = new com.umeng.update.a(context);
            UpdateResponse updateInfo = requester.b();

            // A null response posts status 3 with no data. Otherwise the response's flag picks
            // status 1 or 0, and the response is passed along.
            if (null == updateInfo) {
                UpdateAgent.sendUpdateResult(3, null);
            } else if (!updateInfo.a) {
                UpdateAgent.sendUpdateResult(
                        1, updateInfo);
            } else {
                UpdateAgent.sendUpdateResult(
                        0, updateInfo);
            }
        } catch (Exception e) {
            UpdateAgent.sendUpdateResult(1, null);
            UpdateLog.error("update",
                    "request update error",
                    e);
        } catch (Error e2) {
            UpdateLog.error("update",
                    "request update error" + e2.getMessage());
        }
    }
}
