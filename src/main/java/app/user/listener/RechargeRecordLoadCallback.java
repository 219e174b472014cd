/*
 * Turns a response for the recharge record screen into view state on RechargeRecordActivity. a
 * switches the screen to its error view, while b parses the JSON reply and shows either the record
 * list, the error view, or, on errcode "1001", the login screen. In both methods the refresh
 * layout's c is called before any view changes.
 */
package app.user.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;
import com.lorrinor.file.User.activity.RechargeRecordActivity;

import app.adapter.OrderAdapter;

import app.util.CommonUtils;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordLoadCallback extends e_2 {
    public final RechargeRecordActivity activity;
    /**
     * Stays null until a "200" reply with a non-empty data array arrives, and is replaced by a new
     * OrderAdapter on every such reply.
     */
    public OrderAdapter rechargeAdapter;

    public RechargeRecordLoadCallback(RechargeRecordActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(a_2<String> response) {
        // Hands response.b to e.q.a.i.a_2.a before the views switch.
        e.q.a.i.a_2.a(response.b);
        activity.rechargeRefreshLayout.c(false);
        // The error view is shown and the list and loading view are hidden, whatever the response
        // held.
        activity.rechargeError.setVisibility(View.VISIBLE);
        activity.rechargeRv.setVisibility(View.GONE);
        activity.rechargeLoad.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> response) {
        activity.rechargeRefreshLayout.c();
        try {
            // getString turns a numeric errcode into text, so both 200 and "200" match below. A
            // missing key or non-JSON text throws JSONException, which is only printed, leaving
            // the views unchanged.
            JSONObject object = new JSONObject(response.a);
            String messageCode = object.getString("errcode");
            if (messageCode.equals("200")){
                JSONArray data = object.getJSONArray("data");
                // An empty data array gets the same error view as a code other than "200" or
                // "1001".
                if (data.length()>0){
                    // A one-column grid is used, and the layout manager and adapter are rebuilt on
                    // every load.
                    activity.rechargeRv.setLayoutManager(new GridLayoutManager(activity, 1));
                    rechargeAdapter = new OrderAdapter(MyApplication.appContext,data);
                    activity.rechargeRv.setAdapter(rechargeAdapter);
                    activity.rechargeError.setVisibility(View.GONE);
                    activity.rechargeRv.setVisibility(View.VISIBLE);
                    activity.rechargeLoad.setVisibility(View.GONE);
                }else {
                    activity.rechargeError.setVisibility(View.VISIBLE);
                    activity.rechargeRv.setVisibility(View.GONE);
                    activity.rechargeLoad.setVisibility(View.GONE);
                }
            }else if (messageCode.equals("1001")){
                // isLogin is cleared before LoginActivity starts; this screen stays open and its
                // views are left as they were.
                CommonUtils.putBooleanSetting(MyApplication.appContext, "isLogin",false);
                Toasty.a(MyApplication.appContext,"登录状态过期请重新登录！").show();
                activity.startActivity(new Intent(MyApplication.appContext, LoginActivity.class));
            }else {
                activity.rechargeError.setVisibility(View.VISIBLE);
                activity.rechargeRv.setVisibility(View.GONE);
                activity.rechargeLoad.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
