/*
 * Handles the reply to a request that freezes the account. The method b sets the activity's lock
 * state to 1 and its status text when errcode is "200", and shows a failure toast otherwise. The
 * method a also shows the failure toast.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.SystemSettingActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingReportLossCallback extends e_2 {
    public final SystemSettingActivity activity;

    public SystemSettingReportLossCallback(SystemSettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(a_2<String> response) {
        // The dialog is closed before parsing, so every path through b closes it, including a JSON
        // failure.
        SystemSettingActivity.getLoadingDialog(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                //账号冻结成功
                SystemSettingActivity.setAccountLockState(activity, 1);
                activity.settingReportLossState.setText("冻结");//设置挂失状态为冻结
                Toasty.c(MyApplication.context, "账号冻结成功").show();
            } else {
                Toasty.a(MyApplication.context, "账号冻结失败").show();
            }
        } catch (JSONException e) {
            // A parse error shows no toast, so the user only sees the dialog close.
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        // Passes response.b to a_2.a, closes the dialog, then reports the freeze as failed.
        e.q.a.i.a_2.a(response.b);
        SystemSettingActivity.getLoadingDialog(activity).dismiss();
        Toasty.a(MyApplication.context, "账号冻结失败").show();
    }
}
