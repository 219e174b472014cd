/*
 * Shows purchase plans from a JSONArray in an AdapterView. getView reuses rows through a holder
 * kept in the view tag, then styles each row. The row equal to selectedPosition is styled by
 * selectedState (1, 2 or 3) and discount; every other row is reset to plain style. These three
 * public fields are set from outside, and the list shows new values only after the caller asks it
 * to refresh.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudPlanAdapter extends BaseAdapter {

    public Context context;
    public JSONArray data;
    public JSONObject currentItem;
    /**
     * -1 matches no row, because positions start at 0.
     */
    public int selectedPosition = -1;
    /**
     * Picks the styling branch for the selected row. A value other than 1, 2 or 3 skips the
     * switch, so only the selected background is applied and the texts keep what the reused view
     * last showed.
     */
    public int selectedState = -1;
    /**
     * Whole amount subtracted from the integer price to form the discounted price.
     */
    public int discount = 0;


    public CloudPlanAdapter(Context context, JSONArray array) {
        this.context = context;
        this.data = array;
    }


    @Override
    public int getCount() {
        return data.length();
    }

    @Override
    public Object getItem(int position) {
        // Every row returns a null item and id 0, so callers must look up plan data in data by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CloudPlanHolder holder;
        // A new row is inflated and its views cached only when there is no view to reuse;
        // otherwise the cached holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_upgrade_plan, parent, false);
            holder = new CloudPlanHolder();
            holder.cloudmText = convertView.findViewById(R.id.item_upgrade_plans_cloudm);
            holder.priceText = convertView.findViewById(R.id.item_upgrade_plans_price);
            holder.container = convertView.findViewById(R.id.item_upgrade_plans_container);
            holder.discountText = convertView.findViewById(R.id.item_upgrade_plans_discount_price);
            convertView.setTag(holder);
        } else {
            holder = (CloudPlanHolder) convertView.getTag();
        }

        try {
            currentItem = data.getJSONObject(position);
            if (selectedPosition == position) {
                switch (selectedState) {
                    case 1: {
                        holder.cloudmText.setText(currentItem.getString("cloudm_num") + "朵");
                        holder.priceText.setText("售价:" + currentItem.getString("price") + "元");
                        // Passing only STRIKE_THRU replaces all other paint flags, and the next
                        // line ORs the same flag again, so strike-through ends up as the only
                        // flag.
                        holder.priceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.discountText.setVisibility(View.VISIBLE);
                        // getInt throws if price is not numeric. For example, price 100 with
                        // discount 20 shows 80 as the discounted price.
                        int cloudPrice = currentItem.getInt("price") - discount;
                        holder.discountText.setText("优惠价:" + cloudPrice + "元");
                        break;
                    }
                    case 2: {
                        // Html.fromHtml renders the count followed by an orange "x2"; the price is
                        // shown without strike-through and the discount line is hidden.
                        String content = currentItem.getString("cloudm_num") + "朵 <font color=\"#FF7555\">x2</font>";
                        holder.cloudmText.setText(Html.fromHtml(content));
                        holder.priceText.setText("售价:" + currentItem.getString("price") + "元");
                        holder.discountText.setVisibility(View.GONE);
                        // The strike-through must be cleared because a reused view may still carry
                        // it from a state 1 or 3 row.
                        holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        break;
                    }
                    case 3: {
                        // In state 3 the discount applies only to the plan priced exactly 100. A
                        // plan priced 50, say, is shown plain.
                        if (currentItem.getInt("price") == 100) {
                            holder.cloudmText.setText(currentItem.getString("cloudm_num") + "朵");
                            holder.priceText.setText("售价:" + currentItem.getString("price") + "元");
                            holder.priceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.discountText.setVisibility(View.VISIBLE);
                            int cloudPrice = currentItem.getInt("price") - discount;
                            holder.discountText.setText("优惠价:" + cloudPrice + "元");
                        } else {
                            // This background does not last, because the selected background is
                            // set right after the switch for the selected row.
                            holder.container.setBackgroundResource(R.drawable.xml_btn_orange_normal);
                            holder.cloudmText.setText(currentItem.getString("cloudm_num") + "朵");
                            holder.priceText.setText("售价:" + currentItem.getString("price") + "元");
                            holder.discountText.setVisibility(View.GONE);
                            holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                        break;
                    }
                }
                // Runs after the switch for every state, so the selected row always ends with the
                // selected background.
                holder.container.setBackgroundResource(R.drawable.xml_btn_orange_selected);
            } else {
                // Resets every property the selected branches change (background, strike-through,
                // discount visibility), so a reused view never carries selection styling.
                holder.container.setBackgroundResource(R.drawable.xml_btn_orange_normal);
                holder.cloudmText.setText(currentItem.getString("cloudm_num") + "朵");
                holder.priceText.setText("售价:" + currentItem.getString("price") + "元");
                holder.discountText.setVisibility(View.GONE);
                holder.priceText.setPaintFlags(holder.priceText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Stored in the row's tag so a reused view returns its already-found views.
     */
    class CloudPlanHolder {
        public TextView cloudmText;
        public TextView priceText;
        public TextView discountText;
        public LinearLayout container;
    }
}
