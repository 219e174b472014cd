/*
 * Shows capacity upgrade plans from a JSONArray in a RecyclerView. onBindViewHolder highlights the
 * row equal to selectedPosition and fills title, price, duration and description from the object
 * at that position. UpgradePlanClickListener changes selectedPosition, posts the plan's id and
 * price, and calls notifyDataSetChanged, so every row rebinds with the new highlight.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpgradePlanAdapter extends RecyclerView.Adapter {

    public Context context;
    public JSONArray data;
    public JSONObject currentItem;
    /**
     * -1 means no plan is chosen, and every row then gets the normal background.
     */
    public int selectedPosition = -1;

    public UpgradePlanAdapter(Context context, JSONArray data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UpgradePlanViewHolder viewHolder = (UpgradePlanViewHolder) holder;
        try {
            currentItem = data.getJSONObject(position);
            // Every row sets its background each bind, so a reused holder never keeps an old
            // highlight.
            if (selectedPosition != -1) {
                if (selectedPosition == position) {
                    UpgradePlanViewHolder.getContainer(viewHolder).setBackgroundResource(R.drawable.xml_btn_upgrade_selected);
                } else {
                    UpgradePlanViewHolder.getContainer(viewHolder).setBackgroundResource(R.drawable.xml_btn_upgrade_normal);
                }
            } else {
                UpgradePlanViewHolder.getContainer(viewHolder).setBackgroundResource(R.drawable.xml_btn_upgrade_normal);
            }
            //标题
            String title = currentItem.getString("title");
            // An empty title hides the title view.
            if (title.equals("")) {
                UpgradePlanViewHolder.getTitleText(viewHolder).setVisibility(View.GONE);
            } else {
                UpgradePlanViewHolder.getTitleText(viewHolder).setText(title);
            }
            //价格
            int price = currentItem.getInt("price");
            // A price above 0 is shown as its number. Otherwise the price text is left as it was,
            // and UpgradeSpaceActivity.instance is finished, which requires that static field to
            // be set.
            if (price > 0) {
                UpgradePlanViewHolder.getPriceText(viewHolder).setText(price + "");
            } else {
                UpgradeSpaceActivity.instance.finish();
                Toasty.a(MyApplication.appContext, "数据异常请稍后再试").show();
            }
            //时长
            String duration = currentItem.getString("duration_unit");
            // The unit "年" is appended directly, while any other unit gets "个" before it. For
            // example, duration 1 with "年" shows "1年", and 6 with "月" shows "6个月".
            if (duration.equals("年")) {
                UpgradePlanViewHolder.getDurationText(viewHolder).setText(currentItem.getString("duration") + duration);
            } else {
                UpgradePlanViewHolder.getDurationText(viewHolder).setText(currentItem.getString("duration") + "个" + duration);
            }
            //介绍
            String desc = currentItem.getString("grade_desc");
            // An empty description hides the description view.
            if (desc.equals("")) {
                UpgradePlanViewHolder.getGradeText(viewHolder).setVisibility(View.GONE);
            } else {
                UpgradePlanViewHolder.getGradeText(viewHolder).setText(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so a row whose JSON failed can still be selected. The position is fixed
        // at bind time.
        holder.itemView.setOnClickListener(new UpgradePlanClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching applies the RecyclerView's layout params to
        // the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_upgrade_capacity, parent, false);
        return new UpgradePlanViewHolder(itemView);
    }

    /**
     * Caches the container and four TextViews of a plan row; the static getters only return the
     * fields.
     */
    static class UpgradePlanViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout container;
        public TextView titleText, priceText, durationText, gradeText;


        public UpgradePlanViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.item_upgrade_capacity_container);
            titleText = v.findViewById(R.id.item_upgrade_capacity_title);
            durationText = v.findViewById(R.id.item_upgrade_capacity_duration);
            priceText = v.findViewById(R.id.item_upgrade_capacity_price);
            gradeText = v.findViewById(R.id.item_upgrade_capacity_grade);
        }

        public static RelativeLayout getContainer(UpgradePlanViewHolder holder) {
            return holder.container;
        }

        public static TextView getTitleText(UpgradePlanViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getPriceText(UpgradePlanViewHolder holder) {
            return holder.priceText;
        }

        public static TextView getDurationText(UpgradePlanViewHolder holder) {
            return holder.durationText;
        }

        public static TextView getGradeText(UpgradePlanViewHolder holder) {
            return holder.gradeText;
        }
    }
}
