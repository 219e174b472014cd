/*
 * Stand-in for the AndroidRichEditor library fork: the undo tool item.
 */
package e.f.a.k.b;


import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

public class c_2 extends ToolItem {

    public c_2() {
        super("撤销", false);
    }

    @Override
    public void onClick(AREditText editText) {
        editText.undo();
    }
}
