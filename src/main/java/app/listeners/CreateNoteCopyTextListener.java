package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.lorrinor.file.Home.Activity.CreateNoteActivity1;

public class CreateNoteCopyTextListener implements View.OnClickListener {

    public final CreateNoteActivity1 activity;

    public CreateNoteCopyTextListener(CreateNoteActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Shows the title view's current text in a short toast, using the activity as the context.
        Toast.makeText(activity, CreateNoteActivity1.getTitleView(activity).getText().toString(), Toast.LENGTH_SHORT).show();
    }
}
