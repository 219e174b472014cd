package app.cloud.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrinor.file.R;

import app.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for SMS records with "person", "address", "smsdate" and "body".
 */
public class SmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public JSONArray items;
    public JSONObject item;
    public Context context;

    public SmsAdapter(Context context,JSONArray items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SmsViewHolder viewHolder = (SmsViewHolder)holder;
        try {
            item = items.getJSONObject(i);
            // The check is against the text "null", which is what getString yields for a JSON null
            // on Android. Without a person, the name view is hidden and the address is
            // left-aligned.
            if(item.getString("person").equals("null")){
                viewHolder.personView.setVisibility(View.GONE);
                viewHolder.addressView.setGravity(Gravity.LEFT);
            }else {
                viewHolder.personView.setText(item.getString("person"));
                // When a person is present, the address is centred under the name.
                viewHolder.addressView.setGravity(Gravity.CENTER);
            }
            viewHolder.addressView.setText(item.getString("address"));
            // smsdate must hold a decimal long. Otherwise Long.parseLong throws
            // NumberFormatException, which the JSONException handler does not catch.
            viewHolder.dateView.setText(CommonUtils.formatDateTime(Long.parseLong(item.getString("smsdate"))));
            viewHolder.bodyView.setText(item.getString("body"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemview = inflater.inflate(R.layout.item_sms,viewGroup,false);
        return new SmsViewHolder(itemview);
    }

    class SmsViewHolder extends RecyclerView.ViewHolder {
        public TextView personView;
        public TextView addressView;
        public TextView dateView;
        public TextView bodyView;

        public SmsViewHolder(View itemView) {
            super(itemView);
            this.personView = (TextView)itemView.findViewById(R.id.sms_title);
            this.addressView = (TextView)itemView.findViewById(R.id.sms_address);
            this.dateView = (TextView)itemView.findViewById(R.id.sms_date);
            this.bodyView = (TextView)itemView.findViewById(R.id.sms_body);
        }

        /**
         * Static accessors that let other classes reach the row views.
         */
        public static TextView getPersonView(SmsViewHolder holder) {
            return holder.personView;
        }
        public static TextView getAddressView(SmsViewHolder holder) {
            return holder.addressView;
        }
        public static TextView getDateView(SmsViewHolder holder) {
            return holder.dateView;
        }
        public static TextView getBodyView(SmsViewHolder holder) {
            return holder.bodyView;
        }
    }
}
