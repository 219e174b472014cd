/*
 * Stand-in for the AndroidRichEditor library fork: the redo tool item.
 */
package e.f.a.k.b;


import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class b_2 extends ToolItem {

    public b_2() {
        super("重做", false);
    }

    @Override
    public void onClick(AREditText editText) {
        editText.redo();
    }
}
