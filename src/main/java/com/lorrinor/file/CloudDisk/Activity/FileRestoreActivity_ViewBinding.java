/*
 * Binds the restore screen to a root view: it looks up every required view, writes most of them
 * into fields of a FileRestoreActivity, and attaches click listeners to the back and start
 * buttons. All lookups run eagerly in the constructor. A layout that lacks a listed id, or holds a
 * view of another type, therefore fails when binding starts, with ButterKnife's
 * IllegalStateException, and not later as a null field. The binding keeps the target and the two
 * clickable views so that unbind can later null the target's fields and detach both listeners.
 * unbind may be called only once per binding.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.cloud.listener.FileRestoreClickListener;
import app.cloud.listener.FileRestoreViewClickListener;

public class FileRestoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind clears it first, and a null here is what marks the
   * binding as already released.
   */
  public FileRestoreActivity target;

  /**
   * Kept only so unbind can remove the back button's listener, because the activity has no field
   * through which to reach this view.
   */
  public View restoreBackView;

  /**
   * Kept so unbind can detach the start button's listener; the same view is also stored on the
   * target as restoreStart.
   */
  public View restoreStartView;

  /**
   * Every lookup is scoped to source; the description strings only show up in the exception
   * message when an id is missing or has the wrong view type.
   */
  public FileRestoreActivity_ViewBinding(final FileRestoreActivity target, View source) {
    this.target = target;

    // Reused for the two clickable buttons, so each can be type-checked and then saved in its own
    // field for unbind.
    View view;
    // findRequiredView throws IllegalStateException naming the field if restore_back is absent, so
    // a layout that drops this id breaks the screen at creation.
    view = Utils.findRequiredView(source, R.id.restore_back, "field 'restoreBack' and method 'onViewClicked'");
    // Type check only; the back button is not stored on the target.
    Utils.castView(view, R.id.restore_back, "field 'restoreBack'", ImageView.class);
    restoreBackView = view;
    // The listener is built with both this binding and the activity; it is removed again in
    // unbind, which is why the view was saved just above.
    view.setOnClickListener(new FileRestoreClickListener(this, target));
    target.fileRestoreTips = Utils.findRequiredViewAsType(source, R.id.file_restore_tips, "field 'fileRestoreTips'", LinearLayout.class);
    // The start button is needed twice: as a typed Button field on the target and as a plain view
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.restore_start, "field 'restoreStart' and method 'onViewClicked'");
    // castView throws IllegalStateException if the id resolves to a view that is not a Button.
    target.restoreStart = Utils.castView(view, R.id.restore_start, "field 'restoreStart'", Button.class);
    restoreStartView = view;
    // Same pattern as the back button, but with its own listener class; unbind removes it through
    // restoreStartView.
    view.setOnClickListener(new FileRestoreViewClickListener(this, target));
    // Each of the eight categories (pic, video, zip, apk, doc, ppt, xls, txt) gets a result text,
    // a total count, a success count, an error count and a progress bar, bound in that order.
    target.picRestoreResult = Utils.findRequiredViewAsType(source, R.id.pic_restore_result, "field 'picRestoreResult'", TextView.class);
    target.picAllFileCount = Utils.findRequiredViewAsType(source, R.id.pic_all_file_count, "field 'picAllFileCount'", TextView.class);
    target.picRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.pic_restore_succ_count, "field 'picRestoreSuccCount'", TextView.class);
    target.picRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.pic_restore_error_count, "field 'picRestoreErrorCount'", TextView.class);
    target.picProgressbar = Utils.findRequiredViewAsType(source, R.id.pic_progressbar, "field 'picProgressbar'", ProgressBar.class);
    target.videoRestoreResult = Utils.findRequiredViewAsType(source, R.id.video_restore_result, "field 'videoRestoreResult'", TextView.class);
    target.videoAllFileCount = Utils.findRequiredViewAsType(source, R.id.video_all_file_count, "field 'videoAllFileCount'", TextView.class);
    target.videoRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.video_restore_succ_count, "field 'videoRestoreSuccCount'", TextView.class);
    target.videoRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.video_restore_error_count, "field 'videoRestoreErrorCount'", TextView.class);
    target.videoProgressbar = Utils.findRequiredViewAsType(source, R.id.video_progressbar, "field 'videoProgressbar'", ProgressBar.class);
    target.zipRestoreResult = Utils.findRequiredViewAsType(source, R.id.zip_restore_result, "field 'zipRestoreResult'", TextView.class);
    target.zipAllFileCount = Utils.findRequiredViewAsType(source, R.id.zip_all_file_count, "field 'zipAllFileCount'", TextView.class);
    target.zipRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.zip_restore_succ_count, "field 'zipRestoreSuccCount'", TextView.class);
    target.zipRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.zip_restore_error_count, "field 'zipRestoreErrorCount'", TextView.class);
    target.zipProgressbar = Utils.findRequiredViewAsType(source, R.id.zip_progressbar, "field 'zipProgressbar'", ProgressBar.class);
    target.apkRestoreResult = Utils.findRequiredViewAsType(source, R.id.apk_restore_result, "field 'apkRestoreResult'", TextView.class);
    target.apkAllFileCount = Utils.findRequiredViewAsType(source, R.id.apk_all_file_count, "field 'apkAllFileCount'", TextView.class);
    target.apkRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.apk_restore_succ_count, "field 'apkRestoreSuccCount'", TextView.class);
    target.apkRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.apk_restore_error_count, "field 'apkRestoreErrorCount'", TextView.class);
    target.apkProgressbar = Utils.findRequiredViewAsType(source, R.id.apk_progressbar, "field 'apkProgressbar'", ProgressBar.class);
    target.docRestoreResult = Utils.findRequiredViewAsType(source, R.id.doc_restore_result, "field 'docRestoreResult'", TextView.class);
    target.docAllFileCount = Utils.findRequiredViewAsType(source, R.id.doc_all_file_count, "field 'docAllFileCount'", TextView.class);
    target.docRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.doc_restore_succ_count, "field 'docRestoreSuccCount'", TextView.class);
    target.docRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.doc_restore_error_count, "field 'docRestoreErrorCount'", TextView.class);
    target.docProgressbar = Utils.findRequiredViewAsType(source, R.id.doc_progressbar, "field 'docProgressbar'", ProgressBar.class);
    target.pptRestoreResult = Utils.findRequiredViewAsType(source, R.id.ppt_restore_result, "field 'pptRestoreResult'", TextView.class);
    target.pptAllFileCount = Utils.findRequiredViewAsType(source, R.id.ppt_all_file_count, "field 'pptAllFileCount'", TextView.class);
    target.pptRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.ppt_restore_succ_count, "field 'pptRestoreSuccCount'", TextView.class);
    target.pptRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.ppt_restore_error_count, "field 'pptRestoreErrorCount'", TextView.class);
    target.pptProgressbar = Utils.findRequiredViewAsType(source, R.id.ppt_progressbar, "field 'pptProgressbar'", ProgressBar.class);
    target.xlsRestoreResult = Utils.findRequiredViewAsType(source, R.id.xls_restore_result, "field 'xlsRestoreResult'", TextView.class);
    target.xlsAllFileCount = Utils.findRequiredViewAsType(source, R.id.xls_all_file_count, "field 'xlsAllFileCount'", TextView.class);
    target.xlsRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.xls_restore_succ_count, "field 'xlsRestoreSuccCount'", TextView.class);
    target.xlsRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.xls_restore_error_count, "field 'xlsRestoreErrorCount'", TextView.class);
    target.xlsProgressbar = Utils.findRequiredViewAsType(source, R.id.xls_progressbar, "field 'xlsProgressbar'", ProgressBar.class);
    target.txtRestoreResult = Utils.findRequiredViewAsType(source, R.id.txt_restore_result, "field 'txtRestoreResult'", TextView.class);
    target.txtAllFileCount = Utils.findRequiredViewAsType(source, R.id.txt_all_file_count, "field 'txtAllFileCount'", TextView.class);
    target.txtRestoreSuccCount = Utils.findRequiredViewAsType(source, R.id.txt_restore_succ_count, "field 'txtRestoreSuccCount'", TextView.class);
    target.txtRestoreErrorCount = Utils.findRequiredViewAsType(source, R.id.txt_restore_error_count, "field 'txtRestoreErrorCount'", TextView.class);
    target.txtProgressbar = Utils.findRequiredViewAsType(source, R.id.txt_progressbar, "field 'txtProgressbar'", ProgressBar.class);
    // Exist-count texts for the same eight categories, bound after all the progress rows.
    target.picExistCount = Utils.findRequiredViewAsType(source, R.id.pic_exist_count, "field 'picExistCount'", TextView.class);
    target.videoExistCount = Utils.findRequiredViewAsType(source, R.id.video_exist_count, "field 'videoExistCount'", TextView.class);
    target.zipExistCount = Utils.findRequiredViewAsType(source, R.id.zip_exist_count, "field 'zipExistCount'", TextView.class);
    target.apkExistCount = Utils.findRequiredViewAsType(source, R.id.apk_exist_count, "field 'apkExistCount'", TextView.class);
    target.docExistCount = Utils.findRequiredViewAsType(source, R.id.doc_exist_count, "field 'docExistCount'", TextView.class);
    target.pptExistCount = Utils.findRequiredViewAsType(source, R.id.ppt_exist_count, "field 'pptExistCount'", TextView.class);
    target.xlsExistCount = Utils.findRequiredViewAsType(source, R.id.xls_exist_count, "field 'xlsExistCount'", TextView.class);
    target.txtExistCount = Utils.findRequiredViewAsType(source, R.id.txt_exist_count, "field 'txtExistCount'", TextView.class);
    // Row layouts for the eight categories; together with the fields above, each category ends up
    // with seven views on the target.
    target.picRestoreLl = Utils.findRequiredViewAsType(source, R.id.pic_restore_ll, "field 'picRestoreLl'", LinearLayout.class);
    target.videoRestoreLl = Utils.findRequiredViewAsType(source, R.id.video_restore_ll, "field 'videoRestoreLl'", LinearLayout.class);
    target.zipRestoreLl = Utils.findRequiredViewAsType(source, R.id.zip_restore_ll, "field 'zipRestoreLl'", LinearLayout.class);
    target.apkRestoreLl = Utils.findRequiredViewAsType(source, R.id.apk_restore_ll, "field 'apkRestoreLl'", LinearLayout.class);
    target.docRestoreLl = Utils.findRequiredViewAsType(source, R.id.doc_restore_ll, "field 'docRestoreLl'", LinearLayout.class);
    target.pptRestoreLl = Utils.findRequiredViewAsType(source, R.id.ppt_restore_ll, "field 'pptRestoreLl'", LinearLayout.class);
    target.xlsRestoreLl = Utils.findRequiredViewAsType(source, R.id.xls_restore_ll, "field 'xlsRestoreLl'", LinearLayout.class);
    target.txtRestoreLl = Utils.findRequiredViewAsType(source, R.id.txt_restore_ll, "field 'txtRestoreLl'", LinearLayout.class);

    // The tel and sms views are only checked for presence; they are not stored on the target.
    Utils.findRequiredViewAsType(source, R.id.tel_restore_result, "field 'telRestoreResult'", TextView.class);
    // Binding still fails if any of these tel ids is missing or mistyped, even though nothing
    // keeps the result.
    Utils.findRequiredViewAsType(source, R.id.tel_all_file_count, "field 'telAllFileCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tel_restore_succ_count, "field 'telRestoreSuccCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tel_restore_error_count, "field 'telRestoreErrorCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tel_exist_count, "field 'telExistCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tel_progressbar, "field 'telProgressbar'", ProgressBar.class);
    Utils.findRequiredViewAsType(source, R.id.tel_restore_ll, "field 'telRestoreLl'", LinearLayout.class);

    // The sms group repeats the tel pattern: seven views that must exist with the right types but
    // are not kept.
    Utils.findRequiredViewAsType(source, R.id.sms_restore_result, "field 'smsRestoreResult'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.sms_all_file_count, "field 'smsAllFileCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.sms_restore_succ_count, "field 'smsRestoreSuccCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.sms_restore_error_count, "field 'smsRestoreErrorCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.sms_exist_count, "field 'smsExistCount'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.sms_progressbar, "field 'smsProgressbar'", ProgressBar.class);
    Utils.findRequiredViewAsType(source, R.id.sms_restore_ll, "field 'smsRestoreLl'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up, in three steps: the guard, the target's fields,
   * then the two click listeners.
   */
  @Override
  public void unbind() {
    FileRestoreActivity target = this.target;
    // A second call finds the null and throws, so an owner must release the binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // All 58 fields written by the constructor are nulled here; a newly bound field must be added
    // to both places, or the activity keeps holding a view after unbind.
    target.fileRestoreTips = null;
    target.restoreStart = null;
    target.picRestoreResult = null;
    target.picAllFileCount = null;
    target.picRestoreSuccCount = null;
    target.picRestoreErrorCount = null;
    target.picProgressbar = null;
    target.videoRestoreResult = null;
    target.videoAllFileCount = null;
    target.videoRestoreSuccCount = null;
    target.videoRestoreErrorCount = null;
    target.videoProgressbar = null;
    target.zipRestoreResult = null;
    target.zipAllFileCount = null;
    target.zipRestoreSuccCount = null;
    target.zipRestoreErrorCount = null;
    target.zipProgressbar = null;
    target.apkRestoreResult = null;
    target.apkAllFileCount = null;
    target.apkRestoreSuccCount = null;
    target.apkRestoreErrorCount = null;
    target.apkProgressbar = null;
    target.docRestoreResult = null;
    target.docAllFileCount = null;
    target.docRestoreSuccCount = null;
    target.docRestoreErrorCount = null;
    target.docProgressbar = null;
    target.pptRestoreResult = null;
    target.pptAllFileCount = null;
    target.pptRestoreSuccCount = null;
    target.pptRestoreErrorCount = null;
    target.pptProgressbar = null;
    target.xlsRestoreResult = null;
    target.xlsAllFileCount = null;
    target.xlsRestoreSuccCount = null;
    target.xlsRestoreErrorCount = null;
    target.xlsProgressbar = null;
    target.txtRestoreResult = null;
    target.txtAllFileCount = null;
    target.txtRestoreSuccCount = null;
    target.txtRestoreErrorCount = null;
    target.txtProgressbar = null;
    target.picExistCount = null;
    target.videoExistCount = null;
    target.zipExistCount = null;
    target.apkExistCount = null;
    target.docExistCount = null;
    target.pptExistCount = null;
    target.xlsExistCount = null;
    target.txtExistCount = null;
    target.picRestoreLl = null;
    target.videoRestoreLl = null;
    target.zipRestoreLl = null;
    target.apkRestoreLl = null;
    target.docRestoreLl = null;
    target.pptRestoreLl = null;
    target.xlsRestoreLl = null;
    target.txtRestoreLl = null;

    // Listeners are detached last, through the saved views, because the back button has no field
    // on the target through which to reach it.
    restoreBackView.setOnClickListener(null);
    restoreBackView = null;
    restoreStartView.setOnClickListener(null);
    restoreStartView = null;
  }
}
