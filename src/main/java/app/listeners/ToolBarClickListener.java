/*
 * Forwards debounced clicks to AreToolBarActivity.onViewClicked. The constructor keeps the
 * activity and ignores the view-binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.AreToolBarActivity;
import com.lorrinor.file.Home.Activity.AreToolBarActivity_ViewBinding;

public class ToolBarClickListener extends DebouncingOnClickListener
{
    public final AreToolBarActivity activity;

    public ToolBarClickListener(AreToolBarActivity_ViewBinding viewBinding, AreToolBarActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The activity receives the clicked view and picks its action from it.
     */
    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
