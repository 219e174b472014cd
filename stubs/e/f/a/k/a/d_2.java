/*
 * Stand-in for the AndroidRichEditor library fork: the toolbar an editor uses.
 */
package e.f.a.k.a;

import android.content.Intent;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.ToolItem;

import java.util.List;

public interface d_2 {

    /** Adds a tool item; its button is placed at the end of the toolbar. */
    void a(ToolItem item);

    List<ToolItem> getToolItems();

    void setEditText(AREditText editText);

    AREditText getEditText();

    /** Passes an activity result (for example a picked image) to the tool items. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
