/*
 * Loads MyQuestionListActivity's question list from a JSON reply. A non-empty "data" array builds
 * a QuestionAdapter, keeps it in the adapter field and sets it on myAskListRv. An empty array, or
 * any errcode other than "200", shows myAskError instead. Method a passes response.b to
 * e.q.a.i.a_2.a and likewise shows myAskError and hides the list.
 */
package app.user.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.User.activity.MyQuestionListActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.adapter.QuestionAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyQuestionListCallback extends e_2 {

    public final MyQuestionListActivity activity;
    /**
     * Null until the first non-empty reply, after which each such reply replaces it with a new
     * adapter.
     */
    public QuestionAdapter adapter;

    public MyQuestionListCallback(MyQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        this.activity.myAskError.setVisibility(View.VISIBLE);
        this.activity.myAskListRv.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObj = new JSONObject(response.a);
            if (responseObj.getString("errcode").equals("200")) {
                JSONArray jsonArray = responseObj.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    // The layout manager and adapter are attached before the list becomes visible,
                    // so it never appears without content.
                    this.activity.myAskListRv.setLayoutManager(new LinearLayoutManager(this.activity));
                    this.adapter = new QuestionAdapter(this.activity, jsonArray);
                    this.activity.myAskListRv.setAdapter(adapter);
                    this.activity.myAskError.setVisibility(View.GONE);
                    this.activity.myAskListRv.setVisibility(View.VISIBLE);
                } else {
                    this.activity.myAskError.setVisibility(View.VISIBLE);
                    this.activity.myAskListRv.setVisibility(View.GONE);
                }
            } else {
                this.activity.myAskError.setVisibility(View.VISIBLE);
                this.activity.myAskListRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A body that fails to parse leaves both views in their current state.
            e.printStackTrace();
        }
    }
}
