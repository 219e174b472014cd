/*
 * Binds a JSONArray of downloadable files to rows built from the download_file_item layout,
 * showing each filename and giving the time view a ListDownloadClickListener. The context goes to
 * u.a in the constructor, before any bind. Each holder records the time view's starting text. A
 * bind puts that text back and enables the view, so a recycled row drops whatever a previous
 * item's download callbacks set.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import e.p.a.u;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Each entry needs string fields filename, read here, and path, read by
     * ListDownloadClickListener.
     */
    public JSONArray items;
    /**
     * Overwritten on every bind; it reflects the most recently bound row only.
     */
    public JSONObject currentItem;

    public DownloadListAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
        u.a(this.context);
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        ItemViewHolder holder = (ItemViewHolder) v;
        // Resetting happens before the item is read, so a failing item still leaves the row
        // enabled with its default text.
        ItemViewHolder.getTimeView(holder).setEnabled(true);
        ItemViewHolder.getTimeView(holder).setText(holder.defaultTimeText);

        try {
            currentItem = items.getJSONObject(position);

            TextView nameView = ItemViewHolder.getNameView(holder);
            nameView.setText(currentItem.getString("filename"));

            TextView timeView = ItemViewHolder.getTimeView(holder);
            // A fresh listener per bind pins this position and holder, which ListDownloadListener
            // checks against the holder's current position.
            timeView.setOnClickListener(new ListDownloadClickListener(this,position,holder));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( context)
                .inflate(R.layout.download_file_item, parent, false);

        return new ItemViewHolder (view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView timeView;
        public CharSequence defaultTimeText;

        public ItemViewHolder (View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.download_item_name);
            timeView = (TextView) view.findViewById(R.id.download_item_time);
            // Read once at creation so binds can undo text changes made by the callbacks.
            defaultTimeText = timeView.getText();
        }

        public static TextView getNameView(ItemViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getTimeView(ItemViewHolder holder) {
            return holder.timeView;
        }
    }
}
