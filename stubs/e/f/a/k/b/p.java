/*
 * Stand-in for the AndroidRichEditor library fork: the quote tool item.
 */
package e.f.a.k.b;

import android.text.style.QuoteSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class p extends ToolItem {

    public p() {
        super("引用", true);
    }

    @Override
    public Object newSpan() {
        return new QuoteSpan();
    }
}
