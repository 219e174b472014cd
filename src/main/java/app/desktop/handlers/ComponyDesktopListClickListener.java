/*
 * Debounced click target that calls the list activity's onViewClicked without passing the view.
 * The view-binding argument is accepted by the constructor but not kept.
 */
package app.desktop.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopListActivity;
import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopListActivity_ViewBinding;

public class ComponyDesktopListClickListener extends DebouncingOnClickListener {
    public final ComponyDesktopListActivity activity;

    public ComponyDesktopListClickListener(ComponyDesktopListActivity_ViewBinding viewBinding, ComponyDesktopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
