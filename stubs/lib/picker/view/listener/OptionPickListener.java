/*
 * Stand-in for Android-PickerView's option listener under the name the instance screens
 * implement: onOptionPicked, fed by the picker's a(..).
 */
package lib.picker.view.listener;

import android.view.View;

import e.c.a.c.c_2;

public interface OptionPickListener extends c_2 {
    void onOptionPicked(int option1, int option2, int option3, View v);

    @Override
    default void a(int option1, int option2, int option3, View v) {
        onOptionPicked(option1, option2, option3, v);
    }
}
