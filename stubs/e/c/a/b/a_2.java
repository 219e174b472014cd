/*
 * Stand-in for Android-PickerView's PickerOptions under the shortened names the code writes.
 */
package e.c.a.b;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import e.c.a.c.c_2;

public class a_2 {
    /** Picker kind (1: options picker). */
    public final int type;
    /** Context the picker shows in. */
    public Context t;
    /** Listener told of the pick. */
    public c_2 a;
    /** Item text size (sp). */
    public int E = 18;
    /** Item typeface. */
    public Typeface N = Typeface.DEFAULT;
    /** Title. */
    public String w = "";
    /** Option shown selected when the picker opens. */
    public int h;
    /** Line spacing multiplier of the items. */
    public float J = 1.6f;
    /** The view group the picker belongs to. */
    public ViewGroup s;

    public a_2(int type) {
        this.type = type;
    }
}
