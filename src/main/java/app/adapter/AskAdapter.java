/*
 * Binds a JSONArray of asked questions into a RecyclerView. onCreateViewHolder inflates
 * item_ask_question and AskViewHolder looks up its four views once. onBindViewHolder reads the
 * JSON object at the bound position to fill the avatar, name, answer count and question text. Each
 * bind attaches a new AskClickListener holding this adapter and that position, and the listener
 * reads the same shared data array when tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AskAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Overwritten on every bind, so it holds only the most recently bound row, not the row a given
     * holder shows; question below behaves the same way.
     */
    public JSONObject currentItem;
    public JSONArray data;
    public String question;

    public AskAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
        e.p.a.u.a(context);
    }

    @Override
    public int getItemCount() {
        // The row count follows the live length of the shared array, so an empty array shows no
        // rows.
        return data.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AskViewHolder viewHolder = (AskViewHolder) holder;
        try {
            // The first missing key or wrong type throws JSONException and skips the rest of the
            // try block. The remaining views of a recycled holder then keep the text of the row
            // they showed before.
            currentItem = data.getJSONObject(position);
            //设置头像
            ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl +
                    currentItem.getString("avatar"), AskViewHolder.getAvatarImage(viewHolder), MyApplication.imageOptions);
            //设置昵称
            AskViewHolder.getNameText(viewHolder).setText(currentItem.getString("ask_question_name"));
            // The raw ask_count string is shown as-is with the answer-count suffix appended; it is
            // not parsed as a number.
            AskViewHolder.getCountText(viewHolder).setText(currentItem.getString("ask_count") + "个回答");
            question = currentItem.getString("question");
            // Length counts UTF-16 chars. For example, a 30-char question is shown as three tabs
            // plus the text, while a 24-char question is shown unchanged.
            if (question.length() > 24) {
                AskViewHolder.getQuestionText(viewHolder).setText("\t\t\t" + question);
            } else {
                AskViewHolder.getQuestionText(viewHolder).setText(question);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set outside the try, so the row stays clickable even when its JSON failed to bind. The
        // position is fixed at bind time.
        holder.itemView.setOnClickListener(new AskClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the RecyclerView's layout params to the
        // row, and lets RecyclerView attach the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_ask_question, parent, false);
        return new AskViewHolder(itemView);
    }

    /**
     * Caches the row's views so binding does no findViewById; the static getters only return the
     * fields.
     */
    static class AskViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatarImage;
        public TextView nameText;
        public TextView countText;
        public TextView questionText;

        public AskViewHolder(View v) {
            super(v);
            avatarImage = v.findViewById(R.id.me_ask_avatar);
            nameText = v.findViewById(R.id.me_ask_name);
            countText = v.findViewById(R.id.me_ask_count);
            questionText = v.findViewById(R.id.me_ask_question);
        }

        public static CircleImageView getAvatarImage(AskViewHolder holder) {
            return holder.avatarImage;
        }

        public static TextView getNameText(AskViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getCountText(AskViewHolder holder) {
            return holder.countText;
        }

        public static TextView getQuestionText(AskViewHolder holder) {
            return holder.questionText;
        }
    }
}
