/*
 * Binds AreToolBarActivity to its layout and releases it again. The constructor looks up the back
 * and commit views, checks their types, gives each a click listener holding both this binding and
 * the activity, and assigns the title and editor fields. unbind may run once: it nulls those
 * fields and removes both listeners.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditText;
import com.lorrinor.file.R;

import app.listeners.ToolBarClickListener;
import app.listeners.ToolBarViewClickListener;

public class AreToolBarActivity_ViewBinding implements Unbinder {
  public AreToolBarActivity target;

  public View backView;

  public View commitView;

  public AreToolBarActivity_ViewBinding(final AreToolBarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from the source
    // view.
    view = Utils.findRequiredView(source, R.id.create_note_back, "field 'createNoteBack' and method 'onViewClicked'");
    // The cast result is discarded; only the type check matters here.
    Utils.castView(view, R.id.create_note_back, "field 'createNoteBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ToolBarViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.create_note_commit, "field 'createNoteCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.create_note_commit, "field 'createNoteCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new ToolBarClickListener(this, target));
    target.createNoteTitle = Utils.findRequiredViewAsType(source, R.id.create_note_title, "field 'createNoteTitle'", EditText.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_are_edit_text, "field 'mEditText'", AREditText.class);
  }

  @Override
  public void unbind() {
    AreToolBarActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createNoteTitle = null;
    target.mEditText = null;

    // Removing the listeners drops the views' references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
