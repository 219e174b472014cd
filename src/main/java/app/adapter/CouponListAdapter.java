/*
 * Binds a JSONArray of coupon objects to RecyclerView rows inflated from item_coupon, with one
 * visual style for the whole list chosen at construction. onCreateViewHolder builds a
 * CouponItemViewHolder that finds the row's views once. onBindViewHolder reads the coupon at the
 * row's position, applies the style's background, status icon and colours, and fills the title and
 * a validity range. When a listener has been set, it also attaches a CouponItemClickListener to
 * the action view. The public listener field must therefore be assigned before rows are bound, or
 * clicks stay unwired.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponListAdapter extends RecyclerView.Adapter {

    /**
     * Source rows. Its length is the item count, so replacing or changing it needs a notify call
     * on the adapter before the list shows the change.
     */
    public JSONArray coupons;
    public Context context;
    /**
     * Scratch holder for the coupon being bound. Each onBindViewHolder call overwrites it, so
     * afterwards it only reflects the last row bound.
     */
    public JSONObject item;
    /**
     * Chooses the row look in onBindViewHolder: 0, 1 and 2 each set a background, icon visibility
     * and text colours. Any other value sets none of these, so the recycled view keeps what an
     * earlier bind gave it.
     */
    public int style;
    /**
     * Receives row clicks. If it is still null when a row binds, that row's action view gets no
     * click handler from this adapter.
     */
    public CouponItemListener listener;

    /**
     * Scratch values for splitting the start and end dates. Every bind reuses them, so like item
     * they only hold the last bound row.
     */
    public String startTime;
    public String[] startParts;
    public String endTime;
    public String[] endParts;

    public CouponListAdapter(Context context, JSONArray array, int style) {
        this.context = context;
        this.coupons = array;
        this.style = style;
    }
    
    @Override
    public int getItemCount() {
        return coupons.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CouponItemViewHolder itemHolder = (CouponItemViewHolder) holder;

        try {
            // A JSONException from this read or any getString below jumps to the catch, so the
            // rest of this row's views keep their values from the previous bind.
            item = coupons.getJSONObject(
                    position
            );

            // Style 0 uses the usable background and hides the status icon. Styles 1 and 2 share
            // the unusable background and grey text colours and differ only in the icon drawable.
            if (style == 0) {

                CouponItemViewHolder.getContainer(
                        itemHolder
                ).setBackgroundResource(
                        R.drawable.horizontal_coupon_usable
                );
                CouponItemViewHolder.getStatusIcon(
                        itemHolder
                ).setVisibility(
                        View.GONE
                );
                CouponItemViewHolder.getTitle(
                        itemHolder
                ).setTextColor(
                        Color.parseColor(
                                "#FB4B69"
                        )
                );
                CouponItemViewHolder.getValidity(
                        itemHolder
                ).setTextColor(
                        Color.parseColor(
                                "#FFFFFF"
                        )
                );
            } else if (style == 1) {

                CouponItemViewHolder.getContainer(
                        itemHolder
                ).setBackgroundResource(
                        R.drawable.horizontal_coupon_unusable
                );
                CouponItemViewHolder.getStatusIcon(
                        itemHolder
                ).setVisibility(
                        View.VISIBLE
                );
                CouponItemViewHolder.getStatusIcon(
                        itemHolder
                ).setBackgroundResource(
                        R.drawable.horizontal_coupon_label_grey_used
                );
                CouponItemViewHolder.getTitle(
                        itemHolder
                ).setTextColor(
                        Color.parseColor(
                                "#333333"
                        )
                );
                CouponItemViewHolder.getValidity(
                        itemHolder
                ).setTextColor(
                        Color.parseColor(
                                "#999999"
                        )
                );
            } else if (style == 2) {

                CouponItemViewHolder.getContainer(
                        itemHolder
                ).setBackgroundResource(
                        R.drawable.horizontal_coupon_unusable
                );
                CouponItemViewHolder.getStatusIcon(
                        itemHolder
                ).setVisibility(
                        View.VISIBLE
                );
                CouponItemViewHolder.getStatusIcon(
                        itemHolder
                ).setBackgroundResource(
                        R.drawable.horizontal_coupon_label_grey_invalid
                );
                CouponItemViewHolder.getTitle(
                        itemHolder
                ).setTextColor(
                        Color.parseColor(
                                "#333333"
                        )
                );
                CouponItemViewHolder.getValidity(
                        itemHolder
                ).setTextColor(
                        Color.parseColor(
                                "#999999"
                        )
                );
            }

            CouponItemViewHolder.getTitle(
                    itemHolder
            ).setText(
                    item.getString(
                            "coupon_title"
                    )
            );

            // Each date is split on '-', and its first three pieces are joined with '.'. A value
            // shaped YYYY-MM-DD hh:mm gives YYYY.MM.DD hh:mm, because the time stays in the third
            // piece. Fewer than three pieces throws ArrayIndexOutOfBoundsException, which the
            // JSONException catch does not handle.
            startTime = item.getString("start_time");
            startParts = startTime.split("-");
            endTime = item.getString("end_time");
            endParts = endTime.split("-");

            // The shown text is the fixed label, then the start and end in that dotted form joined
            // by '-'.
            CouponItemViewHolder.getValidity(
                    itemHolder
            ).setText(
                    "有效期:" + startParts[0] + "." + startParts[1] + "." + startParts[2] + "-" + endParts[0] + "." + endParts[1] + "." + endParts[2]
            );
            // A new listener object is made on every bind so it captures this row's position. When
            // listener is null, the action view keeps any click handler left by an earlier bind of
            // the recycled holder.
            if (this.listener != null) {
                CouponItemViewHolder.getAction(
                        itemHolder
                ).setOnClickListener(
                        new CouponItemClickListener(
                                this,
                                position
                        )
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater
                .from(context)
                .inflate(
                        R.layout.item_coupon,
                        parent,
                        false
                );
        // viewType is ignored and every row gets the same holder class, which the cast in
        // onBindViewHolder depends on.
        return new CouponItemViewHolder(
                view
        );
    }

    /**
     * CouponItemClickListener requires the implementation to be a CouponFragment.
     */
    public interface CouponItemListener { void onItemClick(int position, JSONObject couponData); }

    /**
     * Finds the row's subviews by id once when the holder is created, so binding needs no lookups.
     * The static getters just return those fields.
     */
    static class CouponItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView titleView;
        public TextView validityView;
        public TextView actionView;
        public ImageView statusIconView;
        public CouponItemViewHolder(View itemView) {
            super(itemView);
            // Each cast assumes item_coupon declares that id with that view class. A missing id
            // leaves the field null, and the first bind that uses it fails.
            container = (RelativeLayout) itemView.findViewById(R.id.couponItemRl);
            titleView = (TextView) itemView.findViewById(R.id.couponTitleTv);
            validityView = (TextView) itemView.findViewById(R.id.couponValidityTv);
            actionView = (TextView) itemView.findViewById(R.id.couponActionTv);
            statusIconView = (ImageView) itemView.findViewById(R.id.couponIconIv);
        }

        public static RelativeLayout getContainer(CouponItemViewHolder holder) {
            return holder.container;
        }

        public static ImageView getStatusIcon(CouponItemViewHolder holder) {
            return holder.statusIconView;
        }

        public static TextView getTitle(CouponItemViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getValidity(CouponItemViewHolder holder) {
            return holder.validityView;
        }

        public static TextView getAction(CouponItemViewHolder holder) {
            return holder.actionView;
        }
    }
}
