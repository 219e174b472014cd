/*
 * Forwards debounced clicks, with the clicked view, to WordToPDFActivity.onViewClicked so the
 * activity chooses the action; the butterknife base ignores clicks while another is pending.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.WordToPDFActivity;
import com.lorrinor.file.Home.Activity.WordToPDFActivity_ViewBinding;

public class WordToPdfButtonListener extends DebouncingOnClickListener {

    public final WordToPDFActivity activity;

    public WordToPdfButtonListener(WordToPDFActivity_ViewBinding b, WordToPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
