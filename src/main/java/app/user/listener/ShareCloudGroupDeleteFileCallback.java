/*
 * Fills the group delete-file screen from a server reply and decides which of its three views is
 * visible: the list, the loading view and the error view. On errcode "200" with a non-empty data
 * array, it stores the array, wraps it in a TrashAdapter, attaches item and long-click listeners,
 * and shows only the list. a(response), an empty array and any other errcode all leave only the
 * error view showing.
 */
package app.user.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;

import app.cloud.adapter.TrashAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareCloudGroupDeleteFileCallback extends e_2 {

    public final ShareCloudGroupDeleteFileActivity activity;

    public ShareCloudGroupDeleteFileCallback(ShareCloudGroupDeleteFileActivity activity) {
        this.activity = activity;
    }

    /**
     * Along with calling c(false) on the refresh layout, this hides both the list and the loading
     * view, so the error view is the only one left visible.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        activity.userGroupDeleteGradeRefreshLayout.c(false);
        activity.userGroupDeleteGradeRv.setVisibility(View.GONE);
        activity.userGroupDeleteGradeLoad.setVisibility(View.GONE);
        activity.userGroupDeleteGradeError.setVisibility(View.VISIBLE);
    }

    @Override
    public void b(a_2<String> response) {
        // c() is called before parsing, so it runs for every reply, including replies that later
        // throw JSONException and skip the view updates below.
        activity.userGroupDeleteGradeRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                ShareCloudGroupDeleteFileActivity.setFileList(activity, jsonObject.getJSONArray("data"));
                // An empty array counts as a failure: a "200" reply carrying [] shows the error
                // view rather than an empty list.
                if (ShareCloudGroupDeleteFileActivity.getFileList(activity).length() > 0) {
                    // A new layout manager and a new adapter are created on each successful reply,
                    // so a refresh replaces the previous adapter and the listeners attached to it.
                    activity.userGroupDeleteGradeRv.setLayoutManager(new LinearLayoutManager(activity));
                    ShareCloudGroupDeleteFileActivity.setFileAdapter(activity, new TrashAdapter(activity, ShareCloudGroupDeleteFileActivity.getFileList(activity)));
                    activity.userGroupDeleteGradeRv.setAdapter(ShareCloudGroupDeleteFileActivity.getFileAdapter(activity));
                    ShareCloudGroupDeleteFileActivity.getFileAdapter(activity).clickListener = this.activity.new ItemClickListener();
                    ShareCloudGroupDeleteFileActivity.getFileAdapter(activity).longClickListener = this.activity.new MoreClickListener();
                    activity.userGroupDeleteGradeRv.setVisibility(View.VISIBLE);
                    activity.userGroupDeleteGradeLoad.setVisibility(View.GONE);
                    activity.userGroupDeleteGradeError.setVisibility(View.GONE);
                } else {
                    activity.userGroupDeleteGradeRv.setVisibility(View.GONE);
                    activity.userGroupDeleteGradeLoad.setVisibility(View.GONE);
                    activity.userGroupDeleteGradeError.setVisibility(View.VISIBLE);
                }
            } else {
                activity.userGroupDeleteGradeRv.setVisibility(View.GONE);
                activity.userGroupDeleteGradeLoad.setVisibility(View.GONE);
                activity.userGroupDeleteGradeError.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
