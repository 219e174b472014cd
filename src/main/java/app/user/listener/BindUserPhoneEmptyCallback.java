/*
 * An empty b override discards every response routed to this handler, and the constructor does not
 * keep its activity argument.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.BindUserPhoneActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class BindUserPhoneEmptyCallback extends e_2 {
	public BindUserPhoneEmptyCallback(BindUserPhoneActivity activity) {
	}

	@Override
	public void b(a_2<String> response) {
	}
}
