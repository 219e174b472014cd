/*
 * Stand-in for the AndroidRichEditor library fork: the subscript tool item.
 */
package e.f.a.k.b;

import android.text.style.SubscriptSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class s extends ToolItem {

    public s() {
        super("X₂", false);
    }

    @Override
    public Object newSpan() {
        return new SubscriptSpan();
    }
}
