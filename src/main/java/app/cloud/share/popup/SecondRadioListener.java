/*
 * Keeps SharePermissionPopup's write flag in step with one radio group through that class's static
 * setter, in the same way FirstRadioListener handles the invite flag.
 */
package app.cloud.share.popup;

import android.widget.RadioGroup;

import com.lorrinor.file.R;

/**
 * Sets SharePermissionPopup's write flag: 0 for per_bt3, 1 for per_bt4.
 * Other ids leave the flag unchanged.
 */
public class SecondRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private final SharePermissionPopup target;

    public SecondRadioListener(SharePermissionPopup target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.per_bt3: {
                SharePermissionPopup.setWritePermission(target, 0);
                break;
            }
            case R.id.per_bt4: {
                SharePermissionPopup.setWritePermission(target, 1);
                break;
            }
            // Unmatched ids fall here without touching the flag, including the -1 a group reports
            // when it is cleared.
            default:
                break;
        }
    }
}
