/*
 * Debounced click target that forwards the pressed view to the detail activity's onViewClicked,
 * which branches on that view. The constructor's view-binding argument is ignored after
 * construction.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity_ViewBinding;

public class DescButtonClickListener extends DebouncingOnClickListener {
    public final ComponyDesktopDescActivity descActivity;

    public DescButtonClickListener(ComponyDesktopDescActivity_ViewBinding viewBinding, ComponyDesktopDescActivity descActivity) {
        this.descActivity = descActivity;
    }

    @Override
    public void doClick(View view) {
        descActivity.onViewClicked(view);
    }
}
