package com.lorrinor.file.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports its size changes, so a screen can tell when the soft keyboard opens
 * (the height shrinks) or closes.
 */
public class ResizeLinearLayout extends LinearLayout {

    /** Gets the new and old height of the layout as (left, top, right, bottom) = (w, h, oldw, oldh). */
    public interface OnKeyboardChangeListener {
        void onKeyboardChange(int left, int top, int right, int bottom);
    }

    public OnKeyboardChangeListener keyboardChangeListener;

    public ResizeLinearLayout(Context context) {
        super(context);
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.keyboardChangeListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (keyboardChangeListener != null && oldh != 0) {
            keyboardChangeListener.onKeyboardChange(w, h, oldw, oldh);
        }
    }
}
