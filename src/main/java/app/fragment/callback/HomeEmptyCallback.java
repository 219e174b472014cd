/*
 * Overrides b with an empty body and keeps no reference to the fragment it is given.
 */
package app.fragment.callback;

import com.lorrinor.file.Home.Fragment.HomeFragment;

import e.q.a.g.a_2;

public class HomeEmptyCallback extends e.q.a.c.e_2 {
    public HomeEmptyCallback(HomeFragment fragment) {
    }

    @Override
    public void b(a_2<String> response) {

    }
}
