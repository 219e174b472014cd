/*
 * Opens QuestionDetailActivity for a tapped question row. It rereads the object at the stored
 * position from the adapter's current data array and passes it serialized as the "question" extra,
 * started from the adapter's context.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.User.activity.QuestionDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionClickListener implements View.OnClickListener {

    public final QuestionAdapter adapter;
    public final int position;

    public QuestionClickListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JSONObject object;
            // If the position is no longer inside the array, JSONException is caught and nothing
            // opens.
            object = adapter.data.getJSONObject(position);
            Intent intent = new Intent(adapter.context, QuestionDetailActivity.class);
            intent.putExtra("question", object.toString());
            adapter.context.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
