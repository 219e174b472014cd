/*
 * Records consent by saving true under the "isPermissionShow" setting through the host Activity,
 * then dismisses the agreement popup.
 */
package app.cloud.popup;

import android.view.View;

import app.util.CommonUtils;

/**
 * 描述 同意
 */
public class PermissionAgreeListener implements View.OnClickListener {
    public final AgreementPopup popup;

    public PermissionAgreeListener(AgreementPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.putBooleanSetting(AgreementPopup.getActivity(popup), "isPermissionShow", true);
        popup.dismiss();
    }
}
