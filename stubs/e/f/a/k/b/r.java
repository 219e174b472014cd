/*
 * Stand-in for the AndroidRichEditor library fork: the align right tool item.
 */
package e.f.a.k.b;

import android.text.Layout;
import android.text.style.AlignmentSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class r extends ToolItem {

    public r() {
        super("右对齐", true);
    }

    @Override
    public Object newSpan() {
        return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
    }

    @Override
    public boolean isSame(Object span) {
        return span instanceof AlignmentSpan && ((AlignmentSpan) span).getAlignment() == Layout.Alignment.ALIGN_OPPOSITE;
    }

    /** A paragraph has one alignment. */
    @Override
    public boolean conflicts(Object span) {
        return span instanceof AlignmentSpan;
    }
}
