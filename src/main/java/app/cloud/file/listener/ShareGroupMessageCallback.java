/*
 * Fills shareCloudRoupMsgShowRv on a ShareCloudGroupMessageShowFragment with a GroupInviteAdapter
 * built from the data array of a JSON reply. Success needs errcode exactly "200" and at least one
 * element. The adapter is stored with setShareMessage and attached through getShareMessage, so the
 * fragment and the list share one instance. A different code, an empty array, or the a path hide
 * the loading view and the list and show the error view.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.GroupInviteAdapter;

import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupMessageShowFragment;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupMessageCallback extends e_2 {

    public final ShareCloudGroupMessageShowFragment fragment;

    public ShareGroupMessageCallback(ShareCloudGroupMessageShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> response) {
        ShareCloudGroupMessageShowFragment fragment = this.fragment;
        // c() is called before parsing, so it runs even when the reply cannot be parsed.
        fragment.shareCloudRoupMsgShowRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    // The layout manager and adapter use MyApplication.context rather than the
                    // fragment's activity.
                    fragment.shareCloudRoupMsgShowRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    GroupInviteAdapter groupInviteAdapter = new GroupInviteAdapter(MyApplication.context, jsonArray);
                    // Each successful reply replaces the stored adapter with a new one over the
                    // latest array; the old adapter is simply dropped.
                    ShareCloudGroupMessageShowFragment.setShareMessage(fragment, groupInviteAdapter);
                    fragment.shareCloudRoupMsgShowRv.setAdapter(ShareCloudGroupMessageShowFragment.getShareMessage(fragment));
                    fragment.shareCloudRoupMsgShowLoad.setVisibility(View.GONE);
                    fragment.shareCloudRoupMsgShowError.setVisibility(View.GONE);
                    fragment.shareCloudRoupMsgShowRv.setVisibility(View.VISIBLE);
                } else {
                    // A reply with errcode 200 but zero items shows the error view rather than an
                    // empty list.
                    fragment.shareCloudRoupMsgShowLoad.setVisibility(View.GONE);
                    fragment.shareCloudRoupMsgShowError.setVisibility(View.VISIBLE);
                    fragment.shareCloudRoupMsgShowRv.setVisibility(View.GONE);
                }
            } else {
                fragment.shareCloudRoupMsgShowLoad.setVisibility(View.GONE);
                fragment.shareCloudRoupMsgShowError.setVisibility(View.VISIBLE);
                fragment.shareCloudRoupMsgShowRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // On a JSONException no visibility is set, so the loading view may stay visible.
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> error) {
        // error.b goes to e.q.a.i.a_2.a first; then c(false) ends the refresh and the error view
        // replaces the list.
        e.q.a.i.a_2.a(error.b);
        ShareCloudGroupMessageShowFragment fragment = this.fragment;
        fragment.shareCloudRoupMsgShowRefreshLayout.c(false);
        fragment.shareCloudRoupMsgShowLoad.setVisibility(View.GONE);
        fragment.shareCloudRoupMsgShowError.setVisibility(View.VISIBLE);
        fragment.shareCloudRoupMsgShowRv.setVisibility(View.GONE);
    }
}
