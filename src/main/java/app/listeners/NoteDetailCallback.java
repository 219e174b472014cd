/*
 * Loads one note into NoteDetailActivity. On errcode "200", b stores the data object through
 * setNoteJson and fills the title, content view and create time from it. Any other code shows a
 * Toasty message and finishes the activity. The a override passes tResponse.b to e.q.a.i.a_2.a.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.NoteDetailActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteDetailCallback extends e_2 {

    public final NoteDetailActivity activity;

    public NoteDetailCallback(NoteDetailActivity aty) {
        super();

        activity = aty;
    }

    @Override
    public void a(a_2<String> tResponse) {
        e.q.a.i.a_2.a(tResponse.b);
    }

    @Override
    public void b(a_2<String> tResponse) {
        try {
            JSONObject json = new JSONObject(tResponse.a);
            String ec = json.getString("errcode");
            if (ec.equals("200")) {
                // The note is stored first because every following read goes back through
                // getNoteJson; NoteShareClickListener later sends this same stored object.
                NoteDetailActivity.setNoteJson(activity, json.getJSONObject("data"));
                activity.noteDetailTitle.setText(NoteDetailActivity.getNoteJson(activity).getString("title"));
                activity.areTextView.a(NoteDetailActivity.getNoteJson(activity).getString("content"));
                activity.noteDetailTime.setText(NoteDetailActivity.getNoteJson(activity).getString("create_time"));
            } else {
                Toasty.a(MyApplication.context, "数据加载失败请稍后再试!").show();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
