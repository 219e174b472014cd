/*
 * Connects an EditScannerContentActivity to its layout. The constructor fills the activity's
 * edit-text field and attaches a separate listener from app.listeners, built with this binding and
 * the activity, to each of the two buttons. Both buttons are kept in fields so that unbind can
 * remove those listeners. unbind clears the activity's field and fails if it is called a second
 * time.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.EditScannerClickListener;
import app.listeners.EditScannerTapListener;

public class EditScannerContentActivity_ViewBinding implements Unbinder {
  public EditScannerContentActivity target;

  public View viewFileEditScannerBack;

  public View viewFileEditScannerBtn;

  public EditScannerContentActivity_ViewBinding(final EditScannerContentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without the back view fails when
    // binding.
    view = Utils.findRequiredView(source, R.id.file_edit_scanner_back, "field 'fileEditScannerBack' and method 'onViewClicked'");
    ImageView fileEditScannerBack = Utils.castView(view, R.id.file_edit_scanner_back, "field 'fileEditScannerBack'", ImageView.class);
    viewFileEditScannerBack = view;
    view.setOnClickListener(new EditScannerClickListener(this, target));
    // Only the text field is stored on the activity; the two buttons are only type-checked and
    // kept here.
    target.fileEditScannerContentEt = Utils.findRequiredViewAsType(source, R.id.file_edit_scanner_content_et, "field 'fileEditScannerContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.file_edit_scanner_btn, "field 'fileEditScannerBtn' and method 'onViewClicked'");
    Button fileEditScannerBtn = Utils.castView(view, R.id.file_edit_scanner_btn, "field 'fileEditScannerBtn'", Button.class);
    viewFileEditScannerBtn = view;
    view.setOnClickListener(new EditScannerTapListener(this, target));
  }

  @Override
  public void unbind() {
    EditScannerContentActivity target = this.target;
    // The null check makes a second unbind throw instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileEditScannerContentEt = null;

    // Listeners are removed before the view fields are nulled, which drops their references to
    // this binding and the activity.
    viewFileEditScannerBack.setOnClickListener(null);
    viewFileEditScannerBack = null;
    viewFileEditScannerBtn.setOnClickListener(null);
    viewFileEditScannerBtn = null;
  }
}
