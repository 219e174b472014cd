package app.cloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for pending share-group invitations. Each item has "avatar", "time" and a nested "group"
 * object with "id", "manager_name" and "group_name".
 */
public class GroupInviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public JSONArray items;
    public JSONObject item;
    public JSONObject group;


    public GroupInviteAdapter(Context context, JSONArray items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        InviteViewHolder viewHolder = (InviteViewHolder) holder;
        try {
            // item and group are shared fields that are overwritten on every bind.
            item = items.getJSONObject(position);
            ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl+item.getString("avatar"), viewHolder.avatarView, MyApplication.normaloption);
            viewHolder.timeView.setText(item.getString("time"));
            group = item.getJSONObject("group");
            viewHolder.nameView.setText(group.getString("manager_name"));
            // The group name is shown inside angle brackets in the invitation text.
            viewHolder.messageView.setText("邀请您加入<"+group.getString("group_name")+">共享组！");
            // New listeners are made on each bind so they carry this row's current position.
            viewHolder.acceptButton.setOnClickListener(new GroupAcceptClickListener(this,position));
            viewHolder.refuseButton.setOnClickListener(new GroupRejectClickListener(this,position));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the answer to the group response endpoint. type is 0 from the accept listener and 1
     * from the reject listener. group_position goes to the callback so it can remove that row on
     * success.
     */
    public final void respondToInvite(String groupID, int group_position, int type){
        String mUrl = MyApplication.mcloudShareRootUrl + MyApplication.group_response;
        PostRequest<String> request = new PostRequest<>(mUrl);
        // The token and user id are read from stored settings each time a response is sent.
        request.params("token", CommonUtils.getStringSetting(MyApplication.appContext,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.appContext,"id"))
                .params("groupID",groupID)
                .params("type",type);
        request.execute(new GroupActionCallback(this,group_position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with the parent but not attaching keeps the row's layout params.
        View itemview = inflater.inflate(R.layout.item_group_invite,viewGroup,false);
        return new InviteViewHolder(itemview);
    }

    class InviteViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatarView;
        public TextView nameView;
        public TextView messageView;
        public TextView timeView;
        public Button acceptButton;
        public Button refuseButton;

        public InviteViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.manager_name);
            this.messageView = (TextView) itemView.findViewById(R.id.group_invite_message);
            this.avatarView = (CircleImageView)itemView.findViewById(R.id.group_manager_avatar);
            this.timeView = (TextView) itemView.findViewById(R.id.invite_time);
            this.acceptButton = (Button) itemView.findViewById(R.id.group_invite_accept);
            this.refuseButton = (Button) itemView.findViewById(R.id.group_invite_refuse);
        }

        /**
         * Static accessors that let other classes reach the row views.
         */
        public static CircleImageView getAvatarView(InviteViewHolder holder){
            return holder.avatarView;
        }
        public static TextView getTimeView(InviteViewHolder holder){
            return holder.timeView;
        }
        public static TextView getNameView(InviteViewHolder holder){
            return holder.nameView;
        }
        public static TextView getMessageView(InviteViewHolder holder){
            return holder.messageView;
        }
        public static Button getAcceptButton(InviteViewHolder holder){
            return holder.acceptButton;
        }
        public static Button getRefuseButton(InviteViewHolder holder){
                return holder.refuseButton;
        }
    }
}
