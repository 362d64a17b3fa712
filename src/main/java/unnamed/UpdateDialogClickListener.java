/*
 * Handles clicks in the update dialog and closes the dialog on every click. Before closing, it
 * writes 5 for the ok button or 7 for the cancel button to the dialog's field a.
 */
package unnamed;

import android.view.View;

import com.umeng.update.UpdateDialogActivity;

public class UpdateDialogClickListener implements View.OnClickListener {

    final UpdateDialogActivity dialog;

    final int okButtonId;

    final int cancelButtonId;

    public UpdateDialogClickListener(
            UpdateDialogActivity dialog, int okButtonId,
            int cancelButtonId) {
        this.dialog = dialog;
        this.okButtonId = okButtonId;
        this.cancelButtonId = cancelButtonId;
    }

    @Override
    public void onClick(View v) {
        if (okButtonId == v.getId()) {
            dialog.a = 5;
        } else if (cancelButtonId == v.getId()) {
            dialog.a = 7;
        } else if (dialog.c) {
            dialog.a = 7;
        }
        dialog.finish();
    }
}
