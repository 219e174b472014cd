/*
 * Shows a JSONArray of folders, each row with folder_name and create_time, and reports row taps
 * through an OnFolderClickListener. A row gets a tap handler only if a listener is already set
 * when the row is bound; setting one later affects only rows bound afterward. There is no per-row
 * state to reset, since the bind sets both texts every time.
 */
package app.cloud.adapter;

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

public class FolderListAdapter extends RecyclerView.Adapter{

    public Context context;
    public JSONArray items;
    /**
     * Read at bind time and again through FolderClickListener when a row is tapped.
     */
    public OnFolderClickListener listener;
    /**
     * Overwritten by each bind, so it reflects only the last bound item.
     */
    public JSONObject currentItem;

    public FolderListAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
    }

    public void setListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        FolderViewHolder holder = (FolderViewHolder) v;

        try {
            currentItem = items.getJSONObject(position);

            TextView nameView = FolderViewHolder.getNameView(holder);
            // Each entry must have string fields folder_name and create_time; a missing one throws
            // JSONException.
            nameView.setText(currentItem.getString("folder_name"));

            TextView timeView = FolderViewHolder.getTimeView(holder);
            timeView.setText(currentItem.getString("create_time"));

            // With no listener set, a recycled holder keeps any click handler it already had.
            if (listener != null) {
                holder.itemView.setOnClickListener(new FolderClickListener(this,position));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( context)
                .inflate(R.layout.folder_item, parent, false);

        return new FolderViewHolder (view);
    }

    class FolderViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView timeView;

        public FolderViewHolder (View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.folder_item_name);
            timeView = (TextView) view.findViewById(R.id.folder_item_time);
        }

        public static TextView getNameView(FolderViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getTimeView(FolderViewHolder holder) {
            return holder.timeView;
        }
    }

    /**
     * Receives the adapter position of the tapped folder; the caller maps it back to items.
     */
    public interface OnFolderClickListener{
        void onItemClick(int position);
    }

}
