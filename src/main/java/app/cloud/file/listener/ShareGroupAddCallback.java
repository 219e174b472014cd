/*
 * Fills shareCloudRoupAddShowRv on a ShareCloudGroupAddShowFragment from a JSON reply. b expects
 * errcode "200" and a non-empty data array. It then builds a ShareGroupAdapter over that array
 * with the flag "1", stores it through setShareGroup and attaches the stored instance. Any other
 * code, an empty array, and the a path hide the loading view and the list and show the error view.
 * Every branch except the parse failure sets all three views, so none is left showing a stale
 * state.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.ShareGroupAdapter;

import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareCloudGroupAddShowFragment;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupAddCallback extends e_2 {

    public final ShareCloudGroupAddShowFragment fragment;

    public ShareGroupAddCallback(ShareCloudGroupAddShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> response) {
        ShareCloudGroupAddShowFragment fragment = this.fragment;
        // c() runs before parsing, so it happens on every call to b, including when parsing fails.
        fragment.shareCloudRoupAddShowRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    // Uses MyApplication.context, whereas ShareFolderCallback uses getActivity(),
                    // so this branch does not read the fragment's host activity.
                    fragment.shareCloudRoupAddShowRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));
                    // The third argument here is the string "1", while ShareGroupCreateCallback
                    // passes "0"; adapter construction in the two callbacks differs only in that
                    // argument.
                    ShareGroupAdapter groupAdapter = new ShareGroupAdapter(MyApplication.context, jsonArray, "1");
                    ShareCloudGroupAddShowFragment.setShareGroup(fragment, groupAdapter);
                    fragment.shareCloudRoupAddShowRv.setAdapter(ShareCloudGroupAddShowFragment.getShareGroup(fragment));
                    // The loading view and the error view are both hidden before the list is made
                    // visible, so only the list shows on success.
                    fragment.shareCloudRoupAddShowLoad.setVisibility(View.GONE);
                    fragment.shareCloudRoupAddShowError.setVisibility(View.GONE);
                    fragment.shareCloudRoupAddShowRv.setVisibility(View.VISIBLE);
                } else {
                    fragment.shareCloudRoupAddShowLoad.setVisibility(View.GONE);
                    fragment.shareCloudRoupAddShowError.setVisibility(View.VISIBLE);
                    fragment.shareCloudRoupAddShowRv.setVisibility(View.GONE);
                }
            } else {
                fragment.shareCloudRoupAddShowLoad.setVisibility(View.GONE);
                fragment.shareCloudRoupAddShowError.setVisibility(View.VISIBLE);
                fragment.shareCloudRoupAddShowRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A parse failure sets no visibility at all, so the loading view stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> error) {
        // error.b is handed to e.q.a.i.a_2.a before any view changes.
        e.q.a.i.a_2.a(error.b);
        ShareCloudGroupAddShowFragment fragment = this.fragment;
        fragment.shareCloudRoupAddShowRefreshLayout.c(false);
        fragment.shareCloudRoupAddShowLoad.setVisibility(View.GONE);
        fragment.shareCloudRoupAddShowError.setVisibility(View.VISIBLE);
        fragment.shareCloudRoupAddShowRv.setVisibility(View.GONE);
    }
}
