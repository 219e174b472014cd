/*
 * Stand-in for Android-PickerView's option listener under the name the translation screen
 * implements: onOptionsSelect, fed by the picker's a(..).
 */
package picker.listener;

import android.view.View;

import e.c.a.c.c_2;

public interface OptionsSelectListener extends c_2 {
    void onOptionsSelect(int options1, int options2, int options3, View v);

    @Override
    default void a(int options1, int options2, int options3, View v) {
        onOptionsSelect(options1, options2, options3, v);
    }
}
