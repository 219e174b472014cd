/*
 * Stand-in for the Tiny image compressor's file engine under the shortened names the code calls:
 * reads the source (a path or a content/file Uri) on a worker thread, decodes it scaled down so
 * that its longest edge is at most the option's maxEdge, turns it upright as its EXIF says,
 * writes it as a JPEG and calls back on the main thread.
 */
package e.y.a.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.base.AppContext;
import app.image.BitmapOptionsFactory;
import app.image.ExifUtils;
import e.y.a.a_2;
import e.y.a.b.h_2;

public class i_2 {
    public final Object source;
    public a_2.b_2 options = new a_2.b_2();

    public i_2(Object source) {
        this.source = source;
    }

    /**
     * The result is a file (the only kind this engine makes).
     */
    public i_2 a() {
        return this;
    }

    public i_2 a(a_2.b_2 options) {
        this.options = options;
        return this;
    }

    public void a(final h_2 callback) {
        final Context context = AppContext.getInstance().getApplication();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final String outfile = options.outfile != null ? options.outfile
                : new File(new File(dir, "tiny"), System.currentTimeMillis() + ".jpg").getPath();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = compress(context, outfile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap result = bitmap;
            main.post(() -> callback.a(result != null, result, outfile));
        }).start();
    }

    public Bitmap compress(Context context, String outfile) throws Exception {
        byte[] data;
        try (InputStream in = source instanceof Uri ? context.getContentResolver().openInputStream((Uri) source)
                : new FileInputStream(String.valueOf(source))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            data = bytes.toByteArray();
        }
        BitmapFactory.Options bounds = BitmapOptionsFactory.createBoundsOptions();
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) {
            return null;
        }
        BitmapFactory.Options decode = BitmapOptionsFactory.createDecodeOptions();
        decode.inSampleSize = 1;
        while (longest / (decode.inSampleSize * 2) >= options.maxEdge) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, (float) options.maxEdge / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int rotation = ExifUtils.getOrientation(data);
        if (scale < 1f || rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File file = new File(outfile);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, out)) {
                return null;
            }
        }
        return bitmap;
    }
}
