package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.listeners.NoteClickListener1;
import app.listeners.NoteClickListener2;

/**
 * Binds the note list views into the activity and wires the back and add buttons to
 * onViewClicked.
 */
public class NoteActivity_ViewBinding implements Unbinder {
    public NoteActivity target;

    public View viewBack;
    public View viewAdd;

    public NoteActivity_ViewBinding(final NoteActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.note_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new NoteClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.note_add, "method 'onViewClicked'");
        viewAdd = view;
        view.setOnClickListener(new NoteClickListener2(this, target));
        target.noteRefreshLayout = Utils.findRequiredViewAsType(source, R.id.note_refresh_layout, "field 'noteRefreshLayout'", SmartRefreshLayout.class);
        target.noteFileRv = Utils.findRequiredViewAsType(source, R.id.note_file_rv, "field 'noteFileRv'", RecyclerView.class);
        target.noteErrorLl = Utils.findRequiredViewAsType(source, R.id.note_error_ll, "field 'noteErrorLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noteRefreshLayout = null;
        target.noteFileRv = null;
        target.noteErrorLl = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
