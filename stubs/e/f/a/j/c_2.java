/*
 * Stand-in for the AndroidRichEditor library fork: the image strategy type an editor is given.
 */
package e.f.a.j;

import android.net.Uri;

/**
 * Handles a picture picked for an editor: the implementation puts it where it belongs and hands
 * its address to the insert callback.
 */
public interface c_2 {
    void a(Uri uri, e.f.a.k.b.a.p callback);
}
