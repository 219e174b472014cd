/*
 * Shows notes held in a JSONArray, one item_note row per object, with its title, create_time and a
 * content preview stripped of markup. Each bind reads the object at the row's position, fills the
 * three text views and attaches a NoteClickListener. That listener reads the same array at the
 * same position to open the note's detail screen.
 */
package app.file.adapter;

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

public class NoteListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The row count and NoteClickListener's id lookup both read this array, so a row and its click
     * always refer to the same object.
     */
    public JSONArray items;

    /**
     * This field and currentObject below are overwritten on each bind and describe only the last
     * row bound.
     */
    public String currentContent;
    public JSONObject currentObject;

    class NoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView dateView;
        public final TextView contentView;

        public NoteViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.item_note_title);
            dateView = view.findViewById(R.id.item_note_date);
            contentView = view.findViewById(R.id.item_note_content);
        }

        public static TextView getTitleView(NoteViewHolder noteViewHolder) {
            return noteViewHolder.titleView;
        }

        public static TextView getDateView(NoteViewHolder noteViewHolder) {
            return noteViewHolder.dateView;
        }

        public static TextView getContentView(NoteViewHolder noteViewHolder) {
            return noteViewHolder.contentView;
        }

    }

    public NoteListAdapter(Context context, JSONArray jSONArray) {
        this.context = context;
        this.items = jSONArray;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        NoteViewHolder vh = (NoteViewHolder) holder;
        try {
            currentObject = items.getJSONObject(position);
            NoteViewHolder.getTitleView(vh).setText(currentObject.getString("title"));
            NoteViewHolder.getDateView(vh).setText(currentObject.getString("create_time"));
            currentContent = currentObject.getString("content");
            TextView contentView = NoteViewHolder.getContentView(vh);
            String content = "";
            if (currentContent != null) {
                // The first pattern strips tags, the second drops entities of 2 to 6 characters
                // between & and ;. Example: "<p>a&nbsp;b</p>" becomes "ab".
                content = currentContent.replaceAll("<(S*?)[^>]*>.*?|<.*? />", "");
                content = content.replaceAll("&.{2,6}?;","");
            }

            contentView.setText(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        vh.itemView.setOnClickListener(new NoteClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false keeps item_note's root layout params
        // and leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_note, parent, false);
        return new NoteViewHolder(view);
    }

}
