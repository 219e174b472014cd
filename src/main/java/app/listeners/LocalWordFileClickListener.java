/*
 * Forwards each click that survives ButterKnife's debouncing to
 * SelectLocaWordFileActivity.onViewClicked, passing the clicked view so the activity's one handler
 * can work out which control was pressed.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.SelectLocaWordFileActivity;
import com.lorrinor.file.Home.Activity.SelectLocaWordFileActivity_ViewBinding;

public class LocalWordFileClickListener extends DebouncingOnClickListener {
    public final SelectLocaWordFileActivity activity;

    public LocalWordFileClickListener(SelectLocaWordFileActivity_ViewBinding viewBinding, SelectLocaWordFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
