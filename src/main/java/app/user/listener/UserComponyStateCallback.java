/*
 * Shows the company approval status in the state label on the user info screen. On errcode "200"
 * the integer data.ApproveState selects one of four labels: under review, needs more information,
 * certified, or being set up. Errcode "400" shows the awaiting-certification label, and any other
 * code clears the label to an empty string.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.UserInfoActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class UserComponyStateCallback extends e_2 {

    public final UserInfoActivity activity;

    public UserComponyStateCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                // getJSONObject and getInt throw JSONException if data or ApproveState is missing
                // or cannot be read as an int. The exception is only printed, and the label is
                // left untouched.
                int state = jsonObject.getJSONObject("data").getInt("ApproveState");
                // Each of the values 0 to 3 sets its own label. Any other value falls to default
                // and keeps the label's previous text, so a state of 4 shows whatever was
                // displayed before.
                switch (state) {
                    case 0:
                        this.activity.userComponyStateTv.setText("审核中");
                        break;
                    case 1:
                        this.activity.userComponyStateTv.setText("待补充");
                        break;
                    case 2:
                        this.activity.userComponyStateTv.setText("已认证");
                        break;
                    case 3:
                        this.activity.userComponyStateTv.setText("设置中");
                        break;
                    default:
                        break;
                }
            } else if (errcode.equals("400")) {
                this.activity.userComponyStateTv.setText("待认证");
            } else {
                this.activity.userComponyStateTv.setText("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
