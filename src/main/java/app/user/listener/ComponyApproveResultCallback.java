/*
 * Parses a string response body as JSON and, when errcode is 200, hides the activity's settings
 * layout and shows its pay button; any other code leaves the screen as it was.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业认证请求结果回调
 */
public class ComponyApproveResultCallback extends e_2 {
    public final ComponyApproveActivity activity;

    public ComponyApproveResultCallback(ComponyApproveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            // response.a is taken to be the raw JSON text of the reply.
            JSONObject object = new JSONObject(response.a);
            // getString also turns a numeric errcode into text, so 200 sent as a number matches; a
            // missing errcode throws JSONException and nothing on screen changes.
            if (object.getString("errcode").equals("200")) {
                //请求成功后隐藏设置布局,显示去付款按钮
                activity.aliyunSettingLl.setVisibility(View.GONE);
                activity.componyserPayBtn.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
