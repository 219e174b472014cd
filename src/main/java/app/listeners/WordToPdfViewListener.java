/*
 * Sends each debounced click with its view to WordToPDFActivity.onViewClicked for the activity to
 * handle; butterknife's base class ignores clicks while another is pending.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.WordToPDFActivity;
import com.lorrinor.file.Home.Activity.WordToPDFActivity_ViewBinding;

public class WordToPdfViewListener extends DebouncingOnClickListener {

    public final WordToPDFActivity activity;

    public WordToPdfViewListener(WordToPDFActivity_ViewBinding b, WordToPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
