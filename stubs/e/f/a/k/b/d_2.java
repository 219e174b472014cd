/*
 * Stand-in for the AndroidRichEditor library fork: the done (ends editing: the keyboard closes) tool item.
 */
package e.f.a.k.b;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class d_2 extends ToolItem {

    public d_2() {
        super("完成", false);
    }

    @Override
    public void onClick(AREditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }
}
