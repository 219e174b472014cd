/*
 * Copies the read radio choice into readPermission of a SharePermissionPopup: read_btn1 stores 0
 * and read_btn2 stores 1. SubmitClickListener sends it as permission_read.
 */
package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

public class ReadPermissionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SharePermissionPopup popup;

    public ReadPermissionCheckListener(SharePermissionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        switch (id) {
            case R.id.read_btn1:
                SharePermissionPopup.setReadPermission(popup, 0);
                return;
            case R.id.read_btn2:
                SharePermissionPopup.setReadPermission(popup, 1);
                return;
            // Any other id, such as -1 after the check is cleared, leaves readPermission as it
            // was.
            default:
                return;
        }
    }
}
