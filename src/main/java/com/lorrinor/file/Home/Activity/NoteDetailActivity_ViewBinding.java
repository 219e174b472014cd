/*
 * Connects a NoteDetailActivity to the views found under a source view. Two clickable views each
 * get a listener object that receives both this binding and the activity, and are kept in fields;
 * three display views are assigned to the activity's fields. unbind must come after the
 * constructor, can run only once, and clears everything the constructor set.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;
import com.lorrinor.file.utils.AreTextView;

import app.listeners.NoteDetailClickListener1;
import app.listeners.NoteDetailClickListener2;

public class NoteDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  public NoteDetailActivity target;

  /**
   * Held only so that unbind can remove the click listener attached to this view.
   */
  public View view2131297287;

  public View view2131297293;

  public NoteDetailActivity_ViewBinding(final NoteDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.note_detail_back, "field 'noteDetailBack' and method 'onViewClicked'");
    // The cast result is discarded, so the call serves only to check that the view has the
    // expected type.
    Utils.castView(view, R.id.note_detail_back, "field 'noteDetailBack'", ImageView.class);
    view2131297287 = view;
    view.setOnClickListener(new NoteDetailClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.note_detail_update, "field 'noteDetailUpdate' and method 'onViewClicked'");
    Utils.castView(view, R.id.note_detail_update, "field 'noteDetailUpdate'", TextView.class);
    view2131297293 = view;
    view.setOnClickListener(new NoteDetailClickListener2(this, target));
    target.noteDetailTitle = Utils.findRequiredViewAsType(source, R.id.note_detail_title, "field 'noteDetailTitle'", TextView.class);
    target.noteDetailTime = Utils.findRequiredViewAsType(source, R.id.note_detail_time, "field 'noteDetailTime'", TextView.class);
    target.areTextView = Utils.findRequiredViewAsType(source, 2131296447, "field 'areTextView'", AreTextView.class);
  }

  @Override
  public void unbind() {
    NoteDetailActivity target = this.target;
    // Because target is nulled before anything else, a second unbind finds it null and throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteDetailTitle = null;
    target.noteDetailTime = null;
    target.areTextView = null;

    // Detaching the listeners stops the views from holding listener objects that reference this
    // binding and the activity.
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
  }
}
