/*
 * Connects a PDfFileListActivity to the views under a source view. The back view gets a
 * PdfBackClickListener that receives both this binding and the activity, and is kept for later
 * release. The error layout, list, refresh layout and title are assigned to the activity's fields.
 * unbind undoes all of this and may be called only once.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.listeners.PdfBackClickListener;

public class PDfFileListActivity_ViewBinding implements Unbinder {
  public PDfFileListActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the back view.
   */
  public View view2131297326;

  public PDfFileListActivity_ViewBinding(final PDfFileListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pdf_file_list_back, "field 'pdfFileListBack' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that the back view has the expected type.
    Utils.castView(view, R.id.pdf_file_list_back, "field 'pdfFileListBack'", ImageView.class);
    view2131297326 = view;
    view.setOnClickListener(new PdfBackClickListener(this,target));
    target.pdfFileError = Utils.findRequiredViewAsType(source, R.id.pdf_file_error, "field 'pdfFileError'", LinearLayout.class);
    target.pdfFileRv = Utils.findRequiredViewAsType(source, R.id.pdf_file_rv, "field 'pdfFileRv'", RecyclerView.class);
    target.pdfFileListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pdf_file_list_refresh_layout, "field 'pdfFileListRefreshLayout'", SmartRefreshLayout.class);
    target.pdfFileListTitle = Utils.findRequiredViewAsType(source, R.id.pdf_file_list_title, "field 'pdfFileListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PDfFileListActivity target = this.target;
    // Clearing target first means any repeated unbind throws IllegalStateException instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfFileError = null;
    target.pdfFileRv = null;
    target.pdfFileListRefreshLayout = null;
    target.pdfFileListTitle = null;

    // Removing the listener drops the view's reference to a listener that holds this binding and
    // the activity.
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
  }
}
