/*
 * Binds a JSONArray of group objects into RecyclerView rows, each showing a group name and a state
 * label. onCreateViewHolder inflates a row and caches its two TextViews in GroupViewHolder, and
 * onBindViewHolder reads the object at the row's position to fill them. Each bound row gets a
 * GroupItemClickListener that holds this adapter and the position and rereads items when tapped,
 * so items must still match the rows on screen.
 */
package app.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupAdapter extends RecyclerView.Adapter {
    public Context context;
    public JSONArray items;
    /**
     * Shared by every bind, so after scrolling it holds whichever row was bound last, not the one
     * a user taps.
     */
    public JSONObject currentItem;
    public GroupAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        // The row count follows the array directly, so items must be non-null before the list is
        // laid out.
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder vh = (GroupViewHolder) holder;
        try {
            currentItem = items.getJSONObject(position);
            vh.getNameView().setText(currentItem.getString("group_name"));
            // "state" is read as a string and then parsed. A non-numeric value throws
            // NumberFormatException, which the JSONException handler below does not catch.
            Integer state = Integer.valueOf(currentItem.getString("state"));
            // Values other than 0 and 1 skip both branches, so a recycled holder keeps the state
            // text and colour from its earlier row.
            if(state == 0){
                vh.getStateView().setText("");
                vh.getStateView().setTextColor(Color.parseColor(""));
            }else if(state == 1){
                vh.getStateView().setText("");
                vh.getStateView().setTextColor(Color.parseColor(""));
            }
            // A new listener is attached on every bind, replacing the one left from the holder's
            // previous position.
            holder.itemView.setOnClickListener(new GroupItemClickListener(this, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = View.inflate(context, R.layout.item_group, null);
        RecyclerView.ViewHolder vh = new GroupViewHolder(v1);
        return vh;
    }
    class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView stateView;
        public GroupViewHolder(View pItemView) {
            super(pItemView);
            nameView = pItemView.findViewById(R.id.name);
            stateView = pItemView.findViewById(R.id.state);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getStateView() {
            return stateView;
        }
    }
}
