/*
 * Stand-in for the AndroidRichEditor library fork: the rich text field. Its content goes in and
 * out as HTML; a toolbar's tool items style it; images are loaded in the background; typing and
 * deleting can be undone and redone.
 */
package com.chinalwb.are;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.styles.toolitems.ToolItem;

import e.f.a.j.c_2;
import e.f.a.k.a.d_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AREditText extends AppCompatEditText {
    public static final ExecutorService imageLoader = Executors.newSingleThreadExecutor();
    public static final int HISTORY_SIZE = 50;

    public d_2 toolbar;
    public c_2 imageStrategy;
    public List<CharSequence> undoStack = new ArrayList<>();
    public List<CharSequence> redoStack = new ArrayList<>();
    public boolean restoring;
    /** True while a tool item edits the text, so the edit takes no typing style. */
    public boolean toolEditing;
    public boolean changing;
    public int typedStart, typedEnd;

    public AREditText(Context context) {
        this(context, null);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                changing = true;
                if (!restoring) {
                    push(undoStack, new SpannableStringBuilder(s));
                    redoStack.clear();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                typedStart = start;
                typedEnd = start + count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!restoring && !toolEditing && toolbar != null && typedEnd > typedStart) {
                    for (ToolItem item : toolbar.getToolItems()) {
                        item.applyTyping(s, typedStart, typedEnd);
                    }
                }
                changing = false;
            }
        });
    }

    public static void push(List<CharSequence> stack, CharSequence text) {
        stack.add(text);
        if (stack.size() > HISTORY_SIZE) {
            stack.remove(0);
        }
    }

    public void setToolbar(d_2 toolbar) {
        this.toolbar = toolbar;
        toolbar.setEditText(this);
    }

    public void setImageStrategy(c_2 imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    /** The content as an HTML page. */
    public String getHtml() {
        return "<html><body>" + Html.toHtml(getEditableText()) + "</body></html>";
    }

    /**
     * fromHtml: replaces the content with the HTML (not an undo step) and loads its images.
     */
    public void a(String html) {
        restoring = true;
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                return placeholder();
            }
        }, null));
        restoring = false;
        for (ImageSpan span : getEditableText().getSpans(0, length(), ImageSpan.class)) {
            loadImage(span, span.getSource());
        }
    }

    public boolean undo() {
        return restore(undoStack, redoStack);
    }

    public boolean redo() {
        return restore(redoStack, undoStack);
    }

    public boolean restore(List<CharSequence> from, List<CharSequence> to) {
        if (from.isEmpty()) {
            return false;
        }
        restoring = true;
        push(to, new SpannableStringBuilder(getEditableText()));
        CharSequence text = from.remove(from.size() - 1);
        setText(text);
        setSelection(text.length());
        restoring = false;
        return true;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (toolbar == null || changing || restoring) {
            return;
        }
        for (ToolItem item : toolbar.getToolItems()) {
            item.syncWith(getEditableText(), Math.min(selStart, selEnd), Math.max(selStart, selEnd));
        }
    }

    /** Width an image may take: the text width, or 300dp before the first layout. */
    public int imageWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : (int) (300 * getResources().getDisplayMetrics().density);
    }

    public Drawable placeholder() {
        Drawable drawable = new ColorDrawable(0xFFEEEEEE);
        int width = imageWidth();
        drawable.setBounds(0, 0, width, width / 2);
        return drawable;
    }

    /**
     * Loads the picture of an image span in the background, then puts a span with it in place
     * of the placeholder.
     */
    public void loadImage(final ImageSpan span, final String source) {
        if (source == null || span instanceof AreImageSpan && ((AreImageSpan) span).loaded) {
            return;
        }
        final int width = imageWidth();
        imageLoader.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try (InputStream in = source.startsWith("http") ? new URL(source).openStream()
                        : getContext().getContentResolver().openInputStream(Uri.parse(source))) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
                final BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                int w = Math.min(width, bitmap.getWidth());
                drawable.setBounds(0, 0, w, (int) ((long) bitmap.getHeight() * w / Math.max(1, bitmap.getWidth())));
                post(new Runnable() {
                    @Override
                    public void run() {
                        Editable text = getEditableText();
                        int start = text.getSpanStart(span), end = text.getSpanEnd(span);
                        if (start < 0) {
                            return;
                        }
                        text.removeSpan(span);
                        AreImageSpan.ImageType type = source.startsWith("http") ? AreImageSpan.ImageType.URL : AreImageSpan.ImageType.URI;
                        text.setSpan(new AreImageSpan(drawable, source, type, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                });
            }
        });
    }
}
