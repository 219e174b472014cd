/*
 * On click, calls PushResponseActivity.requestNotice for the activity this listener was built
 * with. The clicked view is not used.
 */
package app.push.listener;

import android.view.View;

import com.lorrinor.file.Receiver.activity.PushResponseActivity;

public class PushCloseListener implements View.OnClickListener {

    public final PushResponseActivity activity;

    public PushCloseListener(PushResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PushResponseActivity.requestNotice(this.activity);
    }

}
