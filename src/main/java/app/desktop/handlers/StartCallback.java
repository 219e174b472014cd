/*
 * Reacts to the reply of a host command sent from ComponyDesktopDescActivity, working like
 * RebootCallback and StopCallback except for its messages and the state it shows.
 */
package app.desktop.handlers;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;
import com.lorrinor.file.R;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class StartCallback extends e_2 {
  public final ComponyDesktopDescActivity activity;

  public StartCallback(ComponyDesktopDescActivity activity) {
    this.activity = activity;
  }

  /**
   * The popup is closed here as well as in b, so it goes away whichever method runs.
   */
  @Override
  public void a(a_2<String> response) {
    e.q.a.i.a_2.a(response.b);
    ComponyDesktopDescActivity.getLoadingPopup(activity).dismiss();
    Toasty.c(MyApplication.context, "网络异常命令执行失败").show();
  }

  @Override
  public void b(a_2<String> response) {
    ComponyDesktopDescActivity.getLoadingPopup(activity).dismiss();
    try {
      JSONObject continueObj = new JSONObject(response.a);
      if (continueObj.getString("errcode").equals("200")) {
        // When this is true, the status text and the desk_start icon are set locally; when it is
        // false, or when errcode is not "200", the state views stay as they were.
        if (continueObj.getBoolean("data")) {
          Toasty.c(MyApplication.context, "主机正在启动请等待").show();
          activity.comdtailInstanceStateTv.setText("启动中");
          activity.comdtailInstanceStateIv.setImageResource(R.mipmap.desk_start);
        } else {
          Toasty.c(MyApplication.context, "主机当前状态不支持此操作").show();
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
