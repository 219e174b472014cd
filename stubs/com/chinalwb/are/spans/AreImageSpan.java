/*
 * Stand-in for the AndroidRichEditor library fork: the image span of the editor; its source (a
 * content URI or a URL) is what the HTML keeps as the img src.
 */
package com.chinalwb.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class AreImageSpan extends ImageSpan {

    public enum ImageType {
        URI, URL
    }

    public final ImageType imageType;
    /** False while the span still shows the placeholder. */
    public final boolean loaded;

    public AreImageSpan(Drawable drawable, String source, ImageType imageType, boolean loaded) {
        super(drawable, source);
        this.imageType = imageType;
        this.loaded = loaded;
    }
}
