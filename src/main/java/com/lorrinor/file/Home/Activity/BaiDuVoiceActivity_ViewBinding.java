/*
 * Binds BaiDuVoiceActivity to its layout and releases it again. The constructor looks up the back,
 * file-list and update views, checks their types and gives each a click handler holding both this
 * binding and the activity. It also assigns the start, stop, result, volume and update fields.
 * unbind reverses this once, clearing those fields and the three listeners, and throws if called a
 * second time.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.lorrinor.file.R;

import app.listeners.VoiceActivityButtonClickHandler;
import app.listeners.VoiceActivityClickHandler;
import app.listeners.VoiceActivityViewClickHandler;

public class BaiDuVoiceActivity_ViewBinding implements Unbinder {
  public BaiDuVoiceActivity target;

  public View backView;

  public View fileListView;

  public View updateView;

  public BaiDuVoiceActivity_ViewBinding(final BaiDuVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from the source
    // view.
    view = Utils.findRequiredView(source, R.id.voice_to_txt_back, "field 'voiceToTxtBack' and method 'onViewClicked'");
    // The cast result is discarded; only the type check matters for this view.
    Utils.castView(view, R.id.voice_to_txt_back, "field 'voiceToTxtBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new VoiceActivityClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.voice_to_txt_file_list, "field 'voiceFileList' and method 'onViewClicked'");
    Utils.castView(view, R.id.voice_to_txt_file_list, "field 'voiceFileList'", TextView.class);
    fileListView = view;
    view.setOnClickListener(new VoiceActivityViewClickHandler(this, target));
    target.voiceToTxtStartBtn = Utils.findRequiredViewAsType(source, R.id.voice_to_txt_start_btn, "field 'voiceToTxtStartBtn'", ImageView.class);
    target.voiceToTxtStopBtn = Utils.findRequiredViewAsType(source, R.id.voice_to_txt_stop_btn, "field 'voiceToTxtStopBtn'", Button.class);
    // Looked up only to verify the view exists with the right type; the result is not stored.
    Utils.findRequiredViewAsType(source, R.id.voice_ll_1, "field 'voiceLl1'", RelativeLayout.class);
    target.voiceToTxtResultEt = Utils.findRequiredViewAsType(source, R.id.voice_to_txt_result_et, "field 'voiceToTxtResultEt'", EditText.class);
    target.VolumeView = Utils.findRequiredViewAsType(source, R.id.volume_view, "field 'VolumeView'", VoiceLineView.class);
    view = Utils.findRequiredView(source, R.id.voice_to_txt_update_btn, "field 'voiceToTxtUpdateBtn' and method 'onViewClicked'");
    // Unlike the back and file-list views, this castView result is also stored in the activity
    // field.
    target.voiceToTxtUpdateBtn = Utils.castView(view, R.id.voice_to_txt_update_btn, "field 'voiceToTxtUpdateBtn'", Button.class);
    updateView = view;
    view.setOnClickListener(new VoiceActivityButtonClickHandler(this, target));
  }

  @Override
  public void unbind() {
    BaiDuVoiceActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared.
    target.voiceToTxtStartBtn = null;
    target.voiceToTxtStopBtn = null;
    target.voiceToTxtResultEt = null;
    target.VolumeView = null;
    target.voiceToTxtUpdateBtn = null;

    // Removing the listeners drops the views' references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    fileListView.setOnClickListener(null);
    fileListView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
