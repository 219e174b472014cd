/*
 * Shows a JSONArray of member objects as RecyclerView rows that hold only the "member_name" text.
 * A row gets a click handler only if itemClickListener was set before the row was bound. That
 * handler, MemberItemClickListener, passes the row position back through the same field.
 */
package app.cloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberAdapter extends RecyclerView.Adapter {
    public Context context;
    public JSONArray items;
    public JSONObject currentItem;
    /**
     * Set this before binding for rows to be clickable. MemberItemClickListener casts it to
     * ShareGroupMemberClickListener, so it must be an instance of that class.
     */
    public OnMemberClickListener itemClickListener;

    public interface OnMemberClickListener {
        void onItemClick(int position);
    }
    public MemberAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder vh = (MemberViewHolder) holder;
        try {
            currentItem = items.getJSONObject(position);
            vh.getNameView().setText(currentItem.getString("member_name"));
            // When no listener is set, rows are bound without any click handler.
            if (itemClickListener !=null ){
                holder.itemView.setOnClickListener(new MemberItemClickListener(this, position));
            }
        } catch (JSONException e) {
            // A missing "member_name" or a position past the array end is caught here, and the row
            // keeps whatever text it had.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_member, null);
        MemberViewHolder vh = new MemberViewHolder(view);
        return vh;
    }
    class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public MemberViewHolder(View pItemView) {
            super(pItemView);
            nameView = pItemView.findViewById(R.id.memberName);
        }

        public TextView getNameView() {
            return nameView;
        }
    }
}
