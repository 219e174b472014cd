/*
 * e_2 subclass taking an UpgradeSpaceActivity; it keeps no reference to it, and its b override has
 * an empty body.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.UpgradeSpaceActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class UpgradeSpaceCallback extends e_2 {

    public UpgradeSpaceCallback(UpgradeSpaceActivity activity) {
    }

    @Override
    public void b(a_2<String> response) {
    }
}
