/*
 * A Handler subclass whose handleMessage passes each message on to the base Handler
 * implementation.
 */
package app.user.listener;

import android.os.Handler;
import android.os.Message;

import com.lorrinor.file.User.activity.UserInfoActivity;

public class UserInfoHandler extends Handler {

    public UserInfoHandler(UserInfoActivity activity) {

    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
    }

}
