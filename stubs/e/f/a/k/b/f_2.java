/*
 * Stand-in for the AndroidRichEditor library fork: the superscript tool item.
 */
package e.f.a.k.b;

import android.text.style.SuperscriptSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class f_2 extends ToolItem {

    public f_2() {
        super("X²", false);
    }

    @Override
    public Object newSpan() {
        return new SuperscriptSpan();
    }
}
