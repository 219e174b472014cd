/*
 * Binds a PictrueRectifyActivity to its layout. The constructor finds each required view under
 * source and stores in the activity the button, image and panel views it declares with @BindView.
 * It gives each of the seven clickable views its own PictureRectifyClickListener variant, keeping
 * that View in a field here. unbind nulls target first, clears the five activity fields, then
 * detaches and drops all seven listeners. A second call throws IllegalStateException because
 * target is already null.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.listeners.PictureRectifyClickListener;
import app.listeners.PictureRectifyClickListener1;
import app.listeners.PictureRectifyClickListener2;
import app.listeners.PictureRectifyClickListener3;
import app.listeners.PictureRectifyClickListener4;
import app.listeners.PictureRectifyClickListener5;
import app.listeners.PictureRectifyClickListener6;

/**
 * @desc 图像校正
 */
public class PictrueRectifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks cleared bindings.
   */
  public PictrueRectifyActivity target;

  /**
   * These seven fields exist so unbind can remove each listener; of the views they hold, only
   * picChooseimgBtn is also stored on the activity.
   */
  public View homePicrectifyBackView;
  public View picChooseimgBtnView;
  public View picCommitRectifyBtnView;
  public View picRectifyBackDownBtnView;
  public View picRectifyBackOssBtnView;
  public View picRectifyRechooesBtnView;
  public View picRectifyBackRechooseBtnView;

  public PictrueRectifyActivity_ViewBinding(final PictrueRectifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_picrectify_back, "field 'homePicrectifyBack' and method 'onViewClicked'");
    // Verifies the back view is an ImageView; the cast result is not kept.
    Utils.castView(view, R.id.home_picrectify_back, "field 'homePicrectifyBack'", ImageView.class);
    homePicrectifyBackView = view;
    // The listener classes are numbered in binding order: back uses the unnumbered one, then
    // choose 1, commit 2, download 3, oss 4, rechoose 5 and back-rechoose 6.
    view.setOnClickListener(new PictureRectifyClickListener(this,target));

    Utils.findRequiredViewAsType(source, R.id.per_timelin_fileshow_title, "field 'perTimelinFileshowTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_chooseimg_btn, "field 'picChooseimgBtn' and method 'onViewClicked'");
    // This button alone is both stored in the activity and kept here, because the activity
    // declares it as a @BindView field.
    target.picChooseimgBtn = Utils.castView(view, R.id.pic_chooseimg_btn, "field 'picChooseimgBtn'", Button.class);
    picChooseimgBtnView = view;
    view.setOnClickListener(new PictureRectifyClickListener1(this,target));

    target.picBackimgIv = Utils.findRequiredViewAsType(source, R.id.pic_backimg_iv, "field 'picBackimgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic_commit_rectify_btn, "field 'picCommitRectifyBtn' and method 'onViewClicked'");
    // The commit button is only type-checked; the activity keeps just its surrounding panel.
    Utils.castView(view, R.id.pic_commit_rectify_btn, "field 'picCommitRectifyBtn'", Button.class);
    picCommitRectifyBtnView = view;
    view.setOnClickListener(new PictureRectifyClickListener2(this,target));

    target.picCommitRectifyLl = Utils.findRequiredViewAsType(source, R.id.pic_commit_rectify_ll, "field 'picCommitRectifyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic_rectify_back_down_btn, "field 'picRectifyBackDownBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.pic_rectify_back_down_btn, "field 'picRectifyBackDownBtn'", Button.class);
    picRectifyBackDownBtnView = view;
    view.setOnClickListener(new PictureRectifyClickListener3(this,target));

    view = Utils.findRequiredView(source, R.id.pic_rectify_back_oss_btn, "field 'picRectifyBackOssBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.pic_rectify_back_oss_btn, "field 'picRectifyBackOssBtn'", Button.class);
    picRectifyBackOssBtnView = view;
    view.setOnClickListener(new PictureRectifyClickListener4(this,target));

    // The result panel is stored so the activity can hide it when the user picks again.
    target.picRectifyBackLl = Utils.findRequiredViewAsType(source, R.id.pic_rectify_back_ll, "field 'picRectifyBackLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pic_rectify_rechooes_btn, "field 'picRectifyRechooesBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.pic_rectify_rechooes_btn, "field 'picRectifyRechooesBtn'", Button.class);
    picRectifyRechooesBtnView = view;
    view.setOnClickListener(new PictureRectifyClickListener5(this,target));

    view = Utils.findRequiredView(source, R.id.pic_rectify_back_rechoose_btn, "field 'picRectifyBackRechooseBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.pic_rectify_back_rechoose_btn, "field 'picRectifyBackRechooseBtn'", Button.class);
    picRectifyBackRechooseBtnView = view;
    view.setOnClickListener(new PictureRectifyClickListener6(this,target));

    // Bound last, after every listener is attached; a missing id here still throws from the
    // constructor.
    target.picRectifyTipLl = Utils.findRequiredViewAsType(source, R.id.pic_rectify_tip_ll, "field 'picRectifyTipLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before cleanup, so a second unbind stops at the
    // guard.
    PictrueRectifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five activity fields assigned in the constructor are cleared; the other clickable
    // views were never stored on the activity.
    target.picChooseimgBtn = null;
    target.picBackimgIv = null;
    target.picCommitRectifyLl = null;
    target.picRectifyBackLl = null;
    target.picRectifyTipLl = null;

    // Removing each listener drops the view's reference to a listener that holds both this binding
    // and the activity.
    homePicrectifyBackView.setOnClickListener(null);
    homePicrectifyBackView = null;
    picChooseimgBtnView.setOnClickListener(null);
    picChooseimgBtnView = null;
    picCommitRectifyBtnView.setOnClickListener(null);
    picCommitRectifyBtnView = null;
    picRectifyBackDownBtnView.setOnClickListener(null);
    picRectifyBackDownBtnView = null;
    picRectifyBackOssBtnView.setOnClickListener(null);
    picRectifyBackOssBtnView = null;
    picRectifyRechooesBtnView.setOnClickListener(null);
    picRectifyRechooesBtnView = null;
    picRectifyBackRechooseBtnView.setOnClickListener(null);
    picRectifyBackRechooseBtnView = null;
  }
}
