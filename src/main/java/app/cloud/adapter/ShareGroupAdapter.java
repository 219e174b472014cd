/*
 * Binds a JSONArray of share groups to rows that show group_name and a state label, and opens
 * ShareCloudGroupDetailActivity on tap through ShareGroupClickListener. The type string given at
 * construction is passed on to every detail screen. The state field is read as a string and parsed
 * to an integer. Only 0 and 1 change the label, so any other value leaves whatever text and color
 * a recycled row last had.
 */
package app.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupAdapter extends RecyclerView.Adapter {

    public Context context;
    public JSONArray items;
    public JSONObject currentItem;
    /**
     * Passed unchanged as the type extra by ShareGroupClickListener.
     */
    public String type;

    public ShareGroupAdapter(Context context, JSONArray items, String type){
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        GroupViewHolder holder = (GroupViewHolder) v;

        try {
            // Replaced by each bind, so it holds only the most recently bound group.
            currentItem = items.getJSONObject(position);

            TextView nameView = GroupViewHolder.getNameView(holder);
            nameView.setText(currentItem.getString("group_name"));

            // The state must be the decimal text of an integer, such as "0" or "1"; the
            // comparisons below unbox it.
            Integer state = Integer.valueOf(currentItem.getString("state"));

            if (state == 0){
                GroupViewHolder.getStateView(holder).setText("");
                GroupViewHolder.getStateView(holder).setTextColor(Color.parseColor(""));

            } else if (state == 1){
                GroupViewHolder.getStateView(holder).setText("");
                GroupViewHolder.getStateView(holder).setTextColor(Color.parseColor(""));
            }

            // Attached on every bind regardless of state, holding this position for the detail
            // lookup.
            holder.itemView.setOnClickListener(new ShareGroupClickListener(this,position));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( context)
                .inflate(R.layout.group_list_item, parent, false);

        return new GroupViewHolder (view);
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView stateView;

        public GroupViewHolder (View view) {
            super(view);

            // Neither view has a saved default, so their text comes only from the bind.
            nameView = (TextView) view.findViewById(R.id.group_item_name);
            stateView = (TextView) view.findViewById(R.id.group_item_state);
        }

        public static TextView getNameView(GroupViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getStateView(GroupViewHolder holder) {
            return holder.stateView;
        }
    }
}
