/*
 * Pads each RecyclerView item by the same spacing on all four sides. Adjacent items therefore end
 * up twice the spacing apart, while the outer edges get a single spacing.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildPosition(view);

        // A negative position, which RecyclerView returns for a view with no adapter position,
        // leaves outRect unchanged.
        if (position < 0) {
            return;
        }

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
