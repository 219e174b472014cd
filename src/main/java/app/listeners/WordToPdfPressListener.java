/*
 * Butter Knife click listener for the Word-to-PDF screen. DebouncingOnClickListener drops rapid
 * repeat clicks, and doClick passes the clicked view to WordToPDFActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.WordToPDFActivity;
import com.lorrinor.file.Home.Activity.WordToPDFActivity_ViewBinding;

public class WordToPdfPressListener extends DebouncingOnClickListener {

    public final WordToPDFActivity activity;

    public WordToPdfPressListener(WordToPDFActivity_ViewBinding finder, WordToPDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
