/*
 * Confirms an account name change typed into the account input popup. The text is checked with
 * CommonUtils.isValidUsername and passed to UserInfoActivity.changeAccount only when the check
 * passes. Otherwise a message describing the expected format is shown, and the popup is left open
 * with its text so the user can correct it.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UserInfoActivity;

import app.popup2.InputPopupWindow;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

public class UserInfoClickListener implements View.OnClickListener {

    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputPopupWindow inputPopupWindow = UserInfoActivity.getAccountPopup(activity);
        String account = inputPopupWindow.inputText.getText().toString();
        if (CommonUtils.isValidUsername(account)) {
            UserInfoActivity.changeAccount(activity, account);
        } else {
            Toasty.a(MyApplication.context, "账号格式错误(6-16位以字母开头、数字和_至少两种组合)").show();
        }
    }

}
