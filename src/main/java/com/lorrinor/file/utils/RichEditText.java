package com.lorrinor.file.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.RichEditImageListener;

/**
 * Note editor holding text and pictures. Pictures are image spans whose source is the picture's
 * address; a grey box of the same size stands in while a picture loads.
 */
public class RichEditText extends AppCompatEditText {

    public static final Pattern IMG_TAG = Pattern.compile("<img[^>]*?src=[\"']([^\"']*)[\"'][^>]*>", Pattern.CASE_INSENSITIVE);

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Width a picture gets: the text area's width, or 80% of the screen before layout. */
    public int imageWidth() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return width > 0 ? width : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    /**
     * Shows an HTML note: text as styled text, each img tag as a placeholder that the loaded
     * picture replaces.
     */
    public void setRichText(String html) {
        int width = imageWidth();
        int height = width * 3 / 4;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ArrayList<String> sources = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(html);
        int last = 0;
        while (matcher.find()) {
            builder.append(Html.fromHtml(html.substring(last, matcher.start())));
            builder.append(imageSpan(new ColorDrawable(Color.LTGRAY), matcher.group(1), width, height));
            sources.add(matcher.group(1));
            last = matcher.end();
        }
        builder.append(Html.fromHtml(html.substring(last)));
        setText(builder);
        for (String source : sources) {
            ImageLoader.getInstance().loadImage(source, new RichEditImageListener(this, source, width, height));
        }
    }

    public void a(Bitmap bitmap, String url) {
        uploadImage(bitmap, url);
    }

    /** Inserts an uploaded picture at the cursor, as wide as the text area. */
    public void uploadImage(Bitmap bitmap, String url) {
        int width = imageWidth();
        int height = bitmap.getWidth() > 0 ? bitmap.getHeight() * width / bitmap.getWidth() : width;
        insertImage(bitmap, url, width, height);
    }

    /** Puts the picture in place of its placeholder, or at the cursor when there is none. */
    public void insertImage(Bitmap bitmap, String uri, int width, int height) {
        SpannableString span = imageSpan(new BitmapDrawable(getResources(), bitmap), uri, width, height);
        Editable text = getText();
        ImageSpan placeholder = findSpan(uri);
        if (placeholder != null) {
            int start = text.getSpanStart(placeholder);
            int end = text.getSpanEnd(placeholder);
            text.removeSpan(placeholder);
            text.replace(start, end, span);
        } else {
            text.insert(Math.max(getSelectionStart(), 0), span);
            text.insert(Math.max(getSelectionStart(), 0), "\n");
        }
    }

    /** Shows a grey box where a picture is loading, once per picture. */
    public void showPlaceholder(String path, int width, int height) {
        if (findSpan(path) == null) {
            getText().insert(Math.max(getSelectionStart(), 0), imageSpan(new ColorDrawable(Color.LTGRAY), path, width, height));
        }
    }

    public ImageSpan findSpan(String source) {
        Editable text = getText();
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            if (source != null && source.equals(span.getSource())) {
                return span;
            }
        }
        return null;
    }

    public static SpannableString imageSpan(Drawable drawable, String source, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        SpannableString span = new SpannableString("\uFFFC");
        span.setSpan(new ImageSpan(drawable, source), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
