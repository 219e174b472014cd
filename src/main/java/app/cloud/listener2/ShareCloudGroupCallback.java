/*
 * Fills the fragment's group list from a JSON reply. With errcode "200", b stores the data array
 * on the fragment. If the array is non-empty, it builds a GroupAdapter2 over it, attaches it with
 * a LinearLayoutManager and shows the list. An empty array or any other errcode shows the error
 * view instead. Method a passes res.b to e.q.a.i.a_2.a and also shows the error view. Every path
 * hides the loading view, so exactly one of the list or the error view remains visible.
 */
package app.cloud.listener2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.GroupAdapter2;

import com.lorrinor.file.User.Fragment.ShareCloudGroupRecycleFragment;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareCloudGroupCallback extends e_2 {
    public final ShareCloudGroupRecycleFragment fragment;

    public ShareCloudGroupCallback(ShareCloudGroupRecycleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2<String> res) {
        fragment.shareCloudGroupDeleteRefreshLayout.c();
        try {
            JSONObject json = new JSONObject(res.a);
            String errcode = json.getString("errcode");
            if (errcode.equals("200")) {
                ShareCloudGroupRecycleFragment.setGroupList(fragment, json.getJSONArray("data"));
                // Reads the array back through the getter just set, so the length check and the
                // adapter use the same array. Example: data [] gives length 0 and falls to the
                // error view.
                if (ShareCloudGroupRecycleFragment.getGroupList(fragment).length() > 0) {
                    fragment.shareCloudGroupDeleteRv.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    ShareCloudGroupRecycleFragment.setAdapter(fragment, new GroupAdapter2(fragment.getActivity(), ShareCloudGroupRecycleFragment.getGroupList(fragment)));
                    fragment.shareCloudGroupDeleteRv.setAdapter(ShareCloudGroupRecycleFragment.getAdapter(fragment));
                    fragment.shareCloudGroupDeleteRv.setVisibility(View.VISIBLE);
                    fragment.shareCloudGroupDeleteLoad.setVisibility(View.GONE);
                    fragment.shareCloudGroupDeleteError.setVisibility(View.GONE);
                    // A new adapter is built on every non-empty load, so its click listener has to
                    // be reassigned each time. The listener receives this callback rather than the
                    // fragment.
                    ShareCloudGroupRecycleFragment.getAdapter(fragment).clickListener = new ShareCloudGroupItemClickListener(this);
                } else {
                    fragment.shareCloudGroupDeleteRv.setVisibility(View.GONE);
                    fragment.shareCloudGroupDeleteLoad.setVisibility(View.GONE);
                    fragment.shareCloudGroupDeleteError.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.shareCloudGroupDeleteRv.setVisibility(View.GONE);
                fragment.shareCloudGroupDeleteLoad.setVisibility(View.GONE);
                fragment.shareCloudGroupDeleteError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(a_2<String> res) {
        e.q.a.i.a_2.a(res.b);
        fragment.shareCloudGroupDeleteRefreshLayout.c(false);
        fragment.shareCloudGroupDeleteRv.setVisibility(View.GONE);
        fragment.shareCloudGroupDeleteLoad.setVisibility(View.GONE);
        fragment.shareCloudGroupDeleteError.setVisibility(View.VISIBLE);
    }
}
