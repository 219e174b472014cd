/*
 * Click handler whose stored action code chooses which ReceiverGradeActivity loader runs: 1 calls
 * loadGradeInfo, 0 calls loadInviteInfo, and any other value makes the click do nothing.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ReceiverGradeActivity;

public class ReceiverGradeClickListener implements View.OnClickListener {

    public final ReceiverGradeActivity activity;

    public final int action;

    public ReceiverGradeClickListener(ReceiverGradeActivity activity, int action) {
        this.activity = activity;

        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 1){
            ReceiverGradeActivity.loadGradeInfo(activity);
        }else if (action == 0){
            ReceiverGradeActivity.loadInviteInfo(activity);
        }


    }
}
