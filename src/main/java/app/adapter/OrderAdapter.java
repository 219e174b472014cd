/*
 * Lists payment orders from a JSONArray in a RecyclerView. onCreateViewHolder inflates
 * item_space_order, OrderViewHolder caches six TextViews, and onBindViewHolder writes labelled
 * values from the JSON object at the bound position into them. Rows have no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter {

    public Context context;
    public JSONArray data;
    /**
     * Overwritten on every bind, so it only reflects the most recently bound row.
     */
    public JSONObject currentItem;

    public OrderAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder viewHolder = (OrderViewHolder) holder;
        try {
            currentItem = data.getJSONObject(position);
            // A missing key throws JSONException, which stops filling this row and leaves later
            // views with their previous text. Each labelled value goes into the view named in its
            // getter call here: status into amountText, time into stateText, capacity into
            // timeText and amount into capacityText.
            OrderViewHolder.getOrderNoText(viewHolder).setText("订单号码：" + currentItem.getString("out_trade_no"));
            // The string "1" maps to the failed label; any other state value maps to success.
            if (currentItem.getString("state").equals("1")) {
                OrderViewHolder.getAmountText(viewHolder).setText("状态：失败");
            } else {
                OrderViewHolder.getAmountText(viewHolder).setText("状态：成功");
            }
            // Category "1" shows the WeChat Pay label; any other value shows the Alipay label.
            if (currentItem.getString("category").equals("1")) {
                OrderViewHolder.getPayMethodText(viewHolder).setText("支付方式：微信");
            } else {
                OrderViewHolder.getPayMethodText(viewHolder).setText("支付方式：支付宝");
            }
            String time = currentItem.getString("order_time");
            OrderViewHolder.getStateText(viewHolder).setText("时间：" + time);
            // The body value gets "GB" appended; for example, body "50" shows the capacity as
            // 50GB.
            OrderViewHolder.getTimeText(viewHolder).setText("升级容量：" + currentItem.getString("body") + "GB");
            // The amount is read from the key "prize".
            OrderViewHolder.getCapacityText(viewHolder).setText("支付金额：" + currentItem.getString("prize") + "元");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so layout params declared on the item's root are not resolved
        // against the RecyclerView.
        View view = View.inflate(context, R.layout.item_space_order, null);
        return new OrderViewHolder(view);
    }

    /**
     * Looks up the six TextViews once per inflated row; the static getters only return the fields.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {

        public TextView orderNoText;
        public TextView stateText;
        public TextView payMethodText;
        public TextView timeText;
        public TextView capacityText;
        public TextView amountText;

        public OrderViewHolder(View v) {
            super(v);
            orderNoText = v.findViewById(R.id.space_order_number);
            stateText = v.findViewById(R.id.space_order_state);
            payMethodText = v.findViewById(R.id.space_order_paymethod);
            timeText = v.findViewById(R.id.space_order_time);
            capacityText = v.findViewById(R.id.space_order_capacity);
            amountText = v.findViewById(R.id.space_order_amount);
        }

        public static TextView getOrderNoText(OrderViewHolder holder) {
            return holder.orderNoText;
        }

        public static TextView getAmountText(OrderViewHolder holder) {
            return holder.amountText;
        }

        public static TextView getPayMethodText(OrderViewHolder holder) {
            return holder.payMethodText;
        }

        public static TextView getStateText(OrderViewHolder holder) {
            return holder.stateText;
        }

        public static TextView getTimeText(OrderViewHolder holder) {
            return holder.timeText;
        }

        public static TextView getCapacityText(OrderViewHolder holder) {
            return holder.capacityText;
        }
    }
}
