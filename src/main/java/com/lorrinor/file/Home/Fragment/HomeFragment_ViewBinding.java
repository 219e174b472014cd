/*
 * Binds HomeFragment's views in the way ButterKnife does: the constructor looks up every view by
 * id from the inflated layout. It writes six view fields into the fragment and keeps fourteen
 * feature-tile views here, giving each tile its own click-listener object built from this binding
 * and the fragment. unbind() undoes this: it clears the fragment's fields, detaches every tile
 * listener and drops every reference, and it can succeed only once.
 */
package com.lorrinor.file.Home.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;
import com.youth.banner.Banner;

import app.fragment.callback.HomeClickListener3;
import app.fragment.callback.HomeClickListener10;
import app.fragment.callback.HomeClickListener5;
import app.fragment.callback.HomeClickListener7;
import app.fragment.callback.HomeClickListener1;
import app.fragment.callback.HomeClickListener4;
import app.fragment.callback.HomeClickListener11;
import app.fragment.callback.HomeClickListener6;
import app.fragment.callback.HomeClickListener2;
import app.fragment.callback.HomeClickListener9;
import app.fragment.callback.HomeClickListener8;
import app.fragment.callback.HomeViewBindingClickListener;
import app.fragment.callback.HomeViewClickListener;
import app.fragment.callback.HomeViewTapListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null as its "already cleared" marker.
   */
  public HomeFragment target;

  /**
   * The tile views are kept only so unbind() can remove their click listeners; none of them is
   * written into the fragment.
   */
  public View pictureView;

  public View backUpView;

  public View fileScannerView;

  public View textImgView;

  public View otherView;

  public View printerView;

  public View pictrueRectifyView;

  public View editView;

  public View videoView;

  public View picView;

  public View voiceView;

  public View zipView;

  public View wordView;

  public View appView;

  /**
   * Each findRequired call throws IllegalStateException if the id is missing from source, and the
   * message includes the quoted description, so a layout without any of these ids fails at bind
   * time.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'homeRefreshLayout'", SmartRefreshLayout.class);
    // This view is looked up for presence only; the result is not stored anywhere.
    Utils.findRequiredViewAsType(source, R.id.home_timelinLl, "field 'homeTimelinLl'", LinearLayout.class);
    target.homeTimelinRv = Utils.findRequiredViewAsType(source, R.id.home_timelinRv, "field 'homeTimelinRv'", RecyclerView.class);
    target.homeTimelinError = Utils.findRequiredViewAsType(source, R.id.home_timelinError, "field 'homeTimelinError'", LinearLayout.class);
    target.home_scroll = Utils.findRequiredViewAsType(source, R.id.home_scroll, "field 'home_scroll'", NestedScrollView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", com.youth.banner.Banner.class);
    target.home_ll_background = Utils.findRequiredViewAsType(source, R.id.home_ll_background, "field 'home_ll_background'", LinearLayout.class);
    // Each tile goes through the same four steps: find the view, type-check it as LinearLayout,
    // store it, then attach its listener.
    view = Utils.findRequiredView(source, R.id.home_picture_ll, "field 'homePictureLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_picture_ll, "field 'homePictureLl'", LinearLayout.class);
    pictureView = view;
    // Every listener gets both this binding and the fragment, so removing or reordering a tile
    // means updating its field, its listener and the matching lines in unbind().
    view.setOnClickListener(new HomeClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.home_video_ll, "field 'homeVideoLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_video_ll, "field 'homeVideoLl'", LinearLayout.class);
    videoView = view;
    view.setOnClickListener(new HomeClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.home_backUp_ll, "field 'homeBackUpLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_backUp_ll, "field 'homeBackUpLl'", LinearLayout.class);
    backUpView = view;
    view.setOnClickListener(new HomeClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.home_printer_ll, "field 'homePrinterLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_printer_ll, "field 'homePrinterLl'", LinearLayout.class);
    printerView = view;
    view.setOnClickListener(new HomeClickListener4(this, target));
    // The field name does not follow the id: home_album_ll is stored in fileScannerView.
    view = Utils.findRequiredView(source, R.id.home_album_ll, "field 'homeFileScannerLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_album_ll, "field 'homeFileScannerLl'", LinearLayout.class);
    fileScannerView = view;
    view.setOnClickListener(new HomeClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.home_text_img_ll, "field 'homeTextImgLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_text_img_ll, "field 'homeTextImgLl'", LinearLayout.class);
    textImgView = view;
    view.setOnClickListener(new HomeClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.home_pic_ll, "field 'homePicLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_pic_ll, "field 'homePicLl'", LinearLayout.class);
    picView = view;
    view.setOnClickListener(new HomeClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.home_zip_ll, "field 'homeZipLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_zip_ll, "field 'homeZipLl'", LinearLayout.class);
    zipView = view;
    view.setOnClickListener(new HomeClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.home_word_ll, "field 'homeWordLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_word_ll, "field 'homeWordLl'", LinearLayout.class);
    wordView = view;
    view.setOnClickListener(new HomeClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.home_app_ll, "field 'homeAppLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_app_ll, "field 'homeAppLl'", LinearLayout.class);
    appView = view;
    // The app, other and voice tiles use listener classes with different names from the numbered
    // set, but they are built the same way.
    view.setOnClickListener(new HomeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.home_other_ll, "field 'homeOtherLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_other_ll, "field 'homeOtherLl'", LinearLayout.class);
    otherView = view;
    view.setOnClickListener(new HomeViewBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.home_voice_ll, "field 'homeVoiceLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_voice_ll, "field 'homeVoiceLl'", LinearLayout.class);
    voiceView = view;
    view.setOnClickListener(new HomeViewTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.home_edit_ll, "field 'homeEditLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_edit_ll, "field 'homeEditLl'", LinearLayout.class);
    editView = view;
    view.setOnClickListener(new HomeClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.home_pictrueRectify_ll, "field 'homePictrueRectifyLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.home_pictrueRectify_ll, "field 'homePictrueRectifyLl'", LinearLayout.class);
    pictrueRectifyView = view;
    view.setOnClickListener(new HomeClickListener11(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() call, or one made after a failed bind, throws here instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fragment fields are touched, so this object is marked as
    // unbound before any other cleanup runs.
    this.target = null;

    // After this, fragment code that uses these fields, such as onResume or loadData, would throw
    // NullPointerException if it ran.
    target.homeRefreshLayout = null;
    target.homeTimelinRv = null;
    target.homeTimelinError = null;
    target.home_scroll = null;
    target.homeBanner = null;
    target.home_ll_background = null;

    // Removing each listener stops the tile views from holding references to this binding and to
    // the fragment after unbind.
    pictureView.setOnClickListener(null);
    pictureView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    backUpView.setOnClickListener(null);
    backUpView = null;
    printerView.setOnClickListener(null);
    printerView = null;
    fileScannerView.setOnClickListener(null);
    fileScannerView = null;
    textImgView.setOnClickListener(null);
    textImgView = null;
    picView.setOnClickListener(null);
    picView = null;
    zipView.setOnClickListener(null);
    zipView = null;
    wordView.setOnClickListener(null);
    wordView = null;
    appView.setOnClickListener(null);
    appView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    editView.setOnClickListener(null);
    editView = null;
    pictrueRectifyView.setOnClickListener(null);
    pictrueRectifyView = null;
  }
}
