/*
 * Sends the current SharePermissionPopup choices when its submit button is clicked. onClick builds
 * an OkGo PostRequest to MyApplication.baseUrl plus groupPermissionPath. It adds the stored token,
 * the group id and the invite, write, read and clean-member values from the popup's static
 * getters, then hands the reply to SubmitCallback.
 */
package app.cloud.share.popup;

import android.view.View;

import app.util.CommonUtils;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;

public class SubmitClickListener implements View.OnClickListener {

    public final SharePermissionPopup popup;

    public SubmitClickListener(SharePermissionPopup popup) {
        this.popup = popup;
    }

    /**
     * Every value is read when the click happens, so any radio choice changed since construction
     * is included; each new boolean[0] passes an empty varargs array.
     */
    @Override
    public void onClick(View v) {
        // Posts the selected group permissions
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) new PostRequest<>(MyApplication.baseUrl + MyApplication.groupPermissionPath)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"), new boolean[0]))
                .params("", SharePermissionPopup.getGroupId(popup), new boolean[0]))
                .params("permission_invite", SharePermissionPopup.getInvitePermission(popup), new boolean[0]))
                .params("permission_write", SharePermissionPopup.getWritePermission(popup), new boolean[0]))
                .params("permission_read", SharePermissionPopup.getReadPermission(popup), new boolean[0]))
                .params("clean_member", SharePermissionPopup.getCleanMember(popup), new boolean[0]))
                .execute(new SubmitCallback(this));
    }
}
