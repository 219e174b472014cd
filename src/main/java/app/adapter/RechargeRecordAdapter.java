/*
 * Lists records from a JSONArray in rows inflated from item_recharge_record. onBindViewHolder
 * hides the divider on the last row, then branches on order_category. Category 0 picks an icon and
 * title by payment_type and shows recharg_number with a '+' in an orange-red colour. Category 1
 * shows the body text as title and use_number in black. Both branches finish by showing
 * order_end_time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordAdapter extends RecyclerView.Adapter {

    public JSONArray records;
    public Context context;
    /**
     * Scratch holder overwritten on every bind; it only reflects the last row bound.
     */
    public JSONObject item;

    public RechargeRecordAdapter(Context context, JSONArray records) {
        this.context = context;
        this.records = records;
        e.p.a.u.a(context);
    }

    @Override
    public int getItemCount() {
        return records.length();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RechargeViewHolder itemHolder = (RechargeViewHolder) holder;

        try {

            // Both branches set the divider because a recycled holder may last have been the final
            // row.
            if (position == records.length() - 1) {
                RechargeViewHolder.getDivider(
                        itemHolder
                ).setVisibility(
                        View.GONE
                );
            } else {
                RechargeViewHolder.getDivider(
                        itemHolder
                ).setVisibility(
                        View.VISIBLE
                );
            }

            item = records.getJSONObject(
                    position
            );
            // order_category is read with getInt, so a missing or non-numeric value throws
            // JSONException and the rest of the row, including the end time, keeps its previous
            // values. A category other than 0 or 1 changes no icon, title or amount, so the
            // recycled holder shows the previous row's values there.
            if (item.getInt("order_category") == 0) {
                // 0xffd75e32 is a fully opaque ARGB colour. Each branch sets the amount colour so
                // a recycled row never keeps the other category's colour.
                RechargeViewHolder.getAmount(
                        itemHolder
                ).setTextColor(
                        0xffd75e32
                );
                // payment_type values other than 1, 2 or 3 leave the icon and title unchanged from
                // the holder's previous row. Each comparison calls getInt again on the same key.
                if (item.getInt("payment_type") == 1) {
                    RechargeViewHolder.getIcon(
                            itemHolder
                    ).setBackgroundResource(
                            R.drawable.coin_ali
                    );
                    RechargeViewHolder.getTitle(
                            itemHolder
                    ).setText(
                            "使用支付宝充值"
                    );
                } else if (item.getInt("payment_type") == 2 || item.getInt("payment_type") == 3) {
                    RechargeViewHolder.getIcon(
                            itemHolder
                    ).setBackgroundResource(
                            R.drawable.coin_mm
                    );
                    RechargeViewHolder.getTitle(
                            itemHolder
                    ).setText(
                            "使用微信充值"
                    );
                }
                // The amount is the stored string with '+' put in front, so a value of 50 shows as
                // +50.
                RechargeViewHolder.getAmount(
                        itemHolder
                ).setText(
                        "+" + item.getString(
                                "recharg_number"
                        )
                );
            } else if (item.getInt("order_category") == 1) {
                RechargeViewHolder.getIcon(
                        itemHolder
                ).setBackgroundResource(
                        R.drawable.coin_pay
                );
                RechargeViewHolder.getTitle(
                        itemHolder
                ).setText(
                        item.getString(
                                "body"
                        )
                );
                RechargeViewHolder.getAmount(
                        itemHolder
                ).setTextColor(
                        0xff000000
                );
                // use_number is shown exactly as stored, with no sign added.
                RechargeViewHolder.getAmount(
                        itemHolder
                ).setText(
                        item.getString(
                                "use_number"
                        )
                );
            }
            // Runs after either branch, or after neither for other categories, provided every
            // earlier read succeeded.
            RechargeViewHolder.getEndTime(
                    itemHolder
            ).setText(
                    item.getString(
                            "order_end_time"
                    )
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's Context. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater
                .from(context)
                .inflate(
                        R.layout.item_recharge_record,
                        parent,
                        false
                );
        return new RechargeViewHolder(
                view
        );
    }

    /**
     * Finds the record row's icon, texts and divider once; the static getters return those fields.
     */
    static class RechargeViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;
        public TextView endTimeView;
        public TextView amountView;
        public View dividerView;

        public RechargeViewHolder(View itemView) {
            super(
                    itemView
            );
            iconView = (ImageView) itemView.findViewById(R.id.rechargeItemIconIv);
            titleView = (TextView) itemView.findViewById(R.id.rechargeItemTitleTv);
            endTimeView = (TextView) itemView.findViewById(R.id.rechargeItemEndTimeTv);
            amountView = (TextView) itemView.findViewById(R.id.rechargeItemAmountTv);
            dividerView = itemView.findViewById(R.id.rechargeItemDivider);
        }

        public static View getDivider(RechargeViewHolder self) {
            return self.dividerView;
        }

        public static TextView getAmount(RechargeViewHolder self) {
            return self.amountView;
        }

        public static ImageView getIcon(RechargeViewHolder self) {
            return self.iconView;
        }

        public static TextView getTitle(RechargeViewHolder self) {
            return self.titleView;
        }

        public static TextView getEndTime(RechargeViewHolder self) {
            return self.endTimeView;
        }
    }
}
