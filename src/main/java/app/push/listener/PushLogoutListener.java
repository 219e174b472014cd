/*
 * Logs the user out from PushResponseActivity. It dismisses the popup, sets the stored "isLogin"
 * flag to false and the "token" to an empty string, and opens LoginActivity. It then posts an
 * IntHolder(0) on the default EventBus and finishes the activity.
 */
package app.push.listener;

import android.content.Intent;
import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.Receiver.activity.PushResponseActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import app.cloud.event.IntHolder;
import app.util.CommonUtils;

public class PushLogoutListener implements View.OnClickListener {

    public final PushResponseActivity activity;

    public PushLogoutListener(PushResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PushResponseActivity.getPopup(activity).dismiss();

        CommonUtils.putBooleanSetting(MyApplication.context, "isLogin", false);
        // The token is overwritten with an empty string rather than removed.
        CommonUtils.putStringSetting(MyApplication.context, "token", "");

        activity.startActivity(new Intent(MyApplication.context, LoginActivity.class));
        EventBus.getDefault().post(new IntHolder(0));
        activity.finish();
    }

}
