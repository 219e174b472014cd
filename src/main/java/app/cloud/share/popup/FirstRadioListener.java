/*
 * Maps the two choices of one radio group onto SharePermissionPopup's invite flag through that
 * class's static setter, so the flag follows whatever the user last picked.
 */
package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

/**
 * Sets SharePermissionPopup's invite flag: 0 for per_bt1, 1 for per_bt2.
 * Other ids leave the flag unchanged.
 */
public class FirstRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private final SharePermissionPopup target;

    public FirstRadioListener(SharePermissionPopup target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.per_bt1: {
                SharePermissionPopup.setInvitePermission(target, 0);
                break;
            }
            case R.id.per_bt2: {
                SharePermissionPopup.setInvitePermission(target, 1);
                break;
            }
            // Unmatched ids fall here and keep the previous value, including the -1 a group
            // reports when it is cleared.
            default:
                break;
        }
    }
}
