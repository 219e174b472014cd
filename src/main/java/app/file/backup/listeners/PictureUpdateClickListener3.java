/*
 * Passes each debounced click to the picture activity's onViewClicked with the clicked view, so
 * one handler there can branch on the view; quick repeated taps are dropped by the butterknife
 * base class.
 */
package app.file.backup.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;
import com.lorrinor.file.Add.Activity.PictrueUpDateActivity_ViewBinding;

public class PictureUpdateClickListener3 extends DebouncingOnClickListener {
    public final PictrueUpDateActivity activity;

    public PictureUpdateClickListener3(PictrueUpDateActivity_ViewBinding binding, PictrueUpDateActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
