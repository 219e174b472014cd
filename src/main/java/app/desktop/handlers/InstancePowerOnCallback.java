/*
 * Handles the reply to a start command, as the toast "主机正在启动请等待" (host starting, please wait)
 * shows. Both b and a first dismiss the activity's popup window. b then reads the JSON reply and,
 * when data is true, sets the status to "启动中" (starting) with the ic_cloud_server_resart icon; a
 * shows a network-failure toast.
 */
package app.desktop.handlers;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.R;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class InstancePowerOnCallback extends e_2 {

    public final InstanceDescActivity activity;

    public InstancePowerOnCallback(InstanceDescActivity target) {
        activity = target;
    }

    @Override
    public void b(a_2<String> response) {
        // The popup is dismissed before parsing, so it closes even when the reply is malformed or
        // errcode is not "200".
        InstanceDescActivity.getPopupWindow(activity).dismiss();
        try {
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                // The status is changed locally without fetching the instance again; a false data
                // value only shows a toast meaning "current state does not allow this operation".
                if (obj.getBoolean("data")) {
                    Toasty.c(MyApplication.context, "主机正在启动请等待").show();
                    activity.instanceDetailStateTv.setText("启动中");
                    activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_resart);
                } else {
                    Toasty.c(MyApplication.context, "主机当前状态不支持此操作").show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * After handing response.b to e.q.a.i.a_2.a, a dismisses the popup and shows "网络异常命令执行失败"
     * (network error, command failed).
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        InstanceDescActivity.getPopupWindow(activity).dismiss();
        Toasty.c(MyApplication.context, "网络异常命令执行失败").show();
    }
}
