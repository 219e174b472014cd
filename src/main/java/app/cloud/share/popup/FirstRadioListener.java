package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

/**
 * Sets SharePermissionPopup's invite flag: 0 for sharing_permission_1, 1 for sharing_permission_2.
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
            case R.id.sharing_permission_1: {
                SharePermissionPopup.setInvitePermission(target, 0);
                break;
            }
            case R.id.sharing_permission_2: {
                SharePermissionPopup.setInvitePermission(target, 1);
                break;
            }
            default:
                break;
        }
    }
}
