/*
 * Mirrors the master switch of a SwitchPermissionPopup onto its ten permission switches. Whatever
 * state a reports, setAllSwitches copies it to permissionSwitch1 through permissionSwitch10. Both
 * branches pass the same value isChecked already holds.
 */
package app.cloud.share.popup;

import org.cchao.switchbutton.SwitchButton;

public class AllSwitchChangeListener implements SwitchButton.OnSwitchChangeListener {
    public final SwitchPermissionPopup popup;

    public AllSwitchChangeListener(SwitchPermissionPopup popup) {
        this.popup = popup;
    }

    @Override
    public void a(boolean isChecked) {
        if (isChecked) {
            SwitchPermissionPopup.setAllSwitches(popup, true);
        } else {
            SwitchPermissionPopup.setAllSwitches(popup, false);
        }
    }
}
