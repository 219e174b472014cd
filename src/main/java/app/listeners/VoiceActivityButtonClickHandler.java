/*
 * Forwards each click that passes ButterKnife's debouncing to BaiDuVoiceActivity.onViewClicked,
 * passing the clicked view so the activity's single handler can tell which button was pressed.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity_ViewBinding;

public class VoiceActivityButtonClickHandler extends DebouncingOnClickListener {
    public final BaiDuVoiceActivity activity;

    public VoiceActivityButtonClickHandler(BaiDuVoiceActivity_ViewBinding viewBinding, BaiDuVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
