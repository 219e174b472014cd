/*
 * Tracks the rich-text toolbar's horizontal scroll position. On every scroll change it checks
 * whether the visible window reaches the right edge of the toolbar's first child, sets the arrow
 * image to match, and stores the result in the activity flag. ToolbarScrollButtonListener reads
 * that flag to choose its scroll direction.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.lorrinor.file.Home.Activity.AreToolBarActivity;

public class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AreToolBarActivity activity;
    public final ImageView arrow;

    public ToolbarScrollListener(AreToolBarActivity activity, ImageView arrow) {
        this.activity = activity;
        this.arrow = arrow;
    }

    @Override
    public void onScrollChanged() {
        final int scrollFarLeft = ((ARE_ToolbarDefault) AreToolBarActivity.getToolbar(activity)).getScrollX();
        final int widthVisible = ((ARE_ToolbarDefault) AreToolBarActivity.getToolbar(activity)).getWidth();
        final int widthTotal = ((ARE_ToolbarDefault) AreToolBarActivity.getToolbar(activity)).getChildAt(0).getWidth();
        // Example: scrollX 100 plus width 300 gives 400, which is less than a content width of
        // 500, so the end has not been reached and the flag is set to false.
        if (scrollFarLeft + widthVisible < widthTotal) {
            //未滑到右端
            arrow.setImageResource(2131624046);
            AreToolBarActivity.setUploading(activity, false);
        } else {
            arrow.setImageResource(2131624045);
            AreToolBarActivity.setUploading(activity, true);
        }
    }
}
