/*
 * Connects a CustomCameraActivity to its layout. The constructor finds each view by id under
 * source, fills the activity's view fields, and gives each of the six clickable views its own
 * listener object from app.listeners, built with this binding and the activity. The clickable
 * views are kept in fields so that unbind can detach their listeners. unbind then clears the
 * activity's view fields and may run only once per binding.
 */
package com.lorrinor.file.Home.Activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.CustomCameraBindListener;
import app.listeners.CustomCameraClickListener;
import app.listeners.CustomCameraHandler;
import app.listeners.CustomCameraLongPressListener;
import app.listeners.CustomCameraPressListener;
import app.listeners.CustomCameraTapListener;

public class CustomCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  public CustomCameraActivity target;

  public View viewCustomCameraBack;

  public View viewCustonPictrueTv;

  public View viewCustomCameraFlashIv;

  public View viewCustomCameraIv;

  public View viewFileScannerTxt;

  public View viewFileScannerFanyi;

  public CustomCameraActivity_ViewBinding(final CustomCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time rather than later.
    target.customSv = Utils.findRequiredViewAsType(source, R.id.custom_sv, "field 'customSv'", SurfaceView.class);
    // The toolbar, back, gallery and shutter views are looked up and type-checked but not stored
    // on the activity.
    Toolbar customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.custom_camera_back, "field 'customCameraBack' and method 'onViewClicked'");
    ImageView customCameraBack = Utils.castView(view, R.id.custom_camera_back, "field 'customCameraBack'", ImageView.class);
    viewCustomCameraBack = view;
    // Each listener receives both this binding and the activity; which activity method it calls is
    // decided inside that listener class.
    view.setOnClickListener(new CustomCameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.custon_pictrue_tv, "field 'custonPictrueTv' and method 'onViewClicked'");
    TextView custonPictrueTv = Utils.castView(view, R.id.custon_pictrue_tv, "field 'custonPictrueTv'", TextView.class);
    viewCustonPictrueTv = view;
    view.setOnClickListener(new CustomCameraTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.custom_camera_flash_iv, "field 'customCameraFlashIv' and method 'onViewClicked'");
    target.customCameraFlashIv = Utils.castView(view, R.id.custom_camera_flash_iv, "field 'customCameraFlashIv'", ImageView.class);
    viewCustomCameraFlashIv = view;
    view.setOnClickListener(new CustomCameraPressListener(this, target));
    view = Utils.findRequiredView(source, R.id.custom_camera_iv, "field 'customCameraIv' and method 'onViewClicked'");
    ImageView customCameraIv = Utils.castView(view, R.id.custom_camera_iv, "field 'customCameraIv'", ImageView.class);
    viewCustomCameraIv = view;
    view.setOnClickListener(new CustomCameraLongPressListener(this, target));
    view = Utils.findRequiredView(source, R.id.file_scanner_txt, "field 'fileScannerTxt' and method 'onViewClicked'");
    target.fileScannerTxt = Utils.castView(view, R.id.file_scanner_txt, "field 'fileScannerTxt'", TextView.class);
    viewFileScannerTxt = view;
    view.setOnClickListener(new CustomCameraBindListener(this, target));
    view = Utils.findRequiredView(source, R.id.file_scanner_fanyi, "field 'fileScannerFanyi' and method 'onViewClicked'");
    target.fileScannerFanyi = Utils.castView(view, R.id.file_scanner_fanyi, "field 'fileScannerFanyi'", TextView.class);
    viewFileScannerFanyi = view;
    view.setOnClickListener(new CustomCameraHandler(this, target));
  }

  @Override
  public void unbind() {
    CustomCameraActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customSv = null;
    target.customCameraFlashIv = null;
    target.fileScannerTxt = null;
    target.fileScannerFanyi = null;

    // Removing each listener drops its hold on the binding and the activity before the view fields
    // are cleared.
    viewCustomCameraBack.setOnClickListener(null);
    viewCustomCameraBack = null;
    viewCustonPictrueTv.setOnClickListener(null);
    viewCustonPictrueTv = null;
    viewCustomCameraFlashIv.setOnClickListener(null);
    viewCustomCameraFlashIv = null;
    viewCustomCameraIv.setOnClickListener(null);
    viewCustomCameraIv = null;
    viewFileScannerTxt.setOnClickListener(null);
    viewFileScannerTxt = null;
    viewFileScannerFanyi.setOnClickListener(null);
    viewFileScannerFanyi = null;
  }
}
