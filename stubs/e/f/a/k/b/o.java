/*
 * Stand-in for the AndroidRichEditor library fork: the bullet list tool item.
 */
package e.f.a.k.b;

import android.text.style.BulletSpan;

import com.chinalwb.are.styles.toolitems.ToolItem;

public class o extends ToolItem {

    public o() {
        super("•列表", true);
    }

    @Override
    public Object newSpan() {
        return new BulletSpan();
    }
}
