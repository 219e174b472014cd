/*
 * Binds JSON files into rows that show "filename" and "update_time". Unlike the other list
 * adapters here, the name key is "filename" rather than "file_name". When callback is set at bind
 * time, each row gets a WordFileClickListener with its position, and that listener casts callback
 * to SelectCloudWordFileActivity.ItemClickListener. currentItem holds the file bound last.
 */
package app.file.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordFileAdapter extends RecyclerView.Adapter {

    public WordFileCallback callback;
    /**
     * Indexed by adapter position; each element needs "filename" and "update_time".
     */
    public JSONArray files;
    public JSONObject currentItem;
    public Context context;

    public WordFileAdapter(Context context, JSONArray files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with false lets the root's layout parameters be resolved against the
        // RecyclerView, which then attaches the view itself.
        View child = inflater.inflate(R.layout.item_word_file,parent,false);
        return new WordFileViewHolder(child);
    }

    @Override
    public int getItemCount() {
        return this.files.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordFileViewHolder vh = (WordFileViewHolder) holder;
        try {
            currentItem = files.getJSONObject(position);
            (vh.getNameView()).setText(currentItem.getString("filename"));
            (vh.getTimeView()).setText(currentItem.getString("update_time"));
            // Rows bound while callback is null get no click listener.
            if (callback != null ) {
                ((WordFileViewHolder)holder).itemView.setOnClickListener(new WordFileClickListener(this, position));
            }
        } catch (JSONException e) {
            // If "update_time" is missing, the name set just before stays while the time view
            // keeps its previous text.
            e.printStackTrace();
        }

    }

    /**
     * WordFileClickListener casts it to the concrete listener type it
     * needs.
     */
    public interface WordFileCallback {
        /**
         * Receives the row's adapter position captured at bind time.
         */
        void onItemClick(int position);
    }

    class WordFileViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView timeView;

        public WordFileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.word_name);
            timeView = itemView.findViewById(R.id.word_time);
        }

        TextView getNameView() {
            return nameView;
        }

        TextView getTimeView() {
            return timeView;
        }
    }
}
