/*
 * Stand-in for the AndroidRichEditor library fork: the italic tool item.
 */
package e.f.a.k.b;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class q extends ToolItem {

    public q() {
        super("I", false);
    }

    @Override
    public Object newSpan() {
        return new StyleSpan(Typeface.ITALIC);
    }

    @Override
    public boolean isSame(Object span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
    }
}
