/*
 * Fills the member list on the share group detail screen from a server reply. On errcode 200 it
 * builds a MemberAdapter from the data array. Only when the activity's type is "0" does it also
 * attach a ShareGroupMemberClickListener that shares this callback and the same array. Errcode
 * 1001 ends the login session, while empty data, other codes or the a() path show the error view
 * and hide the list.
 */
package app.cloud.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import app.cloud.adapter.MemberAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupDetailCallback extends e_2 {
    public final ShareCloudGroupDetailActivity activity;

    public ShareGroupDetailCallback(ShareCloudGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        // c() is called before parsing, so this call happens even when the body is not valid JSON.
        this.activity.shareCloudGroupDetailRefreshLayout.c();
        try {
            JSONObject jSONObject = new JSONObject(response.a);
            String string = jSONObject.getString("errcode");
            if (string.equals("200")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                if (jSONArray.length() > 0) {
                    this.activity.shareCloudGroupDetailError.setVisibility(View.GONE);
                    this.activity.shareCloudGroupDetailRv.setVisibility(View.VISIBLE);
                    this.activity.shareCloudGroupDetailRv.setLayoutManager(new LinearLayoutManager(this.activity));
                    ShareCloudGroupDetailActivity.setGroupData(this.activity, new MemberAdapter(this.activity, jSONArray));
                    this.activity.shareCloudGroupDetailRv.setAdapter(ShareCloudGroupDetailActivity.getGroupData(this.activity));
                    // For any other type, no item listener is set on the adapter here.
                    if (ShareCloudGroupDetailActivity.getType(this.activity).equals("0")) {
                        // The listener receives this callback rather than the activity and reaches
                        // the activity through its public field. It looks up members in the same
                        // array by row index.
                        ShareCloudGroupDetailActivity.getGroupData(this.activity).itemClickListener = new ShareGroupMemberClickListener( this,jSONArray);
                        return;
                    }
                    return;
                }
                // Example: data [] has length 0, so the error view is shown and the list hidden,
                // with no toast.
                this.activity.shareCloudGroupDetailError.setVisibility(View.VISIBLE);
                this.activity.shareCloudGroupDetailRv.setVisibility(View.GONE);
                return;
            } else if (string.equals("1001")) {
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "登录状态过期请重新登录！").show();
                this.activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
                return;
            } else {
                this.activity.shareCloudGroupDetailError.setVisibility(View.VISIBLE);
                this.activity.shareCloudGroupDetailRv.setVisibility(View.GONE);
                Toasty.a(MyApplication.context, "数据加载失败请稍后再试").show();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        // Here c is passed false, unlike the no-argument call made before parsing in b.
        this.activity.shareCloudGroupDetailRefreshLayout.c(false);
        this.activity.shareCloudGroupDetailError.setVisibility(View.VISIBLE);
        this.activity.shareCloudGroupDetailRv.setVisibility(View.GONE);
    }
}
