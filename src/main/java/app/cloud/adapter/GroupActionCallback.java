package app.cloud.adapter;

import com.lorrinor.file.MyApplication;

import http.callback.ResponseCallback;
import http.model.HttpResponse;

import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply to an invite response. position is the row the request was sent for.
 */
public class GroupActionCallback extends ResponseCallback {

    public final GroupInviteAdapter adapter;
    public final int position;

    public GroupActionCallback(GroupInviteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(HttpResponse<String> o) {
        try {
            JSONObject responseObject = new JSONObject(o.body);
            String errcode = responseObject.getString("errcode");
            // errcode is compared as a string. "200" removes the answered row from both the data
            // and the list.
            if(errcode.equals("200")){
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                // Later rows shift up, so they are rebound to give their click listeners fresh
                // positions.
                adapter.notifyItemRangeChanged(position,adapter.items.length());
                Toasty.c(MyApplication.appContext,"操作成功").show();
            }else if(errcode.equals("300")){
                String data = responseObject.getString("data");
                CommonUtils.putStringSetting(MyApplication.appContext,"share_cloud_group",data);
            }else{
                // Any other code shows the server's errmsg.
                String errmsg = responseObject.getString("errmsg");
                Toasty.a(MyApplication.appContext,errmsg).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
