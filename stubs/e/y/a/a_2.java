/*
 * Stand-in for the Tiny image compressor under the shortened names the code calls:
 * b() = getInstance, a(path | Uri) = source, then on the engine a() = asFile, a(b_2) =
 * withOptions and a(h_2) = compress. The application comes from app.base.AppContext.
 */
package e.y.a;

import android.net.Uri;

import e.y.a.d.i_2;

public class a_2 {
    public static final a_2 instance = new a_2();

    public static a_2 b() {
        return instance;
    }

    public i_2 a(String path) {
        return new i_2(path);
    }

    public i_2 a(Uri uri) {
        return new i_2(uri);
    }

    /**
     * File compression options: JPEG quality, the longest edge kept, and the output file (a new
     * file in the cache folder when null).
     */
    public static class b_2 {
        public int quality = 76;
        public int maxEdge = 1280;
        public String outfile;
    }
}
