/*
 * Butter Knife click listener for the scanner text editing screen. DebouncingOnClickListener drops
 * rapid repeat clicks, and doClick forwards the clicked view to
 * EditScannerContentActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.EditScannerContentActivity;
import com.lorrinor.file.Home.Activity.EditScannerContentActivity_ViewBinding;

public class EditScannerClickListener extends DebouncingOnClickListener {


    public final EditScannerContentActivity activity;

    public EditScannerClickListener(EditScannerContentActivity_ViewBinding finder, EditScannerContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
