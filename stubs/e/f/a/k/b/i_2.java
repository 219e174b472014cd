/*
 * Stand-in for the AndroidRichEditor library fork: the underline tool item.
 */
package e.f.a.k.b;

import android.text.style.UnderlineSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class i_2 extends ToolItem {

    public i_2() {
        super("U", false);
    }

    @Override
    public Object newSpan() {
        return new UnderlineSpan();
    }
}
