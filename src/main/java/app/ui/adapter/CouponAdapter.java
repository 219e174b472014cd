/*
 * Shows a JSON array of coupons as cards in a RecyclerView and marks each one selectable or
 * unavailable by comparing its coupon_price tier with the amount given at construction.
 * onCreateViewHolder inflates card_coupon, and CouponViewHolder looks up the title, validity and
 * pill views once. onBindViewHolder fills those views for one position and attaches a
 * CouponPickListener, which later reads the button label and the coupons array held here. The row
 * count is the array length, so the array must be non-null before the adapter is attached.
 */
package app.ui.adapter;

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

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    /**
     * Scratch fields that every bind overwrites; afterwards they hold the values of the last row
     * bound, not those of any particular visible row.
     */
    public JSONObject currentCoupon;
    public String startTime;
    public String[] startParts;
    public String endTime;
    public String[] endParts;
    public JSONArray coupons;
    /**
     * Amount tested against each coupon's tier in onBindViewHolder; userLevel is only passed on in
     * the CouponEvent that a pick posts.
     */
    public double price;
    public int userLevel;
    static class CouponViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView validityView;
        public final Button actionButton;

        public CouponViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.coupon_title);
            validityView = (TextView) itemView.findViewById(R.id.coupon_validity);
            actionButton = (Button) itemView.findViewById(R.id.coupon_pill);


        }

        public static Button getActionButton(CouponViewHolder holder) {
            return holder.actionButton;
        }

        public static TextView getTitleView(CouponViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getValidityView(CouponViewHolder holder) {
            return holder.validityView;
        }
    }
    public CouponAdapter(Context context, JSONArray coupons, double money, int level) {
        this.coupons = coupons;
        price = money;
        userLevel = level;
    }

    @Override
    public int getItemCount() {
        return coupons.length();
    }

    @Override
    public CouponAdapter.CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View cardView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_coupon, viewGroup,false);
        return new CouponViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(CouponAdapter.CouponViewHolder holder, final int position) {
        try {
            currentCoupon = coupons.getJSONObject(position);
            int level = currentCoupon.getInt("coupon_price");
            // coupon_price acts as a tier. Tier 1 needs a positive amount other than 10, tier 3
            // needs more than 10, and tier 5 needs more than 20. For example, with amount 15, tier
            // 3 matches the second branch and shows 可选, while tier 5 falls to the else and shows
            // 不可用.
            if ((price>0 && price!=10) && level==1) {
                CouponAdapter.CouponViewHolder.getActionButton(holder).setText("可选");

                CouponAdapter.CouponViewHolder.getActionButton(holder).setBackgroundResource(R.drawable.capsule_green);
            }
            else if(price>10 && price<=20 && (level==3 || level==1)) {
                CouponAdapter.CouponViewHolder.getActionButton(holder).setText("可选");

                CouponAdapter.CouponViewHolder.getActionButton(holder).setBackgroundResource(R.drawable.capsule_green);
            }
            else if(price>20 && (level==5 || level==3 || level==1)) {
                CouponAdapter.CouponViewHolder.getActionButton(holder).setText("可选");

                CouponAdapter.CouponViewHolder.getActionButton(holder).setBackgroundResource(R.drawable.capsule_green);
            }
            else {
                CouponAdapter.CouponViewHolder.getActionButton(holder).setText("不可用");

                CouponAdapter.CouponViewHolder.getActionButton(holder).setBackgroundResource(R.drawable.capsule_red);
            }

            CouponAdapter.CouponViewHolder.getTitleView(holder).setText(currentCoupon.getString("coupon_title"));
            startTime = currentCoupon.getString("start_time");
            // Both dates are split on '-' and their first three parts are joined with dots; a
            // value with fewer than three parts throws ArrayIndexOutOfBoundsException, which the
            // JSONException handler below does not catch.
            startParts = startTime.split("-");
            endTime = currentCoupon.getString("end_time");
            endParts = endTime.split("-");
            CouponAdapter.CouponViewHolder.getValidityView(holder).setText("有效期:" + startParts[0] + "." + startParts[1] + "." + startParts[2] + "-" + endParts[0] + "." + endParts[1] + "." + endParts[2]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Attached even when parsing failed; the listener keeps the position from bind time and
        // acts on the button's label, not on the coupon data.
        CouponAdapter.CouponViewHolder.getActionButton(holder).setOnClickListener(new CouponPickListener(this, holder, position));


    }
}
