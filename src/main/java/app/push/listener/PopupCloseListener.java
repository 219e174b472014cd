/*
 * On click, calls PopupPushActivity.requestNotice for the activity this listener was built with.
 * The clicked view is not used.
 */
package app.push.listener;

import android.view.View;

import com.lorrinor.file.Receiver.activity.PopupPushActivity;

public class PopupCloseListener implements View.OnClickListener {

    public final PopupPushActivity activity;

    public PopupCloseListener(PopupPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupPushActivity.requestNotice(activity);
    }

}
