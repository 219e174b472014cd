/*
 * Forwards debounced clicks on the picture rectify screen's views to the activity's onViewClicked,
 * passing the view so it can tell controls apart.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PictrueRectifyActivity;
import com.lorrinor.file.Home.Activity.PictrueRectifyActivity_ViewBinding;

public class PictureRectifyClickListener extends DebouncingOnClickListener {
    public final PictrueRectifyActivity activity;

    public PictureRectifyClickListener(PictrueRectifyActivity_ViewBinding pictrueRectifyActivity_viewBinding, PictrueRectifyActivity pictrueRectifyActivity) {
        this.activity = pictrueRectifyActivity;
    }

    /**
     * DebouncingOnClickListener drops taps that arrive before its debounce resets, so one burst of
     * taps yields one forwarded click.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
