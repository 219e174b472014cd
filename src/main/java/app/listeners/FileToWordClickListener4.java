/*
 * Another debounced click forwarder for the file-to-word screen. All behaviour lives in the
 * activity's onViewClicked, keyed by the view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.Home.Activity.FileToWordActivity_ViewBinding;

public class FileToWordClickListener4 extends DebouncingOnClickListener {
    public final FileToWordActivity activity;

    public FileToWordClickListener4(FileToWordActivity_ViewBinding fileToWordActivity_viewBinding, FileToWordActivity fileToWordActivity) {
        this.activity = fileToWordActivity;
    }

    /**
     * The parent debounces before calling doClick, so this only relays the already filtered click
     * to the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
