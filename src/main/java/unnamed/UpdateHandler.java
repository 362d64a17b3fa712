/*
 * Receives update results on the given looper. For status 0 it may pop up the update dialog. It
 * then drops the stored context and passes the status and response to the registered listener, if
 * one is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.umeng.update.UpdateResponse;

final class UpdateHandler extends Handler {

    UpdateHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // status 0 means an update is available
        if (msg.what == 0 && UpdateConfig.isAutoPopup()) {
            UpdateAgent.showUpdate(UpdateAgent.updateContext, (UpdateResponse) msg.obj,
                    UpdateConfig.getUpdateStyle());
        }

        // Cleared after showUpdate has used it and also when no popup is shown, so the context is
        // not kept after a result.
        UpdateAgent.updateContext = null;

        // The listener receives each status, including the failure statuses with a null response.
        if (UpdateAgent.updateListener != null) {
            UpdateAgent.updateListener
                    .onUpdateResult(msg.what, (UpdateResponse) msg.obj);
        }
    }
}
