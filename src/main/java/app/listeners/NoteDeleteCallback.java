/*
 * Handles the reply to a note delete. b parses tResponse.a as JSON and finishes NoteDetailActivity
 * when errcode is "200". Any other errcode shows a Toasty message and keeps the activity open, so
 * the delete can be tried again.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.NoteDetailActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteDeleteCallback extends e_2 {

    public final NoteDetailActivity activity;

    public NoteDeleteCallback(NoteDetailActivity aty) {
        super();

        activity = aty;
    }


    @Override
    public void b(a_2<String> tResponse) {
        try {
            JSONObject json = new JSONObject(tResponse.a);
            String ec = json.getString("errcode");
            if (ec.equals("200")) {
                activity.finish();
            } else {
                Toasty.a(MyApplication.context, "删除失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
