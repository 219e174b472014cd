/*
 * Forwards debounced clicks to AreToolBarActivity.onViewClicked. The constructor keeps the
 * activity and discards the view-binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.AreToolBarActivity;
import com.lorrinor.file.Home.Activity.AreToolBarActivity_ViewBinding;

public class ToolBarViewClickListener extends DebouncingOnClickListener
{
    public final AreToolBarActivity activity;

    public ToolBarViewClickListener(AreToolBarActivity_ViewBinding viewBinding, AreToolBarActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The handler gets the clicked view as-is and selects its action from it.
     */
    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
