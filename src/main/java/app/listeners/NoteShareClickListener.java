/*
 * Click handler for the note detail popup. It starts AreToolBarActivity with "type" 1 and the
 * stored note JSON, as a string, in "data". It then finishes NoteDetailActivity and dismisses the
 * share popup.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.Home.Activity.AreToolBarActivity;
import com.lorrinor.file.Home.Activity.NoteDetailActivity;

public class NoteShareClickListener implements View.OnClickListener {

    public final NoteDetailActivity activity;

    public NoteShareClickListener(NoteDetailActivity aty) {
        activity = aty;
    }

    @Override
    public void onClick(View p) {
        Intent intent = new Intent(activity, AreToolBarActivity.class);
        intent.putExtra("type", 1);
        // getNoteJson must already hold the loaded note here; NoteDetailCallback sets it on a
        // successful load.
        intent.putExtra("data", NoteDetailActivity.getNoteJson(activity).toString());
        activity.startActivity(intent);
        activity.finish();
        NoteDetailActivity.getSharePopup(activity).dismiss();
    }
}
