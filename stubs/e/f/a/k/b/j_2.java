/*
 * Stand-in for the AndroidRichEditor library fork: the align left tool item.
 */
package e.f.a.k.b;

import android.text.Layout;
import android.text.style.AlignmentSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class j_2 extends ToolItem {

    public j_2() {
        super("左对齐", true);
    }

    @Override
    public Object newSpan() {
        return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
    }

    @Override
    public boolean isSame(Object span) {
        return span instanceof AlignmentSpan && ((AlignmentSpan) span).getAlignment() == Layout.Alignment.ALIGN_NORMAL;
    }

    /** A paragraph has one alignment. */
    @Override
    public boolean conflicts(Object span) {
        return span instanceof AlignmentSpan;
    }
}
