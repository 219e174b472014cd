/*
 * Maps the write_permission group onto InvitePopup's write flag: write_permission_1 stores 0 and
 * write_permission_2 stores 1; other ids keep the current value.
 */
package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

public class WriteRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    private final InvitePopup popup;

    /**
     * The popup passed in must be the one whose submit listener sends the request, or the choice
     * never reaches that request.
     */
    public WriteRadioListener(InvitePopup dialog) {
        popup = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.write_permission_1: {
                InvitePopup.setWritePermission(popup, 0);
                break;
            }
            case R.id.write_permission_2: {
                InvitePopup.setWritePermission(popup, 1);
                break;
            }
            default:
                break;
        }
    }
}
