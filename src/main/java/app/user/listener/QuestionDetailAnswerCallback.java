/*
 * Handles the reply after QuestionDetailActivity posts an answer. On errcode "200" it empties the
 * answer input, shows a success toast and calls reloadAnswers. Any other code shows a failure
 * toast and keeps the typed text, so the user can send it again.
 */
package app.user.listener;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.QuestionDetailActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailAnswerCallback extends e_2 {
    public final QuestionDetailActivity activity;

    public QuestionDetailAnswerCallback(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                // The input is cleared only on success, before the reload starts.
                activity.questionDetailAnswerEt.setText("");
                Toasty.c(MyApplication.context, "回答成功").show();
                QuestionDetailActivity.reloadAnswers(activity);
            } else {
                Toasty.a(MyApplication.context, "回答失败请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
