/*
 * Fills ComponyDesktopDescActivity's instance detail views from a JSON reply in response.a. After
 * closing the loading popup, b checks that errcode is "200" and passes instanceid to
 * loadInstanceDetail. It then writes disk size, title, duration, state, start and stop times and
 * the login fields into the activity's views, in that order. A JSONException at any step is
 * printed and stops the rest, so views written before it keep their new text and later ones keep
 * their old text.
 */
package app.desktop.handlers;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;
import com.lorrinor.file.R;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DescInfoCallback extends e_2 {
  public final ComponyDesktopDescActivity activity;

  public DescInfoCallback(ComponyDesktopDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(a_2<String> response) {
    // Closed before parsing, so the popup goes away even when the reply is not valid JSON or
    // errcode is not "200".
    ComponyDesktopDescActivity.getLoadingPopup(activity).dismiss();
    try {
      JSONObject continueObj = new JSONObject(response.a);
      // Any other errcode leaves every view untouched.
      if (continueObj.getString("errcode").equals("200")) {
        JSONObject data = continueObj.getJSONObject("data");
        // Called before any view is set, so it still runs if a later key is missing.
        ComponyDesktopDescActivity.loadInstanceDetail(activity, data.getString("instanceid"));
        //系统盘大小
        activity.comdtailInstanceDescTv3.setText(data.getString("disk_size") + "G系统盘");
        //机器名称
        activity.comdtailInstanceTitle.setText(data.getString("body"));
        //使用时间
        String duration = data.getString("duration") + data.getString("duration_unit");
        // Duration and unit are joined with no separator, e.g. duration "30" with unit "d" gives
        // "30d".
        activity.comdtailInstanceOrderUsetimeTv.setText(duration);
        //状态
        switch (data.getInt("instance_state")) {
          // Each of states 0 to 5 sets a status text and an icon; any other value matches no case
          // and leaves the state, start and stop views as they were. State 0 shows a fixed waiting
          // text in all three views and reads no times.
          case 0:
            activity.comdtailInstanceStateTv.setText("3-5分钟创建完成");
            // 启动时间
            activity.comdtailInstanceStartTimeTv.setText("3-5分钟创建完成");
            //停止时间
            activity.comdtailDetailInstanceStopTimeTv.setText("3-5分钟创建完成");
            activity.comdtailInstanceStateIv.setImageResource(R.mipmap.desk);
            break;
          case 1:
            activity.comdtailInstanceStateTv.setText("启动中");
            // Times arrive in seconds and are multiplied by 1000L because Date takes milliseconds,
            // e.g. 120 becomes 120000 ms, two minutes past the epoch; formatting uses the device's
            // default time zone.
            long start_time = data.getLong("instance_start_time");
            long end_time = data.getLong("instance_end_time");
            // 启动时间
            activity.comdtailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start_time * 1000L)));
            //停止时间
            activity.comdtailDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end_time * 1000L)));
            activity.comdtailInstanceStateIv.setImageResource(R.mipmap.desk);
            break;
          case 2:
            long start_time1 = data.getLong("instance_start_time");
            long end_time1 = data.getLong("instance_end_time");
            activity.comdtailInstanceStateTv.setText("运行中");
            // 启动时间
            activity.comdtailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start_time1 * 1000L)));
            //停止时间
            activity.comdtailDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end_time1 * 1000L)));
            activity.comdtailInstanceStateIv.setImageResource(R.mipmap.desk);
            break;
          case 3:
            activity.comdtailInstanceStateTv.setText("关机中");
            long start_time2 = data.getLong("instance_start_time");
            long end_time2 = data.getLong("instance_end_time");
            // 启动时间
            activity.comdtailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start_time2 * 1000L)));
            //停止时间
            activity.comdtailDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end_time2 * 1000L)));
            // States 3 and 4 use the desk_stop icon; states 1, 2 and 5 use desk, and so does state
            // 0 above.
            activity.comdtailInstanceStateIv.setImageResource(R.mipmap.desk_stop);
            break;
          case 4:
            long start_time3 = data.getLong("instance_start_time");
            long end_time3 = data.getLong("instance_end_time");
            activity.comdtailInstanceStateTv.setText("已关机");
            // 启动时间
            activity.comdtailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start_time3 * 1000L)));
            //停止时间
            activity.comdtailDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end_time3 * 1000L)));
            activity.comdtailInstanceStateIv.setImageResource(R.mipmap.desk_stop);
            break;
          case 5:
            long start_time4 = data.getLong("instance_start_time");
            long end_time4 = data.getLong("instance_end_time");
            activity.comdtailInstanceStateTv.setText("使用中");
            // 启动时间
            activity.comdtailInstanceStartTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start_time4 * 1000L)));
            //停止时间
            activity.comdtailDetailInstanceStopTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end_time4 * 1000L)));
            activity.comdtailInstanceStateIv.setImageResource(R.mipmap.desk);
            break;
        }
        // org.json's getString returns the text "null" for a JSON null, so this check catches an
        // account that is not set yet; a missing key throws instead.
        if (data.getString("login_account").equals("null")) {
          activity.comdtailInstanceLoginAccountTv.setText("用户名称:创建中(3-5分钟创建完成)");
        } else {
          activity.comdtailInstanceLoginAccountTv.setText("用户名称:" + data.getString("login_account"));
        }
        // The password follows the same rule as the account.
        if (data.getString("login_password").equals("null")) {
          activity.comdtailInstanceLoginPasswordTv.setText("登录密码:创建中(3-5分钟创建完成)");
        } else {
          activity.comdtailInstanceLoginPasswordTv.setText("登录密码:" + data.getString("login_password"));
        }
      }
    } catch (JSONException e) {
      // The exception is only printed; nothing tells the user that the details failed to load.
      e.printStackTrace();
    }
  }
}
