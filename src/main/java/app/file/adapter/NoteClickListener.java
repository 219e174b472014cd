/*
 * Opens NoteDetailActivity for the tapped note, passing as the "id" extra the integer "id" of the
 * adapter's JSON object at this listener's position.
 */
package app.file.adapter;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.Home.Activity.NoteDetailActivity;

import org.json.JSONException;

public class NoteClickListener implements android.view.View.OnClickListener {
    public final NoteListAdapter adapter;
    public final int position;

    public NoteClickListener(NoteListAdapter noteListAdapter, int i) {
        adapter = noteListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        try {
            int i = adapter.items.getJSONObject(position).getInt("id");
            Intent intent = new Intent(adapter.context, NoteDetailActivity.class);
            intent.putExtra("id", i);
            // NEW_TASK is needed when the adapter's context is not an Activity, because the
            // platform rejects starting an activity from such a context without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } catch (JSONException e) {
            // If the object has no integer id, no activity starts and the error is only printed.
            e.printStackTrace();
        }
    }
}
