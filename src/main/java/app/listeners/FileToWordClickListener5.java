/*
 * Relays debounced taps from a bound file-to-word view to the activity's shared click handler,
 * passing the view to identify the source.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.Home.Activity.FileToWordActivity_ViewBinding;

public class FileToWordClickListener5 extends DebouncingOnClickListener {
    public final FileToWordActivity activity;

    public FileToWordClickListener5(FileToWordActivity_ViewBinding fileToWordActivity_viewBinding, FileToWordActivity fileToWordActivity) {
        this.activity = fileToWordActivity;
    }

    /**
     * DebouncingOnClickListener filters quick repeat taps before doClick, so the activity sees one
     * click per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
