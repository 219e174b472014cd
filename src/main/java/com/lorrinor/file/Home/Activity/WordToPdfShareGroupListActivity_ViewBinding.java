/*
 * Connects WordToPdfShareGroupListActivity to its layout. The back view gets a
 * WordToPdfShareGroupClickListener and is kept in backView, and the list, loading, error and
 * refresh views are written into the activity's fields. unbind nulls those four fields, detaches
 * the back listener and clears target, so it can run only once.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.listeners.WordToPdfShareGroupClickListener;

public class WordToPdfShareGroupListActivity_ViewBinding implements Unbinder {
  public WordToPdfShareGroupListActivity target;

  public View backView;

  public WordToPdfShareGroupListActivity_ViewBinding(final WordToPdfShareGroupListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sele_group_word_back, "field 'seleGroupWordBack' and method 'onViewClicked'");
    // castView here only checks that the back view is an ImageView; its result is dropped because
    // the activity has no field for it.
    Utils.castView(view, R.id.sele_group_word_back, "field 'seleGroupWordBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new WordToPdfShareGroupClickListener(this, target));
    target.seleGroupWordRv = Utils.findRequiredViewAsType(source, R.id.sele_group_word_rv, "field 'seleGroupWordRv'", RecyclerView.class);
    target.seleGroupWordLoad = Utils.findRequiredViewAsType(source, R.id.sele_group_word_load, "field 'seleGroupWordLoad'", LinearLayout.class);
    target.seleGroupWordError = Utils.findRequiredViewAsType(source, R.id.sele_group_word_error, "field 'seleGroupWordError'", LinearLayout.class);
    target.seleGroupWordRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sele_group_word_refreshLayout, "field 'seleGroupWordRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WordToPdfShareGroupListActivity target = this.target;
    // target doubles as the bound or unbound flag, which is why it is read into a local before
    // being cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seleGroupWordRv = null;
    target.seleGroupWordLoad = null;
    target.seleGroupWordError = null;
    target.seleGroupWordRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
