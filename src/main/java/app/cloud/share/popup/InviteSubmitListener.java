/*
 * Sends the invite when the submit button is tapped. It reads the typed account. If the account is
 * non-empty, it posts it to the invite endpoint with the stored token, user id and nickname, the
 * group id and the three permission flags, and InviteCallback handles the reply. If the account is
 * empty, nothing is sent and the user is prompted to enter one.
 */
package app.cloud.share.popup;

import android.view.View;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;

import es.dmoral.toasty.Toasty;

import app.util.CommonUtils;

public class InviteSubmitListener implements View.OnClickListener {
    /**
     * Public so that InviteCallback can reach the popup to close it and to use its context.
     */
    public final InvitePopup popup;

    public InviteSubmitListener(InvitePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        String account = InvitePopup.getAccountInput(popup).getText().toString();
        // Only an exact empty string is rejected; text made only of spaces is still sent.
        if(!account.isEmpty()) {
            final String url = MyApplication.serverUrl + MyApplication.inviteMemberPath;

            PostRequest<String> post = new PostRequest<String>(url)
                    .params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                    .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                    .params("account", account)
                    .params("groupID", InvitePopup.getGroupId(popup))
                    .params("permission_invite", InvitePopup.getInvitePermission(popup))
                    .params("permission_write", InvitePopup.getWritePermission(popup))
                    .params("permission_read", InvitePopup.getReadPermission(popup))
                    .params("nikeName", CommonUtils.getStringSetting(MyApplication.appContext, "nike_name"));

            post.execute(new InviteCallback(InviteSubmitListener.this, account));
        } else {
            Toasty.d(InvitePopup.getContext(popup), "请输入账号").show();
        }

    }
}
