package e.p.a.j;

import android.util.Log;

/**
 * Stand-in for FileDownloader's log (FileDownloadLog), under its shortened name: a says whether
 * the debug lines are written.
 */
public class g_2 {

    public static boolean a = false;

    /** Writes a debug line tagged with the caller's class. */
    public static void a(Object caller, String format, Object... args) {
        if (a) {
            String tag = caller instanceof Class ? ((Class<?>) caller).getSimpleName() : caller.getClass().getSimpleName();
            Log.d("FileDownloader." + tag, String.format(format, args));
        }
    }
}
