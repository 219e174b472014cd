package app.cloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for groups that shows each "group_name" with its "state".
 */
public class GroupAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public JSONArray items;
    public JSONObject item;
    public Context context;
    public OnItemClickListener clickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public GroupAdapter2(Context context,JSONArray items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        GroupViewHolder viewHolder = (GroupViewHolder)holder;
        try {
            item = items.getJSONObject(i);
            viewHolder.nameView.setText(item.getString("group_name"));
            // state arrives as a string and must be numeric. Otherwise Integer.valueOf throws
            // NumberFormatException, which is not caught here.
            Integer state = Integer.valueOf(item.getString("state"));
            // 0 shows "正常" in green and 1 shows "锁定" in red. Any other value leaves the state view
            // as it was.
            if(state == 0){
                viewHolder.stateView.setText("正常");
                viewHolder.stateView.setTextColor(Color.parseColor("#0EBF7E"));
            }else if(state == 1){
                viewHolder.stateView.setText("锁定");
                viewHolder.stateView.setTextColor(Color.parseColor("#EA0909"));
            }
            // The tap listener is attached only when a click listener is set.
            if(clickListener != null){
                viewHolder.itemView.setOnClickListener(new GroupItemClickListener2(this,i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.list_group_item, null);
        return new GroupViewHolder(view);
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView stateView;

        public GroupViewHolder(View view) {
            super(view);
            this.nameView = (TextView)view.findViewById(R.id.tv_groupname);
            this.stateView = (TextView)view.findViewById(R.id.tv_state);
        }

        /**
         * Static accessors that let other classes reach the row views.
         */
        public static TextView getNameView(GroupViewHolder holder){
            return holder.nameView;
        }
        public static TextView getStateView(GroupViewHolder holder){
            return holder.stateView;
        }
    }
}
