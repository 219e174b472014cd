/*
 * Debounced click forwarder for the file-to-word screen, passing the tapped view so the activity's
 * shared onViewClicked can decide the action.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.Home.Activity.FileToWordActivity_ViewBinding;

public class FileToWordClickListener1 extends DebouncingOnClickListener {
    public final FileToWordActivity activity;

    public FileToWordClickListener1(FileToWordActivity_ViewBinding fileToWordActivity_viewBinding, FileToWordActivity fileToWordActivity) {
        this.activity = fileToWordActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only after its debounce check, so double taps
     * trigger the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
