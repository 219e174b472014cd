/*
 * Connects CreateNoteActivity to its inflated layout. The back, commit and add-picture views are
 * each found by id, checked for their widget type, and given a click listener built from this
 * binding and the target. The title and content fields are assigned on the target. Two more views
 * are only checked to exist and are not stored. unbind clears the fields and listeners once; a
 * second call throws.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.lorrinor.file.R;
import com.lorrinor.file.utils.ResizeLinearLayout;
import com.lorrinor.file.utils.RichEditText;

import app.listeners.CreateNoteBackListener;
import app.listeners.CreateNoteButtonListener;
import app.listeners.CreateNoteTitleListener;

public class CreateNoteActivity_ViewBinding implements Unbinder {
  public CreateNoteActivity target;

  public View createNoteBackView;

  public View createNoteCommitView;

  public View addPicBtnView;

  public CreateNoteActivity_ViewBinding(final CreateNoteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_note_back, "field 'createNoteBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.create_note_back, "field 'createNoteBack'", ImageView.class);
    createNoteBackView = view;
    // The listener keeps this binding and the target; the click handling lives in that class.
    view.setOnClickListener(new CreateNoteButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.create_note_commit, "field 'createNoteCommit' and method 'onViewClicked'");
    Utils.castView(view, R.id.create_note_commit, "field 'createNoteCommit'", TextView.class);
    createNoteCommitView = view;
    view.setOnClickListener(new CreateNoteBackListener(this, target));
    target.createNoteTitle = Utils.findRequiredViewAsType(source, R.id.create_note_title, "field 'createNoteTitle'", EditText.class);
    // Only checked to be present; a missing id throws, and the view is not kept.
    Utils.findRequiredView(source, R.id.create_title_view, "field 'createTitleView'");
    target.createNoteContent = Utils.findRequiredViewAsType(source, R.id.create_note_content, "field 'createNoteContent'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.add_pic_btn, "field 'addPicBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.add_pic_btn, "field 'addPicBtn'", FloatingActionButton.class);
    addPicBtnView = view;
    view.setOnClickListener(new CreateNoteTitleListener(this, target));
    // Also only checked for presence and type, then dropped.
    Utils.findRequiredViewAsType(source, R.id.create_note_ll, "field 'createNoteLl'", ResizeLinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.createNoteTitle = null;
    target.createNoteContent = null;

    // Removing the listeners drops their references to the activity.
    createNoteBackView.setOnClickListener(null);
    createNoteBackView = null;
    createNoteCommitView.setOnClickListener(null);
    createNoteCommitView = null;
    addPicBtnView.setOnClickListener(null);
    addPicBtnView = null;
  }
}
