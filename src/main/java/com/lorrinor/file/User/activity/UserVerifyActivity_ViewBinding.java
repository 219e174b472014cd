/*
 * Binds UserVerifyActivity's layout to its fields and sends clicks from six views to
 * onViewClicked, then undoes this in unbind. Each view is found by id and type-checked. The four
 * ID card views are stored on the activity, and all six are also kept in local fields so unbind
 * can remove their listeners. unbind can run once; after that, target is null and a second call
 * throws IllegalStateException.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

public class UserVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding is already released.
   */
  public UserVerifyActivity target;

  /**
   * The back and commit views have no activity field, so these references are the only ones kept
   * for them.
   */
  public View backButtonView;

  public View faceLayoutView;

  public View faceImageView;

  public View backLayoutView;

  public View backImageView;

  public View commitButtonView;

  public UserVerifyActivity_ViewBinding(final UserVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_verify_back, "field 'userVerifyBack' and method 'onViewClicked'");
    // Discards the cast result; it only checks that the back view is an ImageView.
    Utils.castView(view, R.id.user_verify_back, "field 'userVerifyBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ver_idcard_face_ll, "field 'userVerIdcardFaceLl' and method 'onViewClicked'");
    // The face area is both an activity field and a click source; the activity hides it once a
    // face photo arrives.
    target.userVerIdcardFaceLl = Utils.castView(view, R.id.user_ver_idcard_face_ll, "field 'userVerIdcardFaceLl'", LinearLayout.class);
    faceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ver_idcard_face_iv, "field 'userVerIdcardFaceIv' and method 'onViewClicked'");
    // The face preview is clickable too, so a photo can be retaken by tapping the image.
    target.userVerIdcardFaceIv = Utils.castView(view, R.id.user_ver_idcard_face_iv, "field 'userVerIdcardFaceIv'", ImageView.class);
    faceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ver_idcard_back_ll, "field 'userVerIdcardBackLl' and method 'onViewClicked'");
    target.userVerIdcardBackLl = Utils.castView(view, R.id.user_ver_idcard_back_ll, "field 'userVerIdcardBackLl'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ver_idcard_back_iv, "field 'userVerIdcardBackIv' and method 'onViewClicked'");
    target.userVerIdcardBackIv = Utils.castView(view, R.id.user_ver_idcard_back_iv, "field 'userVerIdcardBackIv'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ver_commit_btn, "field 'userVerCommitBtn' and method 'onViewClicked'");
    // Like the back view, the commit button gets only a type check and a listener.
    Utils.castView(view, R.id.user_ver_commit_btn, "field 'userVerCommitBtn'", Button.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserVerifyActivity target = this.target;
    // target is cleared before anything else, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these four views were set on the activity, so only they are reset.
    target.userVerIdcardFaceLl = null;
    target.userVerIdcardFaceIv = null;
    target.userVerIdcardBackLl = null;
    target.userVerIdcardBackIv = null;

    // Detaches each listener, since every anonymous listener holds target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    faceLayoutView.setOnClickListener(null);
    faceLayoutView = null;
    faceImageView.setOnClickListener(null);
    faceImageView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
  }
}
