/*
 * Shows the title view's text as a short toast on click, reading it through the static
 * getTitleView accessor at click time so later edits are reflected.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;

public class CreateNoteCopyTextListener implements View.OnClickListener {

    public final CreateNoteActivity activity;

    public CreateNoteCopyTextListener(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, CreateNoteActivity.getTitleView(activity).getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
