/*
 * Stand-in for the AndroidRichEditor library fork: the font size tool item. Each click moves to
 * the next size and gives it to the selected text (or to the text typed next).
 */
package e.f.a.k.b;

import android.text.style.AbsoluteSizeSpan;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class l extends ToolItem {
    public static final int[] SIZES = {18, 22, 26, 12, 14};
    public int index = SIZES.length - 1;

    public l() {
        super("字号", false);
    }

    public int size() {
        return SIZES[index];
    }

    @Override
    public Object newSpan() {
        return new AbsoluteSizeSpan(size(), true);
    }

    @Override
    public boolean isSame(Object span) {
        return span instanceof AbsoluteSizeSpan && ((AbsoluteSizeSpan) span).getSize() == size();
    }

    /** Text has one size. */
    @Override
    public boolean conflicts(Object span) {
        return span instanceof AbsoluteSizeSpan;
    }

    @Override
    public Object copyOf(Object span) {
        AbsoluteSizeSpan size = (AbsoluteSizeSpan) span;
        return new AbsoluteSizeSpan(size.getSize(), size.getDip());
    }

    @Override
    public void onClick(AREditText editText) {
        index = (index + 1) % SIZES.length;
        button.setText(size() + "sp");
        if (editText.getSelectionStart() == editText.getSelectionEnd()) {
            setChecked(true);
        } else {
            super.onClick(editText);
        }
    }
}
