/*
 * Handles the agreement popup's exit button by dismissing the popup and then finishing the
 * Activity that hosts it.
 */
package app.cloud.popup;

import android.view.View;

/**
 * 描述 退出App
 */
public class ExitAppClickListener implements View.OnClickListener {
    public final AgreementPopup popup;

    public ExitAppClickListener(AgreementPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        AgreementPopup.getActivity(popup).finish();
    }
}
