/*
 * Debounced click listener for the Word-to-PDF screen. Clicks accepted by Butter Knife's base
 * class reach doClick, which forwards the view to the activity's onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.WordToPDFActivity;
import com.lorrinor.file.Home.Activity.WordToPDFActivity_ViewBinding;

public class WordToPdfTapListener extends DebouncingOnClickListener {

    public final WordToPDFActivity activity;

    public WordToPdfTapListener(WordToPDFActivity_ViewBinding finder, WordToPDFActivity activity) {
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
