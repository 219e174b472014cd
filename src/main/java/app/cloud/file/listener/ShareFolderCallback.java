/*
 * Turns the reply to the shared-folder list request into views on a ShareColudFragment. b parses
 * response.a as JSON; when errcode is the string "200" and data is a non-empty array, it builds a
 * GroupAdapter, stores it on the fragment with setFolderData and attaches the stored adapter to
 * shareCloudGroupRv. A different code or an empty array hides the list and shows
 * shareCloudFolderError. a passes error.b to e.q.a.i.a_2.a and then shows the same error state.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.GroupAdapter;

import com.lorrinor.file.CloudDisk.ItemShowFragment.ShareColudFragment;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareFolderCallback extends e_2 {

    public final ShareColudFragment fragment;

    public ShareFolderCallback(ShareColudFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> response) {
        ShareColudFragment fragment = this.fragment;
        // c() is called before parsing. It therefore runs even when the JSON is malformed and the
        // catch block leaves the views untouched.
        fragment.shareCloudRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String res_code = jsonObject.getString("errcode");
            // Only the exact string 200 counts as success. If errcode is missing, getString throws
            // JSONException and control goes to the catch block.
            if (res_code.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An empty data array is treated like a failure: the error view is shown instead
                // of an empty list.
                if (jsonArray.length() > 0) {
                    // Each successful reply sets a fresh LinearLayoutManager, replacing any
                    // earlier one on the same RecyclerView.
                    fragment.shareCloudGroupRv.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    GroupAdapter groupAdapter = new GroupAdapter(fragment.getActivity(), jsonArray);
                    // The adapter is stored through the fragment's setter and read back with
                    // getFolderData, so the list displays whatever the fragment now holds.
                    ShareColudFragment.setFolderData(fragment, groupAdapter);
                    fragment.shareCloudGroupRv.setAdapter(ShareColudFragment.getFolderData(fragment));
                    fragment.shareCloudGroupRv.setVisibility(View.VISIBLE);
                    fragment.shareCloudFolderError.setVisibility(View.GONE);
                } else {
                    fragment.shareCloudGroupRv.setVisibility(View.GONE);
                    fragment.shareCloudFolderError.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.shareCloudGroupRv.setVisibility(View.GONE);
                fragment.shareCloudFolderError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // On malformed JSON or a missing key, only the stack trace is printed and no
            // visibility changes. Whatever the list showed before stays on screen.
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> error) {
        e.q.a.i.a_2.a(error.b);
        ShareColudFragment fragment = this.fragment;
        // Here c is called with false, unlike the plain c() in b.
        fragment.shareCloudRefreshLayout.c(false);
        fragment.shareCloudGroupRv.setVisibility(View.GONE);
        fragment.shareCloudFolderError.setVisibility(View.VISIBLE);
    }
}
