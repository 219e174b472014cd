/*
 * Connects UserIdeaActivity to its layout by finding the back view, the text field and the commit
 * view in the source view. It stores the field in the activity and gives the two clickable views
 * listeners that receive this binding and the activity. unbind clears the field and removes both
 * listeners, and a second call throws.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.UserIdeaClickListener;
import app.user.listener.UserIdeaClickListenerTwo;

public class UserIdeaActivity_ViewBinding implements Unbinder {
  public UserIdeaActivity target;

  public View backView;

  public View commitView;

  public UserIdeaActivity_ViewBinding(final UserIdeaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_sb_crap_back, "field 'userSbCrapBack' and method 'onViewClicked'");
    // The cast result is unused: the back view has no activity field, so this only verifies it is
    // an ImageView.
    Utils.castView(view, R.id.user_sb_crap_back, "field 'userSbCrapBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new UserIdeaClickListener(this, target));
    target.userSbCrapEt = Utils.findRequiredViewAsType(source, R.id.user_sb_crap_et, "field 'userSbCrapEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_sb_crap_commit, "field 'userSbCrapCommit' and method 'onViewClicked'");
    // Likewise checks only that the commit view is a Button; the view itself is kept in commitView
    // so unbind can remove its listener.
    Utils.castView(view, R.id.user_sb_crap_commit, "field 'userSbCrapCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new UserIdeaClickListenerTwo(this, target));
  }

  @Override
  public void unbind() {
    UserIdeaActivity target = this.target;
    // A binding can be cleared once; target is nulled right after so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSbCrapEt = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
