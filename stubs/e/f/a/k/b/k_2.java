/*
 * Stand-in for the AndroidRichEditor library fork: the keyboard (shows or hides the soft keyboard) tool item.
 */
package e.f.a.k.b;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class k_2 extends ToolItem {

    public k_2() {
        super("键盘", false);
    }

    @Override
    public void onClick(AREditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive(editText) && editText.hasFocus()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } else {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
