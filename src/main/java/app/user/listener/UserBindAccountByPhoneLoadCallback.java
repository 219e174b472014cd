/*
 * Ignores its input: the constructor keeps no reference to the activity, and b leaves the response
 * unread.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.UserBindAccountByPhoneActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class UserBindAccountByPhoneLoadCallback extends e_2 {
    public UserBindAccountByPhoneLoadCallback(UserBindAccountByPhoneActivity activity) {
    }

    @Override
    public void b(a_2<String> response) {

    }
}
