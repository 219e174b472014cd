/*
 * Stand-in for the Tiny image compressor's decode-option helpers.
 */
package app.image;

import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Pair;

import app.base.AppContext;

public class BitmapOptionsFactory {
    /**
     * Options for a full decode, without density scaling.
     */
    public static BitmapFactory.Options createDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return options;
    }

    /**
     * Options that read only the picture's size.
     */
    public static BitmapFactory.Options createBoundsOptions() {
        BitmapFactory.Options options = createDecodeOptions();
        options.inJustDecodeBounds = true;
        return options;
    }

    /**
     * Screen width and height in pixels.
     */
    public static Pair<Integer, Integer> getScreenSize() {
        DisplayMetrics metrics = AppContext.getInstance().getApplication().getResources().getDisplayMetrics();
        return Pair.create(metrics.widthPixels, metrics.heightPixels);
    }
}
