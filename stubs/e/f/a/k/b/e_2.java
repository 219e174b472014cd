/*
 * Stand-in for the AndroidRichEditor library fork: the hand (read mode: the text scrolls but cannot be edited, until clicked again) tool item.
 */
package e.f.a.k.b;


import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class e_2 extends ToolItem {

    public e_2() {
        super("只读", false);
    }

    @Override
    public void onClick(AREditText editText) {
        boolean reading = !checked;
        editText.setFocusable(!reading);
        editText.setFocusableInTouchMode(!reading);
        editText.setCursorVisible(!reading);
        if (reading) {
            editText.clearFocus();
        }
        setChecked(reading);
    }
}
