/*
 * Shows a JSONArray of answer objects in rows inflated from item_answer. For each bound row it
 * hides the divider on the last row and loads the avatar through the shared ImageLoader. It also
 * fills in the nickname, time and answer text, indenting long answers.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAnswerAdapter extends RecyclerView.Adapter {


    public JSONArray answers;
    /**
     * Scratch fields overwritten on every bind, so they hold only the last row bound.
     */
    public JSONObject item;
    public String answer;
    public Context context;

    public QuestionAnswerAdapter(Context context, JSONArray answers) {
        this.context = context;
        this.answers = answers;
        e.p.a.u.a(context);
    }

    @Override
    public int getItemCount() {
        return answers.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AnswerViewHolder answerHolder = (AnswerViewHolder) holder;

        try {

            // Both branches set the divider because holders are recycled: a holder that last
            // showed the final row must show its divider again at another position.
            if (position == answers.length() - 1) {
                AnswerViewHolder.getDivider(
                        answerHolder
                ).setVisibility(View.GONE);
            } else {
                AnswerViewHolder.getDivider(
                        answerHolder
                ).setVisibility(View.VISIBLE);
            }

            // The divider is set before this read, so it is correct even when this row's JSON
            // fails to parse.
            item = answers.getJSONObject(position);
            // The URL is MyApplication.imageBaseUrl followed directly by the avatar value, with no
            // separator added, so the stored value must fit straight onto that base.
            ImageLoader.getInstance().displayImage(
                    MyApplication.imageBaseUrl + item.getString(
                            "avatar"
                    ),
                    AnswerViewHolder.getAvatar(
                            answerHolder
                    ),
                    MyApplication.imageOptions
            );
            AnswerViewHolder.getNickname(
                    answerHolder
            ).setText(
                    item.getString(
                            "answer_nikename"
                    )
            );
            AnswerViewHolder.getTime(
                    answerHolder
            ).setText(
                    item.getString(
                            "answer_time"
                    )
            );
            answer = item.getString("answer");
            // The limit counts Java chars. An answer of exactly 24 characters takes the else
            // branch unchanged, and one of 25 gets three leading tab characters.
            if (answer.length() > 24) {
                // 较长的回答首行缩进
                AnswerViewHolder.getContent(
                        answerHolder
                ).setText(
                        "\t\t\t" + answer
                );
            } else {
                AnswerViewHolder.getContent(
                        answerHolder
                ).setText(
                        answer
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's Context. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater
                .from(context)
                .inflate(
                        R.layout.item_answer,
                        parent,
                        false
                );
        // viewType is ignored and every row gets an AnswerViewHolder, which the cast in
        // onBindViewHolder depends on.
        return new AnswerViewHolder(
                view
        );
    }

    /**
     * Finds the answer row's avatar, text and divider views once; the static getters return those
     * fields.
     */
    static class AnswerViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarView;
        public TextView nicknameView;
        public TextView timeView;
        public TextView contentView;
        public View dividerView;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            avatarView = (CircleImageView) itemView.findViewById(R.id.itemAuthorAvatarIv);
            nicknameView = (TextView) itemView.findViewById(R.id.itemAuthorNicknameTv);
            timeView = (TextView) itemView.findViewById(R.id.itemAnswerTimeTv);
            contentView = (TextView) itemView.findViewById(R.id.itemAnswerTv);
            // The divider is looked up as a plain View, so the layout may declare it as any view
            // class.
            dividerView = itemView.findViewById(R.id.itemAnswerDivider);
        }

        public static View getDivider(AnswerViewHolder tihs) {
            return tihs.dividerView;
        }

        public static CircleImageView getAvatar(AnswerViewHolder tihs) {
            return tihs.avatarView;
        }

        public static TextView getNickname(AnswerViewHolder tihs) {
            return tihs.nicknameView;
        }

        public static TextView getTime(AnswerViewHolder tihs) {
            return tihs.timeView;
        }

        public static TextView getContent(AnswerViewHolder tihs) {
            return tihs.contentView;
        }

    }
}
