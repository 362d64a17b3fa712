/*
 * Copies the checkbox state into the dialog's c field; UpdateDialogClickListener reads it when a
 * click comes from a view other than either button.
 */
package unnamed;

import android.widget.CompoundButton;

import com.umeng.update.UpdateDialogActivity;

public class UpdateDialogCheckListener implements CompoundButton.OnCheckedChangeListener {

    final UpdateDialogActivity dialog;

    public UpdateDialogCheckListener(
            UpdateDialogActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        dialog.c = isChecked;
    }
}
