/*
 * Fills the share-group list on the local backup screen from a server reply. On errcode 200 it
 * stores the data array on the activity. If the array has entries, it builds a GroupAdapter2 over
 * it, attaches the adapter to the RecyclerView and sets the activity's GroupSelectListener. An
 * empty array, any other code, or the a() path show the error view and hide the list instead.
 */
package app.cloud.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cloud.adapter.GroupAdapter2;

import com.lorrinor.file.CloudDisk.Activity.LocalFileBackupActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalFileBackupCallback extends e_2 {
    public final LocalFileBackupActivity activity;

    public LocalFileBackupCallback(LocalFileBackupActivity localFileBackupActivity) {
        this.activity = localFileBackupActivity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                LocalFileBackupActivity.setGroupJson(this.activity, jsonObject.getJSONArray("data"));
                // Example: data [] has length 0, so control drops to the error-view lines below
                // and no adapter is built.
                if (LocalFileBackupActivity.getGroupJson(this.activity).length() > 0) {
                    this.activity.localFileUpShareGroupRv.setLayoutManager(new LinearLayoutManager(this.activity));
                    LocalFileBackupActivity.setGroupAdapter(this.activity, new GroupAdapter2(this.activity, LocalFileBackupActivity.getGroupJson(this.activity)));
                    this.activity.localFileUpShareGroupRv.setAdapter(LocalFileBackupActivity.getGroupAdapter(this.activity));
                    this.activity.localFileUpShareGroupRv.setVisibility(View.VISIBLE);
                    this.activity.localFileUpError.setVisibility(View.GONE);
                    // The listener is set after the adapter is attached, as an inner-class
                    // instance bound to this activity.
                    LocalFileBackupActivity.getGroupAdapter(this.activity).clickListener = this.activity.new GroupSelectListener();
                    return;
                }
                this.activity.localFileUpError.setVisibility(View.VISIBLE);
                this.activity.localFileUpShareGroupRv.setVisibility(View.GONE);
                return;
            }
            this.activity.localFileUpError.setVisibility(View.VISIBLE);
            this.activity.localFileUpShareGroupRv.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes response.b to e.q.a.i.a_2.a, then shows the error view in place of the list.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        this.activity.localFileUpError.setVisibility(View.VISIBLE);
        this.activity.localFileUpShareGroupRv.setVisibility(View.GONE);
    }
}
