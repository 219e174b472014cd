/*
 * Butter Knife click listener forwarding each debounced click, with its View, to
 * PictrueRectifyActivity.onViewClicked. The six PictureRectifyClickListener classes share this
 * body.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PictrueRectifyActivity;
import com.lorrinor.file.Home.Activity.PictrueRectifyActivity_ViewBinding;

public class PictureRectifyClickListener1 extends DebouncingOnClickListener {
    public final PictrueRectifyActivity activity;

    public PictureRectifyClickListener1(PictrueRectifyActivity_ViewBinding viewBinding, PictrueRectifyActivity aty) {
        activity = aty;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
