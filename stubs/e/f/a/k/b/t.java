/*
 * Stand-in for the AndroidRichEditor library fork: the bold tool item.
 */
package e.f.a.k.b;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class t extends ToolItem {

    public t() {
        super("B", false);
    }

    @Override
    public Object newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    @Override
    public boolean isSame(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
    }
}
