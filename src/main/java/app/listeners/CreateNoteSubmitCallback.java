/*
 * Handles the note-submit request result with the same steps as CreateNoteSaveCallback: a passes
 * response.b to e.q.a.i.a_2.a, dismisses the popup and shows a retry toast; b dismisses the popup
 * and finishes the activity only on errcode "200".
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateNoteSubmitCallback extends e_2 {

    public final CreateNoteActivity activity;

    public CreateNoteSubmitCallback(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        CreateNoteActivity.getPopup(activity).dismiss();
        Toasty.a(MyApplication.context, "保存失败请重试").show();
    }

    @Override
    public void b(a_2<String> response) {
        // Closing the popup first means a parse failure below still leaves the screen usable, with
        // nothing shown.
        CreateNoteActivity.getPopup(activity).dismiss();
        try {
            JSONObject object = new JSONObject(response.a);
            if (object.getString("errcode").equals("200")) {
                activity.finish();
            } else {
                Toasty.a(MyApplication.context, "保存失败请重试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
