/*
 * ButterKnife's debouncing base filters rapid repeat taps, then doClick passes the surviving view
 * to BaiDuVoiceActivity.onViewClicked, which branches on that view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity_ViewBinding;

public class VoiceActivityClickHandler extends DebouncingOnClickListener {
    public final BaiDuVoiceActivity activity;

    public VoiceActivityClickHandler(BaiDuVoiceActivity_ViewBinding viewBinding, BaiDuVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
