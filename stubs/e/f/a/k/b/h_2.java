/*
 * Stand-in for the AndroidRichEditor library fork: the strikethrough tool item.
 */
package e.f.a.k.b;

import android.text.style.StrikethroughSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class h_2 extends ToolItem {

    public h_2() {
        super("S", false);
    }

    @Override
    public Object newSpan() {
        return new StrikethroughSpan();
    }
}
