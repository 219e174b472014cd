/*
 * Handles the reply to a feedback submission on UserIdeaActivity by reading errcode from
 * response.a. With "200" and with any other code alike, it clears userSbCrapEt and shows the same
 * "submitted successfully" toast.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.UserIdeaActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class UserIdeaSubmitLoadCallback extends e_2 {
    public final UserIdeaActivity activity;

    public UserIdeaSubmitLoadCallback(UserIdeaActivity activity) {
        this.activity=activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            // A reply that is not JSON or has no errcode throws JSONException, which is only
            // printed, so the text stays and no toast appears.
            JSONObject jsonObject = new JSONObject(response.a);
            String code = jsonObject.getString("errcode");
            if (code.equals("200")){

                activity.userSbCrapEt.setText("");
                Toasty.c(MyApplication.appContext,"提交成功！").show();
            }else {
                activity.userSbCrapEt.setText("");
                Toasty.c(MyApplication.appContext,"提交成功！").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
