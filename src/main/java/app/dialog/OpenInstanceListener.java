/*
 * Click handler for the notice popup's confirm button: it starts UserInstanceActivity from the
 * popup's context and then dismisses the popup.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.Activity.UserInstanceActivity;

public class OpenInstanceListener implements View.OnClickListener {
    public final InstanceNoticePopup popup;

    public OpenInstanceListener(InstanceNoticePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The context is the Activity the popup was built with, so the intent starts from that
        // activity.
        InstanceNoticePopup.getContext(this.popup).startActivity(new Intent(InstanceNoticePopup.getContext(this.popup), UserInstanceActivity.class));
        this.popup.dismiss();
    }
}
