/*
 * Binds a JSON array of packages into grid cells, reusing each inflated cell through a holder kept
 * as the view's tag. For each position, getView reads that JSON object and sets from its fields
 * the badge visibility, a selected or unselected background, an optional title, a duration text
 * and an optional struck-through original price. Selection is held outside the data: a caller sets
 * selectedIndex and refreshes the adapter, and the cell whose position matches gets the selected
 * background. The badge also depends on the static OrderPopup.isMember flag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.popup2.OrderPopup;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageAdapter extends BaseAdapter {
    public Context context;
    public JSONArray items;
    /**
     * Overwritten on every getView call, so it holds only the most recently bound item, not the
     * item of any particular cell.
     */
    public JSONObject currentItem;

    /**
     * Positions start at 0, so -1 matches no cell and every cell starts with the unselected
     * background.
     */
    public int selectedIndex = -1;

    public PackageAdapter(Context context, JSONArray jsonArray) {
        this.context = context;
        this.items = jsonArray;
    }

    @Override
    public int getCount() {
        // The count comes straight from the array, so items must be non-null before the grid asks
        // for it.
        return this.items.length();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed and every id is 0; click handling in PackageItemClickListener
        // reads the popup's JSON array by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PackageHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_order_popup_grid,
                    null);

            holder = new PackageHolder();
            // These view lookups run once per inflated cell; recycled cells reuse them through the
            // tag.
            holder.layout = convertView.findViewById(R.id.item_order);
            holder.titleView = convertView.findViewById(R.id.order_title);
            holder.durationView = convertView.findViewById(R.id.order_duration);
            holder.originalPriceView = convertView.findViewById(R.id.order_original_price);
            holder.currentPriceView = convertView.findViewById(R.id.order_current_price);
            holder.badgeView = convertView.findViewById(R.id.order_badge);

            // Storing the holder as the tag lets the else branch skip findViewById when a view is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = (PackageHolder) convertView.getTag();
        }

        try {
            // A non-object entry or a missing key throws JSONException, which skips the remaining
            // steps for this cell and only logs the exception.
            this.currentItem = this.items.getJSONObject(position);

            // Badge
            if (position == 1 && OrderPopup.isMember) {
                // Only position 1, the second cell, shows the badge, and only while
                // OrderPopup.isMember is true. Every other case sets GONE, so a recycled cell does
                // not keep a badge from its earlier position.
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }

            // Background
            if (this.selectedIndex == position) {
                // Example: after a click on position 2 sets selectedIndex to 2, only the cell at 2
                // gets bg_selectable and all others get bg_unselectable.
                holder.layout.setBackgroundResource(R.drawable.bg_selectable);
            } else {
                holder.layout.setBackgroundResource(R.drawable.bg_unselectable);
            }

            // Title
            if (this.currentItem.getInt("isshow_title") == 0) {
                // An isshow_title of 0 shows item_title, and any other value hides the title view.
                holder.titleView.setText(this.currentItem.getString("item_title"));
                holder.titleView.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setVisibility(View.GONE);
            }

            // Duration
            if (this.currentItem.getInt("duration_type") == 1) {
                // A duration_type of 1 appends a month unit and 2 a year unit, e.g. duration "3"
                // with type 1 gives 3 plus the month unit. Other type values set no text.
                holder.durationView.setText(this.currentItem.getString("duration") + "个月");
            } else if (this.currentItem.getInt("duration_type") == 2) {
                holder.durationView.setText(this.currentItem.getString("duration") + "年");
            }

            // Price
            if (this.currentItem.getInt("isno_now") == 1) {
                // When isno_now is 1 the list price is shown with the strike-through paint flag,
                // prefixed by the original-price label.
                holder.originalPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.originalPriceView.setPaintFlags(holder.originalPriceView.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.originalPriceView.setText("原价：" + this.currentItem.getString("price"));
                holder.originalPriceView.setVisibility(View.VISIBLE);
            } else {
                // The strike flag is masked out before the view is hidden, so a recycled cell that
                // was struck through does not carry the flag to an item without a discount.
                holder.originalPriceView.setPaintFlags(
                        holder.originalPriceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.originalPriceView.setVisibility(View.GONE);
            }

            // The current price is written for every item, whatever the other flags say.
            holder.currentPriceView.setText(this.currentItem.getString("now_price"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * One holder per inflated cell, filled once in getView and then read back from the view's tag.
     */
    class PackageHolder {
        public RelativeLayout layout;
        public TextView titleView;
        public TextView durationView;
        public TextView originalPriceView;
        public TextView currentPriceView;
        public ImageView badgeView;
    }
}
