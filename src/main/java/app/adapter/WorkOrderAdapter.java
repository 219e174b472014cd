/*
 * Shows work orders from a JSON array in a RecyclerView, turning numeric type and state codes into
 * fixed labels and giving each row a click listener that opens that order's detail screen.
 * onCreateViewHolder inflates a row, and the holder looks up its four text views once.
 * onBindViewHolder fills them from the object at the bound position. currentItem and content are
 * overwritten on every bind, so they only reflect the last row bound.
 */
package app.adapter;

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

public class WorkOrderAdapter extends RecyclerView.Adapter {
    public Context context;
    public JSONArray items;

    public String content;
    public JSONObject currentItem;

    public WorkOrderAdapter(Context context, JSONArray jsonArray) {
        this.context = context;
        this.items = jsonArray;

        e.p.a.u.a(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the RecyclerView's layout params, while
        // leaving attaching to RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_order_list, parent,
                false);
        return new WorkOrderHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        WorkOrderHolder holder = (WorkOrderHolder) viewHolder;
        try {
            // A missing key or non-object entry throws JSONException and skips the remaining text
            // updates for this row. The click listener below is still attached.
            this.currentItem = this.items.getJSONObject(position);

            // Type
            if (this.currentItem.getInt("order_type") == 1) {
                // An order_type of 1 picks the first type label. Every other value, including 0 or
                // a missing-but-numeric code, falls to the second label.
                holder.getTypeView(holder).setText("类型：云电脑");
            } else {
                holder.getTypeView(holder).setText("类型：网盘");
            }

            // State
            int state = this.currentItem.getInt("order_state");
            // State 1 and 2 get their own labels. Any other value, such as 0 or 3, shows the
            // closed label.
            if (state == 1) {
                holder.getStateView(holder).setText("工单已分发");
            } else if (state == 2) {
                holder.getStateView(holder).setText("处理中");
            } else {
                holder.getStateView(holder).setText("已结单");
            }

            holder.getTimeView(holder).setText(this.currentItem.getString("order_time"));


            this.content = this.currentItem.getString("content");
            // Content longer than 24 characters gets three tab characters in front, e.g. 30
            // characters are indented and exactly 24 are not.
            if (this.content.length() > 24) {
                holder.getContentView(holder).setText("\t\t\t" + this.content);
            } else {
                holder.getContentView(holder).setText(this.content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new listener is made on each bind with the current position. It reads items again when
        // clicked rather than keeping this row's object.
        holder.itemView.setOnClickListener(new WorkOrderClickListener(this, position));
    }

    /**
     * Holds the row's four text views, found once when the holder is built.
     */
    class WorkOrderHolder extends RecyclerView.ViewHolder {
        public TextView typeView;
        public TextView stateView;

        public TextView timeView;

        public TextView contentView;

        public WorkOrderHolder(@NonNull View itemView) {
            super(itemView);

            typeView = itemView.findViewById(R.id.work_order_type);
            stateView = itemView.findViewById(R.id.work_order_state);
            timeView = itemView.findViewById(R.id.work_order_time);
            contentView = itemView.findViewById(R.id.work_order_content);
        }

        /**
         * Each getter returns the view of the holder passed in, not of this; the adapter passes
         * the holder itself, so both are the same object.
         */
        public TextView getTypeView(WorkOrderHolder holder) {
            return holder.typeView;
        }

        public TextView getStateView(WorkOrderHolder holder) {
            return holder.stateView;
        }

        public TextView getTimeView(WorkOrderHolder holder) {
            return holder.timeView;
        }

        public TextView getContentView(WorkOrderHolder holder) {
            return holder.contentView;
        }
    }
}
