/*
 * Connects CreateNewNoteActivity to its inflated layout. The constructor finds the back and commit
 * views by id and checks their widget types. It gives each one a click listener built from this
 * binding and the target, then assigns the editor field. unbind undoes all of this and can run
 * only once.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditor;
import com.lorrinor.file.R;

import app.listeners.CreateNoteClickListener;
import app.listeners.CreateNoteViewClickListener;

public class CreateNewNoteActivity_ViewBinding implements Unbinder {
  public CreateNewNoteActivity target;

  public View createNoteBackView;

  public View createNoteCommitView;

  /**
   * Each findRequiredView call throws if the id is missing from source, so a layout without these
   * views fails here rather than later.
   */
  public CreateNewNoteActivity_ViewBinding(final CreateNewNoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_note_back, "field 'createNoteBack' and method 'onViewClicked'");
    // The cast only checks the type; the result is dropped, and the plain View is what gets
    // stored.
    Utils.castView(view, R.id.create_note_back, "field 'createNoteBack'", ImageView.class);
    createNoteBackView = view;
    view.setOnClickListener(new CreateNoteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.create_note_commit, "field 'createNoteCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.create_note_commit, "field 'createNoteCommit'", TextView.class);
    createNoteCommitView = view;
    view.setOnClickListener(new CreateNoteViewClickListener(this, target));
    target.areditor = Utils.findRequiredViewAsType(source, R.id.areditor, "field 'areditor'", AREditor.class);
  }

  @Override
  public void unbind() {
    CreateNewNoteActivity target = this.target;
    // A second unbind finds target null and throws, so the clean-up below runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areditor = null;

    // The listeners hold the binding and the target, so clearing them lets the activity be
    // released.
    createNoteBackView.setOnClickListener(null);
    createNoteBackView = null;
    createNoteCommitView.setOnClickListener(null);
    createNoteCommitView = null;
  }
}
