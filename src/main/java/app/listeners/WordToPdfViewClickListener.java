/*
 * Butter Knife click listener for the Word-to-PDF screen. The debouncing base class filters quick
 * repeats, and doClick hands each remaining click's view to WordToPDFActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.WordToPDFActivity;
import com.lorrinor.file.Home.Activity.WordToPDFActivity_ViewBinding;

public class WordToPdfViewClickListener extends DebouncingOnClickListener {
    public final WordToPDFActivity activity;

    public WordToPdfViewClickListener(WordToPDFActivity_ViewBinding finder, WordToPDFActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
