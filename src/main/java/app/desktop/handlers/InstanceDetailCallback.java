/*
 * Renders one instance's detail screen on InstanceDescActivity from a JSON reply. b first calls
 * c() on the refresh layout. For errcode "200" it maps instance_state to status text, icon and
 * start/stop times, then fills in the login account and password. It stores the disk size on the
 * activity and passes it, with instance_id, to startInstanceAction, then fills the order fields:
 * payment label, times, order number, title and duration. Each field is read with a throwing
 * getter, so a missing or mistyped key stops the update in the catch block.
 */
package app.desktop.handlers;

import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;
import com.lorrinor.file.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class InstanceDetailCallback extends e_2 {

    public final InstanceDescActivity activity;

    public InstanceDetailCallback(InstanceDescActivity target) {
        activity = target;
    }

    @Override
    public void b(a_2<String> response) {
        // Called before parsing, so it runs even when the reply is not JSON or errcode is not
        // "200".
        activity.instanceDetailRefreshLayout.c();
        try {
            JSONObject obj = new JSONObject(response.a);
            // Any other errcode does nothing more: no toast is shown and every view keeps its
            // previous text.
            if (obj.getString("errcode").equals("200")) {
                JSONObject data = obj.getJSONObject("data");
                // A state outside 0 to 5, e.g. 6, matches no case and leaves the status text, icon
                // and times unchanged, while the rest of the update still runs.
                int instanceState = data.getInt("instance_state");
                // 主机状态:0创建中，1启动中，2运行中，3关机中，4已关机，5使用中
                switch (instanceState) {
                    case 0:
                        // The creation state reads no timestamps; the status and both time fields
                        // all show the wait message ("ready in 3-5 minutes").
                        activity.instanceDetailStateTv.setText("3-5分钟创建完成");
                        activity.instanceDetailInstanceStartTimeTv.setText("3-5分钟创建完成");
                        activity.instanceDetailInstanceStopTimeTv.setText("3-5分钟创建完成");
                        activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_power_on);
                        break;
                    case 1:
                        activity.instanceDetailStateTv.setText("启动中");
                        // Both timestamps are seconds multiplied by 1000L into the milliseconds
                        // Date expects, e.g. 1,000 s becomes 1,000,000 ms; SimpleDateFormat
                        // formats them in the device's default time zone.
                        long startTime = data.getLong("instance_start_time");
                        long stopTime = data.getLong("instance_end_time");
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        activity.instanceDetailInstanceStopTimeTv.setText(format.format(new Date(stopTime * 1000L)));
                        activity.instanceDetailInstanceStartTimeTv.setText(format.format(new Date(startTime * 1000L)));
                        activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_power_on);
                        break;
                    case 5:
                        startTime = data.getLong("instance_start_time");
                        stopTime = data.getLong("instance_end_time");
                        activity.instanceDetailStateTv.setText("使用中");
                        activity.instanceDetailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTime * 1000L)));
                        activity.instanceDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(stopTime * 1000L)));
                        activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_power_on);
                        break;
                    // States 3 and 4 get the power-off icon; states 0, 1, 2 and 5 get the power-on
                    // icon.
                    case 4:
                        startTime = data.getLong("instance_start_time");
                        stopTime = data.getLong("instance_end_time");
                        activity.instanceDetailStateTv.setText("已关机");
                        activity.instanceDetailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTime * 1000L)));
                        activity.instanceDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(stopTime * 1000L)));
                        activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_power_off);
                        break;
                    case 3:
                        activity.instanceDetailStateTv.setText("关机中");
                        startTime = data.getLong("instance_start_time");
                        stopTime = data.getLong("instance_end_time");
                        activity.instanceDetailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTime * 1000L)));
                        activity.instanceDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(stopTime * 1000L)));
                        activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_power_off);
                        break;
                    case 2:
                        startTime = data.getLong("instance_start_time");
                        stopTime = data.getLong("instance_end_time");
                        activity.instanceDetailStateTv.setText("运行中");
                        activity.instanceDetailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(startTime * 1000L)));
                        activity.instanceDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(stopTime * 1000L)));
                        activity.instanceDetailStateIv.setImageResource(R.mipmap.ic_cloud_server_power_on);
                        break;

                }

                // A login_account whose string is literally "null" is treated as not yet created
                // and shows the wait text instead of the "用户名称:" (user name) prefix.
                if (data.getString("login_account").equals("null")) {
                    activity.instanceDetailLoginAccountTv.setText("创建中(3-5分钟创建完成)");
                } else {
                    activity.instanceDetailLoginAccountTv.setText("用户名称:" + data.getString("login_account"));
                }
                // The password follows the same rule and gets the "登录密码:" (login password) prefix
                // once it is set.
                if (data.getString("login_password").equals("null")) {
                    activity.instanceDetailLoginPasswordTv.setText("创建中(3-5分钟创建完成)");
                } else {
                    activity.instanceDetailLoginPasswordTv.setText("登录密码:" + data.getString("login_password"));
                }
                // The size is stored first because the next line reads it back through getDiskSize
                // for startInstanceAction.
                InstanceDescActivity.setDiskSize(activity,data.getString("instance_disk_size"));

                InstanceDescActivity.startInstanceAction(activity,data.getInt("instance_id"), InstanceDescActivity.getDiskSize(activity));


                // Values 1 and 3 share a label; 2, 4 and 5 each have their own; any other value
                // leaves the previous label. For example, 3 sets the label here and matches
                // nothing in the chain below.
                int payCategopry = data.getInt("pay_category");
                if(payCategopry==1 || payCategopry==3){
                    activity.instanceDetailOrderPayCategoryTv.setText("微信支付");
                }

                if(payCategopry==4){
                    activity.instanceDetailOrderPayCategoryTv.setText("体验券");
                }else if(payCategopry==2){
                    activity.instanceDetailOrderPayCategoryTv.setText("支付宝支付");
                }else if (payCategopry==5){
                    activity.instanceDetailOrderPayCategoryTv.setText("星河支付");
                }


                activity.instanceDetailOrderCreateTimeTv.setText(data.getString("order_create_time"));

                activity.instanceDetailOrdernumberTv.setText(data.getString("out_trade_no"));

                // Only the text before the first "-" becomes the title, e.g. "A-B-C" gives "A"; a
                // body with no "-" is used whole.
                activity.instanceDetailTitle.setText(data.getString("body").split("-")[0]);

                activity.instanceDetailOrderSuccTimeTv.setText(data.getString("order_end_time"));

                // Number and unit are joined with no space, e.g. 3 and "月" give "3月".
                activity.instanceDetailOrderUsetimeTv.setText(data.getInt("instance_duration")+data.getString("instance_duration_unit"));
            }


        } catch (JSONException e) {
            // Fields set before the failing key keep their new values, so the screen can end up
            // partly updated.
            e.printStackTrace();
        }
    }
}
