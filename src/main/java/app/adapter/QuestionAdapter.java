/*
 * Lists the user's own questions from a JSONArray in a RecyclerView. onCreateViewHolder inflates
 * item_me_question, QuestionViewHolder caches three TextViews, and onBindViewHolder fills the
 * answer count, ask time and question text from the object at the bound position. Each bind
 * attaches a QuestionClickListener with this adapter and that position, and the listener rereads
 * data on tap.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Overwritten on every bind, as is question, so neither is tied to a specific row.
     */
    public JSONObject currentItem;
    public JSONArray data;
    public String question;

    public QuestionAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        try {
            currentItem = data.getJSONObject(position);
            // A missing key throws JSONException and stops this row's filling, so later views keep
            // their recycled text.
            QuestionViewHolder.getCountText(viewHolder).setText(currentItem.getString("ask_count") + "个回答");
            QuestionViewHolder.getTimeText(viewHolder).setText(currentItem.getString("ask_time"));
            question = currentItem.getString("question");
            // Questions over 24 chars get three leading tabs; for example, a 25-char question is
            // indented, while a 24-char one is shown as-is.
            if (question.length() > 24) {
                QuestionViewHolder.getQuestionText(viewHolder).setText("\t\t\t" + question);
            } else {
                QuestionViewHolder.getQuestionText(viewHolder).setText(question);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so rows whose JSON failed still open the detail screen. The position is
        // captured at bind time.
        holder.itemView.setOnClickListener(new QuestionClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching applies the RecyclerView's layout params to
        // the row.
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.item_me_question, parent, false);
        return new QuestionViewHolder(itemView);
    }

    /**
     * Caches the row's three TextViews; the static getters only return the fields.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView countText;
        public TextView timeText;
        public TextView questionText;

        public QuestionViewHolder(View v) {
            super(v);
            countText = v.findViewById(R.id.me_question_neighbour_count);
            timeText = v.findViewById(R.id.me_question_question_time);
            questionText = v.findViewById(R.id.me_question_question);
        }

        public static TextView getCountText(QuestionViewHolder holder) {
            return holder.countText;
        }

        public static TextView getTimeText(QuestionViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getQuestionText(QuestionViewHolder holder) {
            return holder.questionText;
        }
    }
}
