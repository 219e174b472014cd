package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.FileToWordClickListener1;
import app.listeners.FileToWordClickListener2;
import app.listeners.FileToWordClickListener3;
import app.listeners.FileToWordClickListener4;
import app.listeners.FileToWordClickListener5;
import app.listeners.FileToWordClickListener6;

/**
 * Binds the scan result views into the activity and wires its six buttons to onViewClicked.
 */
public class FileToWordActivity_ViewBinding implements Unbinder {
    public FileToWordActivity target;

    public View viewBack;
    public View viewYuan;
    public View viewTarget;
    public View viewTranslate;
    public View viewEdit;
    public View viewExport;

    public FileToWordActivity_ViewBinding(final FileToWordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.file_scanner_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new FileToWordClickListener1(this, target));
        target.fileScannerIv = Utils.findRequiredViewAsType(source, R.id.file_scanner_iv, "field 'fileScannerIv'", ImageView.class);
        target.fileScannerTranslateLayoutLl = Utils.findRequiredViewAsType(source, R.id.file_scanner_translate_layout_ll, "field 'fileScannerTranslateLayoutLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.file_scanner_translate_yuan_tv, "field 'fileScannerTranslateYuanTv' and method 'onViewClicked'");
        target.fileScannerTranslateYuanTv = Utils.castView(view, R.id.file_scanner_translate_yuan_tv, "field 'fileScannerTranslateYuanTv'", TextView.class);
        viewYuan = view;
        view.setOnClickListener(new FileToWordClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.file_scanner_translate_target_tv, "field 'fileScannerTranslateTargetTv' and method 'onViewClicked'");
        target.fileScannerTranslateTargetTv = Utils.castView(view, R.id.file_scanner_translate_target_tv, "field 'fileScannerTranslateTargetTv'", TextView.class);
        viewTarget = view;
        view.setOnClickListener(new FileToWordClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.file_scanner_translate_btn, "method 'onViewClicked'");
        viewTranslate = view;
        view.setOnClickListener(new FileToWordClickListener4(this, target));
        target.fileScannerWordResultRl = Utils.findRequiredViewAsType(source, R.id.file_scanner_word_result_rl, "field 'fileScannerWordResultRl'", RelativeLayout.class);
        target.fileScannerWordResultEt = Utils.findRequiredViewAsType(source, R.id.file_scanner_word_result_et, "field 'fileScannerWordResultEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.file_scanner_word_edit_btn, "method 'onViewClicked'");
        viewEdit = view;
        view.setOnClickListener(new FileToWordClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.file_scanner_word_export_btn, "method 'onViewClicked'");
        viewExport = view;
        view.setOnClickListener(new FileToWordClickListener6(this, target));
    }

    @Override
    public void unbind() {
        FileToWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileScannerIv = null;
        target.fileScannerTranslateLayoutLl = null;
        target.fileScannerTranslateYuanTv = null;
        target.fileScannerTranslateTargetTv = null;
        target.fileScannerWordResultRl = null;
        target.fileScannerWordResultEt = null;

        for (View view : new View[]{viewBack, viewYuan, viewTarget, viewTranslate, viewEdit, viewExport}) {
            view.setOnClickListener(null);
        }
        viewBack = viewYuan = viewTarget = viewTranslate = viewEdit = viewExport = null;
    }
}
