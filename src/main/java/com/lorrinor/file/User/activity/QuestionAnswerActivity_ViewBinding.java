/*
 * Binds QuestionAnswerActivity's list and routes clicks on its back image, and on a second view
 * looked up by a numeric id, to onViewClicked(View). unbind reverses this. The two clickable views
 * are held here only so their listeners can be detached; the list is the only view written onto
 * the activity.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

public class QuestionAnswerActivity_ViewBinding implements Unbinder {
  public QuestionAnswerActivity target;

  public View userQaBackView;

  public View askQuestionView;

  public QuestionAnswerActivity_ViewBinding(final QuestionAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_qa_back, "field 'userQaBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_qa_back, "field 'userQaBack'", ImageView.class);
    userQaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qaRecycle = Utils.findRequiredViewAsType(source, R.id.qa_recycle, "field 'qaRecycle'", RecyclerView.class);
    // No type cast is checked for this view, so any widget type with this id is accepted.
    view = Utils.findRequiredView(source, 2131297498, "method 'onViewClicked'");
    askQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAnswerActivity target = this.target;
    // Fails on a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qaRecycle = null;

    // The listeners reference the activity, so they are removed before the stored views are
    // dropped.
    userQaBackView.setOnClickListener(null);
    userQaBackView = null;
    askQuestionView.setOnClickListener(null);
    askQuestionView = null;
  }
}
