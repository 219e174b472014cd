/*
 * Stand-in for Android-PickerView's OnOptionsSelectListener under the shortened name the code
 * imports: a(option1, option2, option3, view) when the user picks.
 */
package e.c.a.c;

import android.view.View;

public interface c_2 {
    void a(int option1, int option2, int option3, View v);
}
