/*
 * Loads the question list for QuestionAnswerActivity from a JSON response. On errcode "200" with a
 * non-empty data array, it gives qaRecycle a vertical LinearLayoutManager and a new AskAdapter
 * over that array. Any other errcode shows a toast.
 */
package app.user.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.QuestionAnswerActivity;

import app.adapter.AskAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionListCallback extends e_2 {

    public AskAdapter adapter;
    public final QuestionAnswerActivity activity;

    public QuestionListCallback(QuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {

        try {
            JSONObject responseJson = new JSONObject(response.a);
            String errCode = responseJson.getString("errcode");
            if (errCode.equals("200")) {

                JSONArray data = responseJson.getJSONArray("data");
                // An empty array returns without touching qaRecycle, so whatever adapter it had
                // before stays in place.
                if (data.length() > 0) {
                    activity.qaRecycle.setLayoutManager(new LinearLayoutManager(activity));
                    // A fresh adapter is made for each successful response and kept in the adapter
                    // field, replacing the previous one.
                    adapter = new AskAdapter(activity, data);
                    activity.qaRecycle.setAdapter(adapter);
                }

            } else {
                Toasty.a(MyApplication.context, "数据获取失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
