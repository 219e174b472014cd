/*
 * Loads the account lock state for a SystemSettingActivity. The override of b closes the loading
 * dialog first, parses response.a and, on errcode "200", stores the integer data on the activity
 * and sets the report-loss label from it; any other code shows a fetch-failure text. The override
 * of a passes response.b on and closes the dialog.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.SystemSettingActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingStateCallback extends e_2 {
  public final SystemSettingActivity activity;

  public SystemSettingStateCallback(SystemSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void b(a_2<String> response) {
    SystemSettingActivity.getLoadingDialog(activity).dismiss();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(response.a);
      String state = jsonObject.getString("errcode");
      if (state.equals("200")) {
        SystemSettingActivity.setAccountLockState(activity, jsonObject.getInt("data"));
        // Only 0, which clears the label, and 1, which sets "冻结", change the text; any other value
        // leaves the label as it was.
        if (SystemSettingActivity.getAccountLockState(activity) == 0) {
          activity.settingReportLossState.setText("");
        } else if (SystemSettingActivity.getAccountLockState(activity) == 1) {
          activity.settingReportLossState.setText("冻结");
        }
      } else {
        Toasty.a(MyApplication.context, "数据获取失败").show();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void a(a_2<String> response) {
    e.q.a.i.a_2.a(response.b);
    SystemSettingActivity.getLoadingDialog(activity).dismiss();
  }
}
