/*
 * Maps the read_permission group onto InvitePopup's read flag: read_permission_1 stores 0 and
 * read_permission_2 stores 1; any other id leaves the flag unchanged.
 */
package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

public class ReadRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private final InvitePopup popup;

    public ReadRadioListener(InvitePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // 0 is also the flag's starting value, so this choice only changes anything after the
            // second option was picked.
            case R.id.read_permission_1: {
                InvitePopup.setReadPermission(popup, 0);
                break;
            }
            case R.id.read_permission_2: {
                InvitePopup.setReadPermission(popup, 1);
                break;
            }
            default:
                break;
        }
    }
}
