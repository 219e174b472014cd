/*
 * Forwards debounced clicks to PDfFileListActivity.onViewClicked, which takes no view argument, so
 * every view bound to this listener triggers the same action.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PDfFileListActivity;
import com.lorrinor.file.Home.Activity.PDfFileListActivity_ViewBinding;

public class PdfBackClickListener extends DebouncingOnClickListener {
    public final PDfFileListActivity activity;

    public PdfBackClickListener(PDfFileListActivity_ViewBinding viewBinding, PDfFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
