package com.lorrinor.file.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Read-only view of an HTML note. Pictures show as grey boxes until they have loaded; the text
 * is then drawn again with the pictures in place.
 */
public class AreTextView extends AppCompatTextView implements Html.ImageGetter {

    public String html = "";
    public Map<String, Bitmap> loaded = new HashMap<>();
    public Map<String, Boolean> requested = new HashMap<>();

    public AreTextView(Context context) {
        super(context);
    }

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the HTML text of a note. */
    public void a(String html) {
        this.html = html == null ? "" : html;
        setText(Html.fromHtml(this.html, this, null));
    }

    @Override
    public Drawable getDrawable(final String source) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        }
        Bitmap bitmap = loaded.get(source);
        if (bitmap != null) {
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            int height = bitmap.getWidth() > 0 ? bitmap.getHeight() * width / bitmap.getWidth() : width;
            drawable.setBounds(0, 0, width, height);
            return drawable;
        }
        if (!requested.containsKey(source)) {
            requested.put(source, true);
            ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage != null) {
                        loaded.put(source, loadedImage);
                        setText(Html.fromHtml(html, AreTextView.this, null));
                    }
                }
            });
        }
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        placeholder.setBounds(0, 0, width, width * 3 / 4);
        return placeholder;
    }
}
