package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrinor.file.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for contacts with "name" and "phonenum", each row having dial and message buttons.
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public JSONArray items;
    public JSONObject item;
    public Context context;
    public RxPermissions permissions;

    /**
     * The RxPermissions instance is held on the adapter as passed in.
     */
    public ContactAdapter(Context context, JSONArray items, RxPermissions permissions) {
        this.context = context;
        this.items = items;
        this.permissions = permissions;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
       ContactViewHolder viewHolder =(ContactViewHolder)holder;
       try{
            // item is a shared field that is overwritten on every bind.
            item = items.getJSONObject(position);
            viewHolder.nameView.setText(item.getString("name"));
            viewHolder.phoneView.setText(item.getString("phonenum"));
            // New listeners are made on each bind so they use this row's current position.
            viewHolder.callButton.setOnClickListener(new DialClickListener(this,position));
            viewHolder.messageButton.setOnClickListener(new MessageClickListener(this,position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with the parent but not attaching keeps the row's layout params.
        View itemview = inflater.inflate(R.layout.item_contact,viewGroup,false);
        return new ContactViewHolder(itemview);
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView phoneView;
        public ImageButton messageButton;
        public ImageButton callButton;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView)itemView.findViewById(R.id.contact_name);
            this.phoneView = (TextView)itemView.findViewById(R.id.contact_phone);
            this.messageButton = (ImageButton)itemView.findViewById(R.id.contact_message);
            this.callButton = (ImageButton)itemView.findViewById(R.id.contact_dial);
        }

        /**
         * Static accessors that let other classes reach the row views.
         */
        public static TextView getNameView(ContactViewHolder holder){
            return holder.nameView;
        }
        public static TextView getPhoneView(ContactViewHolder holder){
            return holder.phoneView;
        }
        public static ImageButton getCallButton(ContactViewHolder holder){
            return holder.callButton;
        }
        public static ImageButton getMessageButton(ContactViewHolder holder){
            return holder.messageButton;
        }
    }
}
