/*
 * Stand-in for the AndroidRichEditor library fork: one button of the editor's toolbar. An item
 * with a span styles the selected text (or, with no selection, the text typed next) and takes it
 * off again on a second click; a paragraph item styles whole paragraphs. Other items act on the
 * editor in onClick.
 */
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chinalwb.are.AREditText;

import e.f.a.k.a.d_2;

public abstract class ToolItem {
    public final String label;
    public final boolean paragraph;
    public d_2 toolbar;
    public TextView button;
    public boolean checked;

    public ToolItem(String label, boolean paragraph) {
        this.label = label;
        this.paragraph = paragraph;
    }

    public View getView(Context context) {
        if (button == null) {
            float density = context.getResources().getDisplayMetrics().density;
            button = new TextView(context);
            button.setText(label);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(0xFF333333);
            button.setMinWidth((int) (40 * density));
            int pad = (int) (8 * density);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AREditText editText = toolbar != null ? toolbar.getEditText() : null;
                    if (editText != null) {
                        ToolItem.this.onClick(editText);
                    }
                }
            });
        }
        return button;
    }

    /** The span this item puts on text; null for items that act instead of styling. */
    public Object newSpan() {
        return null;
    }

    /** Whether a span is this item's style. */
    public boolean isSame(Object span) {
        Object mine = newSpan();
        return mine != null && mine.getClass() == span.getClass();
    }

    /** Whether a span has to go before this item's span is put on. */
    public boolean conflicts(Object span) {
        return isSame(span);
    }

    /** A span like the given one, for the parts of a styled range left outside the selection. */
    public Object copyOf(Object span) {
        return newSpan();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (button != null) {
            button.setBackgroundColor(checked ? 0x333388FE : 0);
        }
    }

    public void onClick(AREditText editText) {
        Editable text = editText.getEditableText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (paragraph) {
            start = text.toString().lastIndexOf('\n', start - 1) + 1;
            int lineEnd = text.toString().indexOf('\n', end);
            end = lineEnd < 0 ? text.length() : lineEnd + 1;
        } else if (start == end) {
            setChecked(!checked);
            return;
        }
        boolean had = false;
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (isSame(span) && text.getSpanEnd(span) > start && text.getSpanStart(span) < end) {
                had = true;
            }
        }
        for (Object span : text.getSpans(start, end, Object.class)) {
            int s = text.getSpanStart(span), e = text.getSpanEnd(span);
            if (!(had ? isSame(span) : conflicts(span)) || e <= start && s < start || s >= end && e > end) {
                continue;
            }
            text.removeSpan(span);
            if (!paragraph && s < start) {
                text.setSpan(span, s, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (!paragraph && e > end) {
                text.setSpan(s < start ? copyOf(span) : span, end, e, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (!had) {
            text.setSpan(newSpan(), start, end, paragraph ? Spanned.SPAN_PARAGRAPH : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        setChecked(!had);
    }

    /**
     * Typed text takes the style of the text before it; this adds the style while the item is
     * checked and cuts it off while it is not.
     */
    public void applyTyping(Editable text, int start, int end) {
        if (paragraph || newSpan() == null) {
            return;
        }
        for (Object span : text.getSpans(start, end, Object.class)) {
            int s = text.getSpanStart(span), e = text.getSpanEnd(span);
            if (!isSame(span) || s > start || e < end) {
                continue;
            }
            if (!checked) {
                text.removeSpan(span);
                if (s < start) {
                    text.setSpan(span, s, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (e > end) {
                    text.setSpan(copyOf(span), end, e, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            return;
        }
        if (checked) {
            text.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /** Shows as checked when the selection or cursor is in text with this item's style. */
    public void syncWith(Editable text, int start, int end) {
        if (newSpan() == null) {
            return;
        }
        boolean found = false;
        for (Object span : text.getSpans(start, end, Object.class)) {
            found |= isSame(span);
        }
        setChecked(found);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
