/*
 * Handles the reply about the company's service status. Errcode 200 passes the data string on to
 * queryApproveStatus. Errcode 300 means the service is in use, so the pay button becomes a renewal
 * button with the expiry date. Errcode 400 hides the tip.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponyApproveServiceCallback extends e_2 {
    public final ComponyApproveActivity activity;

    public ComponyApproveServiceCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(a_2<String> response) {
        // The loading popup is dismissed before parsing, so it closes even when the JSON is
        // malformed.
        ComponyApproveActivity.getLoadingPopup(activity).dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                ComponyApproveActivity.queryApproveStatus(activity, jsonObject.getString("data"));
            } else if (errcode.equals("300")) {
                //说明已开通企业服务，在使用中
                String formatUnixSeconds = CommonUtils.formatUnixSeconds(jsonObject.getString("data"));
                // Here data is read as Unix seconds, while the 200 branch forwards it unchanged.
                activity.componyserPayBtn.setVisibility(View.VISIBLE);
                //显示续费按钮和到期时间
                activity.componyserPayBtn.setText("续费企业服务\n到期时间：" + formatUnixSeconds);
                activity.componyserPayBtn.setTextSize(12);
                activity.componyserTipTv.setVisibility(View.VISIBLE);
            } else if (errcode.equals("400")) {
                //未开通企业服务
                activity.componyserTipTv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
