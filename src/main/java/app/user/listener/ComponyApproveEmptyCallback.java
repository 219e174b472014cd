/*
 * A response handler whose override does nothing, so any reply it receives is dropped without
 * touching the activity.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.ComponyApproveActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class ComponyApproveEmptyCallback extends e_2 {
    public ComponyApproveEmptyCallback(ComponyApproveActivity activity) {
    }


    @Override
    public void b(a_2<String> response) {

    }

}
