/*
 * Fills the answer list of QuestionDetailActivity from the data array in the JSON reply. A
 * non-empty array gets a vertical LinearLayoutManager and a new QuestionAnswerAdapter. That
 * adapter is stored on the activity through setAnswerAdapter, and the RecyclerView's adapter is
 * then taken from getAnswerDialog. An empty array or a non-200 errcode shows the error view and
 * hides the list instead.
 */
package app.user.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.QuestionAnswerAdapter;

import com.lorrinor.file.User.activity.QuestionDetailActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailLoadCallback extends e_2 {
    public final QuestionDetailActivity activity;

    public QuestionDetailLoadCallback(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jObject = new JSONObject(response.a);
            String errcode = jObject.getString("errcode");
            if (errcode.equals("200")){
                JSONArray arrayList = jObject.getJSONArray("data");
                if (arrayList.length() > 0){
                    // A fresh layout manager and adapter are built on every non-empty load,
                    // replacing any set by an earlier call.
                    activity.questionDetailAskRv.setLayoutManager(new LinearLayoutManager(activity));
                    QuestionDetailActivity.setAnswerAdapter(activity, new QuestionAnswerAdapter(activity, arrayList));
                    activity.questionDetailAskRv.setAdapter(QuestionDetailActivity.getAnswerDialog(activity));
                    activity.questionDetailAskError.setVisibility(View.GONE);
                    activity.questionDetailAskRv.setVisibility(View.VISIBLE);
                } else {
                    activity.questionDetailAskError.setVisibility(View.VISIBLE);
                    activity.questionDetailAskRv.setVisibility(View.GONE);
                }
            } else {
                // A failed errcode is shown the same way as an empty result.
                activity.questionDetailAskError.setVisibility(View.VISIBLE);
                activity.questionDetailAskRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
