/*
 * Shows a JSONArray of coupons in rows inflated from item_coupon_select and lets the user pick
 * one. selectedPosition starts at -1. Every bind attaches a CouponSelectClickListener to the row's
 * button; on click it sets selectedPosition and calls notifyDataSetChanged. After that,
 * onBindViewHolder marks the chosen row with one label and background and every other row with
 * another. Title and validity text come from the coupon JSON on each bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponSelectAdapter extends RecyclerView.Adapter {


    public JSONArray coupons;
    public JSONObject item;
    /**
     * Index of the chosen coupon, or -1 while none is chosen.
     */
    public int selectedPosition = -1;

    public String startTime;
    public String[] startParts;
    public String endTime;
    public String[] endParts;

    /**
     * The context argument is not stored; onCreateViewHolder takes its Context from the parent
     * view instead.
     */
    public CouponSelectAdapter(Context context, JSONArray coupons) {
        this.coupons = coupons;
    }
    
    @Override
    public int getItemCount() {
        return coupons.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CouponViewHolder itemHolder = (CouponViewHolder) holder;

        try {
            item = coupons.getJSONObject(
                    position
            );

            // While nothing is selected, the button keeps the label and background from the
            // layout, or whatever an earlier bind of the recycled holder set.
            if (selectedPosition != -1) {
                // Only the selected index gets the first label and background; every other row is
                // reset, so a recycled holder never keeps a stale selected look.
                if (selectedPosition == position) {
                    CouponViewHolder.getActionButton(
                            itemHolder
                    ).setText(
                            "已选"
                    );
                    CouponViewHolder.getActionButton(
                            itemHolder
                    ).setBackgroundResource(
                            R.drawable.coupon_2
                    );
                } else {
                    CouponViewHolder.getActionButton(
                            itemHolder
                    ).setText(
                            "可选"
                    );
                    CouponViewHolder.getActionButton(
                            itemHolder
                    ).setBackgroundResource(
                            R.drawable.coupon_3
                    );
                }
            }

            CouponViewHolder.getTitle(
                    itemHolder
            ).setText(
                    item.getString(
                            "coupon_title"
                    )
            );

            // The first three '-'-separated pieces of each date are joined by '.'. Fewer than
            // three pieces throws ArrayIndexOutOfBoundsException, which the catch below does not
            // handle.
            startTime = item.getString("start_time");
            startParts = startTime.split("-");
            endTime = item.getString("end_time");
            endParts = endTime.split("-");

            CouponViewHolder.getValidity(
                    itemHolder
            ).setText(
                    "有效期:" + startParts[0] + "." + startParts[1] + "." + startParts[2] + "-" + endParts[0] + "." + endParts[1] + "." + endParts[2]
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This sits outside the try, so the button still gets its click handler when this row's
        // JSON fails to parse.
        CouponViewHolder.getActionButton(
                itemHolder
        ).setOnClickListener(
                new CouponSelectClickListener(
                        this,
                        position
                )
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        R.layout.item_coupon_select,
                        parent,
                        false
                );
        return new CouponViewHolder(
                view
        );
    }


    /**
     * Holder whose view fields are final and found by id once in the constructor.
     */
    static class CouponViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView validityView;
        public final Button actionButton;

        public CouponViewHolder(View itemView) {
            super(
                    itemView
            );
            titleView = (TextView) itemView.findViewById(R.id.couponSelectTitleTv);
            validityView = (TextView) itemView.findViewById(R.id.couponSelectDateTv);
            actionButton = (Button) itemView.findViewById(R.id.couponSelectBtn);
        }

        public static Button getActionButton(CouponViewHolder holder) {
            return holder.actionButton;
        }

        public static TextView getTitle(CouponViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getValidity(CouponViewHolder holder) {
            return holder.validityView;
        }
    }
}
