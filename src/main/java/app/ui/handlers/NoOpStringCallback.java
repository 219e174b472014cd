/*
 * String response callback whose b has an empty body, so a finished request changes nothing.
 */
package app.ui.handlers;

import com.lorrinor.file.MainActivity;

import e.q.a.g.a_2;

public class NoOpStringCallback extends e.q.a.c.e_2 {
    public NoOpStringCallback(MainActivity activity) {
    }

    @Override
    public void b(a_2<String> response) {
    }
}
