/*
 * Connects RecordActivity to its layout. The constructor looks up the four activity fields by id
 * and hooks a click listener on the back view, and unbind undoes both. The back view is kept only
 * in recordBackView so unbind can detach its listener; it is never written to the activity.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.cloud.listener.RecordActivityClickListener;

public class RecordActivity_ViewBinding implements Unbinder {
    public RecordActivity target;

    public View recordBackView;

    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.record_back, "field 'recordBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.record_back, "field 'recordBack'", ImageView.class);
        recordBackView = view;
        // The listener is built with both this binding and the activity; the lookup description
        // names onViewClicked as the method tied to record_back.
        view.setOnClickListener(new RecordActivityClickListener(this, target));
        target.recordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'recordRv'", RecyclerView.class);
        target.recordError = Utils.findRequiredViewAsType(source, R.id.record_error, "field 'recordError'", TextView.class);
        target.recordLoad = Utils.findRequiredViewAsType(source, R.id.record_load, "field 'recordLoad'", LinearLayout.class);
        target.recordRefreshLayout = Utils.findRequiredViewAsType(source, R.id.record_refresh_layout, "field 'recordRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RecordActivity target = this.target;
        // A second unbind call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordRv = null;
        target.recordError = null;
        target.recordLoad = null;
        target.recordRefreshLayout = null;

        // Detaching first means the view no longer holds the listener built with this binding and
        // the activity.
        recordBackView.setOnClickListener(null);
        recordBackView = null;
    }
}
