package banner.widget;

import android.graphics.Bitmap;

public class BitmapPair<S extends Throwable> extends b.h.g.b_2<Bitmap, S> {

    public BitmapPair(Bitmap first, S second) {
        super(first, second);
    }
}
