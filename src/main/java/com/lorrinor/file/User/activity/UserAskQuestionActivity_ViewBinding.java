/*
 * Binds the ask-question screen to a UserAskQuestionActivity: the constructor finds the back
 * image, the question field and the submit button. It stores the field in the activity and gives
 * each of the two buttons its own listener built from this binding and the activity. unbind clears
 * the field and both listeners and may be called only once.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.UserAskQuestionBackClickListener;
import app.user.listener.UserAskQuestionClickListener;

public class UserAskQuestionActivity_ViewBinding implements Unbinder {
  public UserAskQuestionActivity target;

  public View userAskQBackView;

  public View askQuestionCommitView;

  /**
   * Missing ids, or views of the wrong type, make the lookups fail with the field name from their
   * description string.
   */
  public UserAskQuestionActivity_ViewBinding(final UserAskQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_ask_q_back, "field 'userAskQBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_ask_q_back, "field 'userAskQBack'", ImageView.class);
    userAskQBackView = view;
    view.setOnClickListener(new UserAskQuestionBackClickListener(this, target));
    target.askQuestionEt = Utils.findRequiredViewAsType(source, R.id.ask_question_et, "field 'askQuestionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ask_question_commit, "field 'askQuestionCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.ask_question_commit, "field 'askQuestionCommit'", Button.class);
    askQuestionCommitView = view;
    view.setOnClickListener(new UserAskQuestionClickListener(this, target));
  }

  /**
   * Throws on a second call; otherwise clears askQuestionEt, then detaches both listeners so the
   * views no longer hold this binding or the activity.
   */
  @Override
  public void unbind() {
    UserAskQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askQuestionEt = null;

    userAskQBackView.setOnClickListener(null);
    userAskQBackView = null;
    askQuestionCommitView.setOnClickListener(null);
    askQuestionCommitView = null;
  }
}
