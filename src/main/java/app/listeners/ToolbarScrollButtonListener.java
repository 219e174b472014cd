/*
 * Moves the rich-text toolbar toward one end on each click. The activity's boolean flag chooses
 * the direction, and each branch then flips the flag.
 */
package app.listeners;

import android.view.View;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.lorrinor.file.Home.Activity.AreToolBarActivity;

public class ToolbarScrollButtonListener implements View.OnClickListener {

    public final AreToolBarActivity activity;

    public ToolbarScrollButtonListener(AreToolBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is true when ToolbarScrollListener found the view at its right end, so this
        // branch scrolls back by -Integer.MAX_VALUE. Otherwise the view scrolls forward by the
        // first child's full width.
        if (AreToolBarActivity.isUploading(activity)) {
            //右滑
            ((ARE_ToolbarDefault) AreToolBarActivity.getToolbar(activity)).smoothScrollBy(-Integer.MAX_VALUE, 0);
            AreToolBarActivity.setUploading(activity, false);
        } else {
            //左滑
            int i = ((ARE_ToolbarDefault) AreToolBarActivity.getToolbar(activity)).getChildAt(0).getWidth();
            ((ARE_ToolbarDefault) AreToolBarActivity.getToolbar(activity)).smoothScrollBy(i, 0);
            AreToolBarActivity.setUploading(activity, true);
        }
    }
}
