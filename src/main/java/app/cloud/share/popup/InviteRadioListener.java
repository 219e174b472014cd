/*
 * Maps the invite_permission group's two choices onto InvitePopup's invite flag:
 * invite_permission_1 stores 0 and invite_permission_2 stores 1.
 */
package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

public class InviteRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private final InvitePopup popup;

    public InviteRadioListener(InvitePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.invite_permission_1: {
                InvitePopup.setInvitePermission(popup, 0);
                break;
            }
            case R.id.invite_permission_2: {
                InvitePopup.setInvitePermission(popup, 1);
                break;
            }
            // Any other id, such as the -1 a group reports after being cleared, leaves the flag as
            // it was.
            default:
                break;
        }
    }
}
