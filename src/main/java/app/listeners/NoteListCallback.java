/*
 * Fills NoteActivity's note list from a reply. On errcode "200" with a non-empty data array, b
 * installs a new LinearLayoutManager and a new NoteListAdapter over that array, then calls
 * applyListVisible(activity, true). An empty array or any other errcode calls
 * applyListVisible(activity, false). The a override also hides the list and calls
 * noteRefreshLayout.c(false).
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Activity.NoteActivity;
import com.lorrinor.file.MyApplication;

import app.file.adapter.NoteListAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteListCallback extends e_2 {

    public final NoteActivity activity;
    /**
     * Replaced by a new adapter on every non-empty reply and null until the first one; earlier
     * adapters are not reused.
     */
    public NoteListAdapter adapter;

    public NoteListCallback(NoteActivity aty) {
        super();

        activity = aty;
    }

    @Override
    public void a(a_2<String> tResponse) {
        e.q.a.i.a_2.a(tResponse.b);
        NoteActivity.applyListVisible(activity, false);
        activity.noteRefreshLayout.c(false);
    }

    @Override
    public void b(a_2<String> tResponse) {
        // noteRefreshLayout.c() runs before parsing, so it runs even when the body is not valid
        // JSON.
        activity.noteRefreshLayout.c();

        try {
            JSONObject json = new JSONObject(tResponse.a);
            String ec = json.getString("errcode");
            if (ec.equals("200")) {
                JSONArray fileArray = json.getJSONArray("data");
                if (fileArray.length() > 0) {
                    // A fresh layout manager is set on every non-empty reply, before the adapter,
                    // so the list never gets an adapter without a layout manager.
                    activity.noteFileRv.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new NoteListAdapter(MyApplication.context, fileArray);
                    activity.noteFileRv.setAdapter(adapter);
                    NoteActivity.applyListVisible(activity, true);
                } else {
                    NoteActivity.applyListVisible(activity, false);
                }
            } else {
                NoteActivity.applyListVisible(activity, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
