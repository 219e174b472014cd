/*
 * On click, closes the popup returned by InstanceMoreActivity.getMorePopup, then calls a_2.a with
 * the activity and LoginActivity.class.
 */
package app.desktop.handlers;

import android.view.View;

import com.lorrinor.file.PrivateCloud.Activity.InstanceMoreActivity;
import com.lorrinor.file.User.activity.LoginActivity;

import e.b.a.a.a_2;

/**
 * This is a plain View.OnClickListener, without the Butter Knife debounce.
 */
public class LogoutClickListener implements View.OnClickListener {
  public final InstanceMoreActivity activity;

  public LogoutClickListener(InstanceMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    InstanceMoreActivity.getMorePopup(activity).dismiss();
    a_2.a(activity, LoginActivity.class);
  }
}
