/*
 * Another string response callback whose b is empty, so responses are ignored.
 */
package app.ui.handlers;

import com.lorrinor.file.MainActivity;

import e.q.a.g.a_2;

public class NoOpStringCallbackBackup extends e.q.a.c.e_2 {
    public NoOpStringCallbackBackup(MainActivity activity) {
    }

    @Override
    public void b(a_2<String> response) {
    }
}
