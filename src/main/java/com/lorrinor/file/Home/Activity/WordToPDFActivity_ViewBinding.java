/*
 * Binds WordToPDFActivity's views. Each required view is looked up in source and type-checked; the
 * clickable ones are stored in fields of this binding, and each gets its own listener object built
 * from this binding and the target. The filename label is written straight into the activity.
 * unbind reverses the work, nulling the label field and removing every listener, so each stored
 * view must have been set by the constructor.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.WordToPdfButtonListener;
import app.listeners.WordToPdfViewListener;
import app.listeners.WordToPdfItemListener;
import app.listeners.WordToPdfViewClickListener;
import app.listeners.WordToPdfTapListener;
import app.listeners.WordToPdfPressListener;

public class WordToPDFActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell whether the bindings were already cleared.
   */
  public WordToPDFActivity target;

  public View backView;

  public View localSelectView;

  public View cloudSelectView;

  public View groupSelectView;

  public View convertButtonView;

  public View pdfListView;

  public WordToPDFActivity_ViewBinding(final WordToPDFActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.file_transformation_back, "field 'fileTransformationBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.file_transformation_back, "field 'fileTransformationBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new WordToPdfButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.file_transformation_locaSele, "field 'fileTransformationLocaSele' and method 'onViewClicked'");
    Utils.castView(view, R.id.file_transformation_locaSele, "field 'fileTransformationLocaSele'", RelativeLayout.class);
    localSelectView = view;
    view.setOnClickListener(new WordToPdfViewListener(this, target));
    view = Utils.findRequiredView(source, R.id.file_transformation_percloudSele, "field 'fileTransformationPercloudSele' and method 'onViewClicked'");
    Utils.castView(view, R.id.file_transformation_percloudSele, "field 'fileTransformationPercloudSele'", RelativeLayout.class);
    cloudSelectView = view;
    view.setOnClickListener(new WordToPdfItemListener(this, target));
    view = Utils.findRequiredView(source, R.id.file_transformation_groupcloudSele, "field 'fileTransformationGroupcloudSele' and method 'onViewClicked'");
    Utils.castView(view, R.id.file_transformation_groupcloudSele, "field 'fileTransformationGroupcloudSele'", RelativeLayout.class);
    groupSelectView = view;
    view.setOnClickListener(new WordToPdfViewClickListener(this, target));
    // The label is only looked up and typed and gets no listener, so it is assigned to the
    // activity rather than kept here.
    target.fileTransformationFilenameTv = Utils.findRequiredViewAsType(source, R.id.file_transformation_filename_tv, "field 'fileTransformationFilenameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.file_transformation_filename_btn, "field 'fileTransformationFilenameBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.file_transformation_filename_btn, "field 'fileTransformationFilenameBtn'", Button.class);
    convertButtonView = view;
    view.setOnClickListener(new WordToPdfTapListener(this, target));
    // No castView check is made for this view, because only a method and no field is bound to it,
    // so any View type is accepted.
    view = Utils.findRequiredView(source, R.id.wordToPdf_filename_tv, "method 'onViewClicked'");
    pdfListView = view;
    view.setOnClickListener(new WordToPdfPressListener(this, target));
  }

  @Override
  public void unbind() {
    WordToPDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of touching views already set to
    // null.
    this.target = null;

    target.fileTransformationFilenameTv = null;

    // Each of the six stored views loses its listener before its field is dropped, in the same
    // order the constructor set them.
    backView.setOnClickListener(null);
    backView = null;
    localSelectView.setOnClickListener(null);
    localSelectView = null;
    cloudSelectView.setOnClickListener(null);
    cloudSelectView = null;
    groupSelectView.setOnClickListener(null);
    groupSelectView = null;
    convertButtonView.setOnClickListener(null);
    convertButtonView = null;
    pdfListView.setOnClickListener(null);
    pdfListView = null;
  }
}
