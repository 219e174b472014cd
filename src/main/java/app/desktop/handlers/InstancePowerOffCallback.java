/*
 * Handles the reply to a stop command, as the toast "主机正在停止请等待" (host stopping, please wait)
 * shows. Both b and a first dismiss the activity's popup window. b then reads the JSON reply and,
 * when data is true, sets the status to "关机中" (shutting down) with the power-off icon; a shows a
 * network-failure toast.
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

public class InstancePowerOffCallback extends e_2 {

    public final InstanceDescActivity activity;

    public InstancePowerOffCallback(InstanceDescActivity target) {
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
                // A false data value keeps the status as it was and shows a toast meaning "current
                // state does not allow this operation"; a non-200 errcode shows nothing.
                if (obj.getBoolean("data")) {
                    Toasty.c(MyApplication.context, "主机正在停止请等待").show();
                    activity.instanceDetailStateTv.setText("关机中");
                    activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_power_off);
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
