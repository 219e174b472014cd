/*
 * Turns ResizeLinearLayout size callbacks into a Message on the activity's handler, with what set
 * to 1 and arg1 carrying the status.
 */
package app.listeners;

import android.os.Message;

import com.lorrinor.file.Home.Activity.CreateNoteActivity;
import com.lorrinor.file.utils.ResizeLinearLayout;

public class CreateNoteLayoutListener implements ResizeLinearLayout.OnKeyboardChangeListener {

    public final CreateNoteActivity activity;

    public CreateNoteLayoutListener(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(int left, int top, int right, int bottom) {
        // Top less than bottom gives 2, otherwise 1; for example top 0 and bottom 800 give 2,
        // equal values give 1.
        int status = top < bottom ? 2 : 1;
        Message msgDialog = new Message();
        msgDialog.what = 1;
        msgDialog.arg1 = status;
        CreateNoteActivity.getHandler(activity).sendMessage(msgDialog);
    }
}
