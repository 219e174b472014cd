/*
 * Sets userAcloudvipDateTv from the JSON reply. Errcode "200" with data.state 0 shows the
 * end_time, and state 1 shows an expired message. Errcode "300" shows an unlimited-use message.
 * Any other state or errcode leaves the text as it was.
 */
package app.cloud.listener2;

import com.lorrinor.file.User.Fragment.UserFragment;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class VipDateCallback extends e_2 {
    public final UserFragment fragment;

    public VipDateCallback(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> res) {
        try {
            JSONObject json = new JSONObject(res.a);
            String errcode = json.getString("errcode");
            if (errcode.equals("200")) {
                JSONObject data = json.getJSONObject("data");
                // state is read separately in each condition. Values other than 0 and 1 change
                // nothing.
                if (data.getInt("state") == 0) {
                    fragment.userAcloudvipDateTv.setText("到期时间：" + data.getString("end_time"));
                } else if (data.getInt("state") == 1) {
                    fragment.userAcloudvipDateTv.setText("会员已过期工具无法使用");
                }
            } else if (errcode.equals("300")) {
                fragment.userAcloudvipDateTv.setText("首页工具无限次使用");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
