/*
 * Binds MyQuestionListActivity's back image, list and error layout from the given root view, and
 * clears them again on unbind. Only the back image gets a click listener, which calls the
 * no-argument onViewClicked. That view is stored here so unbind can detach its listener.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

public class MyQuestionListActivity_ViewBinding implements Unbinder {
  public MyQuestionListActivity target;

  public View myAskBackView;

  public MyQuestionListActivity_ViewBinding(final MyQuestionListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_ask_back, "field 'myAskBack' and method 'onViewClicked'");
    // The cast result is discarded; the call only fails early if the back view is not an
    // ImageView.
    Utils.castView(view, R.id.my_ask_back, "field 'myAskBack'", ImageView.class);
    myAskBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.myAskListRv = Utils.findRequiredViewAsType(source, R.id.my_ask_list_rv, "field 'myAskListRv'", RecyclerView.class);
    target.myAskError = Utils.findRequiredViewAsType(source, R.id.my_ask_error, "field 'myAskError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyQuestionListActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAskListRv = null;
    target.myAskError = null;

    // The listener captures the activity, so removing it stops the back view from holding on to
    // the activity after unbind.
    myAskBackView.setOnClickListener(null);
    myAskBackView = null;
  }
}
