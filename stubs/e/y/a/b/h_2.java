/*
 * Stand-in for the Tiny image compressor's file callback under the shortened name the code
 * imports: a(success, compressed bitmap, path of the written JPEG), called on the main thread.
 */
package e.y.a.b;

import android.graphics.Bitmap;

public interface h_2 {
    void a(boolean success, Bitmap bitmap, String outfile);
}
