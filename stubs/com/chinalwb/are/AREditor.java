/*
 * Stand-in for the AndroidRichEditor library fork: a ready-made editor, a toolbar with the usual
 * tool items and a rich text field, with the toolbar above or below the text.
 */
package com.chinalwb.are;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class AREditor extends LinearLayout {

    public enum ExpandMode {
        /** The text takes all the height left by the toolbar. */
        FULL,
        /** The text is as high as its content. */
        MIN
    }

    public enum ToolbarAlignment {
        TOP, BOTTOM
    }

    public ARE_ToolbarDefault toolbar;
    public AREditText editText;

    public AREditor(Context context) {
        this(context, null);
    }

    public AREditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toolbar = new ARE_ToolbarDefault(context);
        ToolItem[] items = {new e.f.a.k.b.t(), new e.f.a.k.b.q(), new e.f.a.k.b.i_2(), new e.f.a.k.b.h_2(),
                new e.f.a.k.b.l(), new e.f.a.k.b.o(), new e.f.a.k.b.n(), new e.f.a.k.b.p(), new e.f.a.k.b.j_2(),
                new e.f.a.k.b.m(), new e.f.a.k.b.r(), new e.f.a.k.b.g_2(), new e.f.a.k.b.c_2(), new e.f.a.k.b.b_2()};
        for (ToolItem item : items) {
            toolbar.a(item);
        }
        editText = new AREditText(context);
        editText.setToolbar(toolbar);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText);
        setExpandMode(ExpandMode.FULL);
    }

    public String getHtml() {
        return editText.getHtml();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        toolbar.onActivityResult(requestCode, resultCode, data);
    }

    public void setExpandMode(ExpandMode mode) {
        editText.setLayoutParams(mode == ExpandMode.FULL
                ? new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHideToolbar(boolean hide) {
        toolbar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setToolbarAlignment(ToolbarAlignment alignment) {
        removeView(toolbar);
        addView(toolbar, alignment == ToolbarAlignment.TOP ? 0 : getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
