/*
 * Copies the clean_btn radio choice into cleanMember of a SharePermissionPopup: clean_btn1 stores
 * 0 and clean_btn2 stores 1. SubmitClickListener later sends this value as clean_member.
 */
package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

public class CleanMemberCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SharePermissionPopup popup;

    public CleanMemberCheckListener(SharePermissionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        switch (id) {
            case R.id.clean_btn1:
                SharePermissionPopup.setCleanMember(popup, 0);
                return;
            case R.id.clean_btn2:
                SharePermissionPopup.setCleanMember(popup, 1);
                return;
            // Any other id, including -1 when the group's check is cleared, leaves cleanMember
            // unchanged.
            default:
                return;
        }
    }
}
