/*
 * Relays debounced clicks on a bound BaiDuVoiceActivity view to the activity's onViewClicked,
 * handing over the view so one activity method decides what each control does.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity_ViewBinding;

public class VoiceActivityViewClickHandler extends DebouncingOnClickListener {
    public final BaiDuVoiceActivity activity;

    public VoiceActivityViewClickHandler(BaiDuVoiceActivity_ViewBinding viewBinding, BaiDuVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
