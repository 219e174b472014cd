/*
 * Fills shareCloudRoupCreateShowRv on a ShareCloudGroupCreateShowFragment from a JSON reply, using
 * the same three-view pattern as the other group callbacks. b treats errcode "200" with a
 * non-empty data array as success and attaches a ShareGroupAdapter built with the flag "0".
 * Errcode "1001" instead takes the login path. Any other code, an empty array, and the a path hide
 * the loading view and the list and show the error view. ShareGroupCreateRefreshListener calls the
 * fragment's reload.
 */
package app.cloud.file.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.ShareGroupAdapter;
import app.util.CommonUtils;

import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupCreateShowFragment;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.LoginActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupCreateCallback extends e_2 {

    public final ShareCloudGroupCreateShowFragment fragment;

    public ShareGroupCreateCallback(ShareCloudGroupCreateShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> response) {
        ShareCloudGroupCreateShowFragment fragment = this.fragment;
        // c() runs first, so it happens on the success, 1001, other-code and malformed-JSON paths
        // alike.
        fragment.shareCloudRoupCreateShowRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String resCode = jsonObject.getString("errcode");
            if (resCode.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    fragment.shareCloudRoupCreateShowRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    // Flag "0" here, where ShareGroupAddCallback passes "1", is the only
                    // difference in how the two build their adapters.
                    ShareGroupAdapter groupAdapter = new ShareGroupAdapter(MyApplication.context, jsonArray, "0");
                    ShareCloudGroupCreateShowFragment.setShareGroup(fragment, groupAdapter);
                    fragment.shareCloudRoupCreateShowRv.setAdapter(ShareCloudGroupCreateShowFragment.getShareGroup(fragment));
                    fragment.shareCloudRoupCreateShowLoad.setVisibility(View.GONE);
                    fragment.shareCloudRoupCreateShowError.setVisibility(View.GONE);
                    fragment.shareCloudRoupCreateShowRv.setVisibility(View.VISIBLE);
                } else {
                    fragment.shareCloudRoupCreateShowLoad.setVisibility(View.GONE);
                    fragment.shareCloudRoupCreateShowError.setVisibility(View.VISIBLE);
                    fragment.shareCloudRoupCreateShowRv.setVisibility(View.GONE);
                }
            } else if (resCode.equals("1001")) {
                // Session expired: clear the login flag and go back to the login screen
                CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
                Toasty.a(MyApplication.context, "").show();
                // On this path none of the three views is updated. The loading view keeps its
                // earlier state while the login screen opens.
                Intent intent = new Intent(MyApplication.context, LoginActivity.class);
                // Fragment.startActivity needs the fragment attached to an activity; called on a
                // detached fragment it throws IllegalStateException.
                fragment.startActivity(intent, null);
            } else {
                fragment.shareCloudRoupCreateShowLoad.setVisibility(View.GONE);
                fragment.shareCloudRoupCreateShowError.setVisibility(View.VISIBLE);
                fragment.shareCloudRoupCreateShowRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Malformed JSON, or a missing errcode or data key, ends here with only a printed
            // stack trace and no view change.
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> error) {
        e.q.a.i.a_2.a(error.b);
        ShareCloudGroupCreateShowFragment fragment = this.fragment;
        // Ends the refresh with c(false) and then shows the same error state as a failed errcode.
        fragment.shareCloudRoupCreateShowRefreshLayout.c(false);
        fragment.shareCloudRoupCreateShowLoad.setVisibility(View.GONE);
        fragment.shareCloudRoupCreateShowError.setVisibility(View.VISIBLE);
        fragment.shareCloudRoupCreateShowRv.setVisibility(View.GONE);
    }
}
