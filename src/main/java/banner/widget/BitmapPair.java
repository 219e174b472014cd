/*
 * Pair of a Bitmap and a Throwable of type S, built on the androidx Pair.
 */
package banner.widget;

import android.graphics.Bitmap;

public class BitmapPair<S extends Throwable> extends androidx.core.util.Pair<Bitmap, S> {

    public BitmapPair(Bitmap first, S second) {
        super(first, second);
    }
}
