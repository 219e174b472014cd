/*
 * Binding for SelectFileBackUpActivity that holds the target activity until unbind clears it.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

public class SelectFileBackUpActivity_ViewBinding implements Unbinder {
    public SelectFileBackUpActivity target;

    public SelectFileBackUpActivity_ViewBinding(SelectFileBackUpActivity target, View source) {
        this.target = target;

        // Requires select_file_rv to exist in source and be castable to RecyclerView, or binding
        // fails.
        Utils.findRequiredViewAsType(source, R.id.select_file_rv, "field 'selectFileRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectFileBackUpActivity target = this.target;
        // Calling unbind twice throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
