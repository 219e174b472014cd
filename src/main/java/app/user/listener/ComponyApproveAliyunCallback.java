/*
 * Handles the JSON reply that says whether custom OSS storage is connected for the company, and
 * sets the activity's views to match. Errcode 200 hides the OSS settings row and turns the pay
 * button into a renewal button that shows the expiry date given at construction. Errcode 400 shows
 * the settings row and hides the pay button and the tip. Any other errcode leaves the views as
 * they are, and a parse failure is only printed.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponyApproveAliyunCallback extends e_2 {
    public final ComponyApproveActivity activity;
    public final String expireDate;//到期时间

    public ComponyApproveAliyunCallback(ComponyApproveActivity activity, String expireDate) {
        this.activity = activity;
        this.expireDate = expireDate;
    }


    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                //已连接自定义oss
                activity.aliyunSettingLl.setVisibility(View.GONE);
                //显示续费按钮和到期时间
                String formatUnixSeconds = CommonUtils.formatUnixSeconds(expireDate);
                // expireDate is formatted as Unix seconds and placed on the button text's second
                // line, at 12sp so both lines fit.
                activity.componyserPayBtn.setVisibility(View.VISIBLE);
                activity.componyserPayBtn.setTextSize(12);
                activity.componyserTipTv.setVisibility(View.VISIBLE);
                activity.componyserPayBtn.setText("续费企业服务\n到期时间：" + formatUnixSeconds);
            } else if (errcode.equals("400")) {
                //未连接自定义oss
                activity.aliyunSettingLl.setVisibility(View.VISIBLE);
                activity.componyserPayBtn.setVisibility(View.GONE);
                activity.componyserTipTv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
