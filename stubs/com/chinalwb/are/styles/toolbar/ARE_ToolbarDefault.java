/*
 * Stand-in for the AndroidRichEditor library fork: the default toolbar, a horizontally scrolling
 * row of the tool items' buttons.
 */
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

import e.f.a.k.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class ARE_ToolbarDefault extends HorizontalScrollView implements d_2 {
    public LinearLayout container;
    public List<ToolItem> items = new ArrayList<>();
    public AREditText editText;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void a(ToolItem item) {
        item.toolbar = this;
        items.add(item);
        container.addView(item.getView(getContext()));
    }

    @Override
    public List<ToolItem> getToolItems() {
        return items;
    }

    @Override
    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    @Override
    public AREditText getEditText() {
        return editText;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ToolItem item : items) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }
}
