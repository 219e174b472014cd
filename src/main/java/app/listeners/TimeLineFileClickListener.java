/*
 * Forwards debounced clicks on the timeline file screen to the activity. onViewClicked takes no
 * view, so every view bound to this listener triggers the same action.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.PersonalTimeLinFileShowActivity;
import com.lorrinor.file.Home.Activity.PersonalTimeLinFileShowActivity_ViewBinding;

public class TimeLineFileClickListener extends DebouncingOnClickListener {

    public final PersonalTimeLinFileShowActivity activity;

    public TimeLineFileClickListener(PersonalTimeLinFileShowActivity_ViewBinding personalTimeLinFileShowActivity_viewBinding, PersonalTimeLinFileShowActivity personalTimeLinFileShowActivity) {
        this.activity = personalTimeLinFileShowActivity;
    }

    /**
     * DebouncingOnClickListener only calls this for taps that pass its debounce; the tapped view
     * is not passed on.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
