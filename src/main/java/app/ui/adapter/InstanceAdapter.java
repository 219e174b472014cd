/*
 * Lists cloud desktop instances from a JSON array, one card per element. onCreateViewHolder
 * inflates cloud_desktop_empbox, and InstanceViewHolder finds the name, state and icon views once.
 * onBindViewHolder titles each card with the part of body before the first '-' and picks the state
 * text and icon from instance_state. Taps reach the public listener field through
 * InstanceItemClickListener, which is wired only for rows bound while that field is set.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstanceAdapter extends RecyclerView.Adapter<InstanceAdapter.InstanceViewHolder> {
    public InstanceAdapter(Context context, JSONArray instances) {
        this.instances = instances;
    }
    /**
     * Callback for a tapped row; it receives the adapter position captured when the row was bound.
     */
    public interface OnInstanceActionListener {
        void onAction(int position);
    }
    public JSONArray instances;
    /**
     * Overwritten on every bind, so outside onBindViewHolder it holds the last row bound.
     */
    public JSONObject currentInstance;

    static class InstanceViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView stateView;
        public final ImageView iconView;

        public InstanceViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.empbox_name_text);

            stateView = (TextView) itemView.findViewById(R.id.empbox_state_text);

            iconView = (ImageView) itemView.findViewById(R.id.empbox_image_view);


        }

        public static TextView getTitleView(InstanceViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getStateView(InstanceViewHolder holder) {
            return holder.stateView;
        }

        public static ImageView getIconView(InstanceViewHolder holder) {
            return holder.iconView;
        }
    }

    /**
     * Assigned from outside the adapter; rows bound while it is null get no new click listener, so
     * set it before the list is bound.
     */
    public OnInstanceActionListener listener;

    @Override
    public InstanceAdapter.InstanceViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View cardView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cloud_desktop_empbox, viewGroup,false);
        return new InstanceViewHolder(cardView);
    }



    @Override
    public void onBindViewHolder(InstanceViewHolder holder, int position) {
        try {
            currentInstance=instances.getJSONObject(position);
            // For example, a body of 'A-B-C' titles the card 'A', and a body with no '-' is used
            // whole.
            String instanceType= currentInstance.getString("body").split("-")[0];
            InstanceAdapter.InstanceViewHolder.getTitleView(holder).setText(instanceType);
            // Each state sets its own text and icon; a value outside 0 to 6 sets neither, so a
            // recycled card keeps the previous row's state.
            switch (currentInstance.getInt("instance_state")){
                case 0:
                    InstanceAdapter.InstanceViewHolder.getStateView(holder).setText("创建中(3-5分钟创建完成)");
                    InstanceAdapter.InstanceViewHolder.getIconView(holder).setImageResource(R.mipmap.empbox_loading_on_icon);
                    break;
                case 1:
                    long longTime = currentInstance.getLong("instance_start_time");
                    String createTime = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss").format(new Date(longTime * 1000));
                    InstanceAdapter.InstanceViewHolder.getStateView(holder).setText("启动中");
                    InstanceAdapter.InstanceViewHolder.getIconView(holder).setImageResource(R.mipmap.empbox_loading_on_icon);
                    break;
                case 2:
                     // longTime and createTime are declared in case 1; all cases share one switch
                     // scope, so this case only assigns them and would stop compiling if those
                     // declarations moved.
                     longTime = currentInstance.getLong("instance_start_time");
                     // The seconds value is multiplied by 1000 because Date takes milliseconds,
                     // and SimpleDateFormat uses the device's default time zone.
                     createTime = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss").format(new Date(longTime * 1000));
                    InstanceAdapter.InstanceViewHolder.getStateView(holder).setText("创建时间："+createTime);
                    InstanceAdapter.InstanceViewHolder.getIconView(holder).setImageResource(R.mipmap.empbox_loading_on_icon);
                    break;
                case 3:
                    InstanceAdapter.InstanceViewHolder.getStateView(holder).setText("关机中");
                    InstanceAdapter.InstanceViewHolder.getIconView(holder).setImageResource(R.mipmap.empbox_empty_icon);
                    break;
                case 4:
                    InstanceAdapter.InstanceViewHolder.getStateView(holder).setText("已关机");
                    InstanceAdapter.InstanceViewHolder.getIconView(holder).setImageResource(R.mipmap.empbox_empty_icon);
                    break;
                case 5:
                    InstanceAdapter.InstanceViewHolder.getStateView(holder).setText("使用中");
                    InstanceAdapter.InstanceViewHolder.getIconView(holder).setImageResource(R.mipmap.empbox_loading_on_icon);
                    break;
                case 6:
                    InstanceAdapter.InstanceViewHolder.getStateView(holder).setText("实例已失效");
                    InstanceAdapter.InstanceViewHolder.getIconView(holder).setImageResource(R.mipmap.empbox_empty_icon);
                    break;
            }


        } catch (JSONException e) {
            // A missing key or a non-numeric state stops binding here and leaves the earlier views
            // as they were; the click wiring below still runs.
            e.printStackTrace();
        }
        if(listener!=null){
            holder.itemView.setOnClickListener(new InstanceItemClickListener(this,position));
        }
    }

    @Override
    public int getItemCount() {
        return instances.length();
    }
}
