/*
 * Attaches the activity's fields and click handling to the views under a given root view, and
 * detaches them again in unbind. The constructor looks up each required view by id and stores the
 * ones the activity uses in its public fields. Each of the eight clickable views gets its own
 * listener object, built with this binding and the target, and is also kept here so unbind can
 * remove that listener. unbind may run only once: it clears target first, then nulls every bound
 * field and detaches each listener.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.CreateWorkOrderClickListener;
import app.user.listener.CreateWorkOrderClickListener2;
import app.user.listener.CreateWorkOrderClickListener4;
import app.user.listener.CreateWorkOrderClickListener6;
import app.user.listener.CreateWorkOrderClickListener1;
import app.user.listener.CreateWorkOrderClickListener3;
import app.user.listener.CreateWorkOrderClickListener5;
import app.user.listener.CreateWorkOrderViewClickListener;

public class CreateWorkOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  public CreateWorkOrderActivity target;

  /**
   * This and the seven View fields below hold the clickable views so that unbind can remove their
   * listeners; they are separate from the activity's fields.
   */
  public View viewBack;

  public View viewIv1;

  public View viewDeleteIv1;

  public View viewIv2;

  public View viewDeleteIv2;

  public View viewIv3;

  public View viewDeleteIv3;

  public View viewSubmit;

  /**
   * Every lookup uses a findRequired variant, so a layout missing any of these ids fails at bind
   * time with a message naming the field.
   */
  public CreateWorkOrderActivity_ViewBinding(final CreateWorkOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.create_workOrder_back, "field 'createWorkOrderBack' and method 'onViewClicked'");
    // The cast result stays local because the activity has no field for the back arrow; viewBack
    // keeps the view for unbind.
    ImageView createWorkOrderBack = Utils.castView(view, R.id.create_workOrder_back, "field 'createWorkOrderBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new CreateWorkOrderClickListener(this, target));
    // The type title and both radio buttons are required views kept only in locals, so their ids
    // must exist in the layout even though the activity never receives them.
    TextView createWorkOrderTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.create_workOrder_type_title_tv, "field 'createWorkOrderTypeTitleTv'", TextView.class);
    RadioButton createWorkOrderTypeDesktopCb = Utils.findRequiredViewAsType(source, R.id.create_workOrder_type_desktop_cb, "field 'createWorkOrderTypeDesktopCb'", RadioButton.class);
    RadioButton createWorkOrderTypeDiskCb = Utils.findRequiredViewAsType(source, R.id.create_workOrder_type_disk_cb, "field 'createWorkOrderTypeDiskCb'", RadioButton.class);
    target.createWorkOrderTypeRg = Utils.findRequiredViewAsType(source, R.id.create_workOrder_type_rg, "field 'createWorkOrderTypeRg'", RadioGroup.class);
    target.createWorkOrderEt = Utils.findRequiredViewAsType(source, R.id.create_workOrder_et, "field 'createWorkOrderEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_workOrder_iv1, "field 'createWorkOrderIv1' and method 'onViewClicked'");
    target.createWorkOrderIv1 = Utils.castView(view, R.id.create_workOrder_iv1, "field 'createWorkOrderIv1'", ImageView.class);
    viewIv1 = view;
    // The slot and delete views each get a distinct listener class, numbered 1 to 6 in layout
    // order from slot 1 to the third delete icon.
    view.setOnClickListener(new CreateWorkOrderClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.create_workOrder_delete_iv1, "field 'createWorkOrderDeleteIv1' and method 'onViewClicked'");
    target.createWorkOrderDeleteIv1 = Utils.castView(view, R.id.create_workOrder_delete_iv1, "field 'createWorkOrderDeleteIv1'", ImageView.class);
    viewDeleteIv1 = view;
    view.setOnClickListener(new CreateWorkOrderClickListener2(this, target));
    // The first slot container is required but kept local; the activity has fields only for the
    // second and third containers, which refreshImageViews shows and hides.
    RelativeLayout createWorkOrderRl1 = Utils.findRequiredViewAsType(source, R.id.create_workOrder_rl1, "field 'createWorkOrderRl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.create_workOrder_iv2, "field 'createWorkOrderIv2' and method 'onViewClicked'");
    target.createWorkOrderIv2 = Utils.castView(view, R.id.create_workOrder_iv2, "field 'createWorkOrderIv2'", ImageView.class);
    viewIv2 = view;
    view.setOnClickListener(new CreateWorkOrderClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.create_workOrder_delete_iv2, "field 'createWorkOrderDeleteIv2' and method 'onViewClicked'");
    target.createWorkOrderDeleteIv2 = Utils.castView(view, R.id.create_workOrder_delete_iv2, "field 'createWorkOrderDeleteIv2'", ImageView.class);
    viewDeleteIv2 = view;
    view.setOnClickListener(new CreateWorkOrderClickListener4(this, target));
    target.createWorkOrderRl2 = Utils.findRequiredViewAsType(source, R.id.create_workOrder_rl2, "field 'createWorkOrderRl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.create_workOrder_iv3, "field 'createWorkOrderIv3' and method 'onViewClicked'");
    target.createWorkOrderIv3 = Utils.castView(view, R.id.create_workOrder_iv3, "field 'createWorkOrderIv3'", ImageView.class);
    viewIv3 = view;
    view.setOnClickListener(new CreateWorkOrderClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.create_workOrder_delete_iv3, "field 'createWorkOrderDeleteIv3' and method 'onViewClicked'");
    target.createWorkOrderDeleteIv3 = Utils.castView(view, R.id.create_workOrder_delete_iv3, "field 'createWorkOrderDeleteIv3'", ImageView.class);
    viewDeleteIv3 = view;
    view.setOnClickListener(new CreateWorkOrderClickListener6(this, target));
    target.createWorkOrderRl3 = Utils.findRequiredViewAsType(source, R.id.create_workOrder_rl3, "field 'createWorkOrderRl3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.create_workorder_submit_btn, "field 'createWorkorderSubmitBtn' and method 'onViewClicked'");
    Button createWorkorderSubmitBtn = Utils.castView(view, R.id.create_workorder_submit_btn, "field 'createWorkorderSubmitBtn'", Button.class);
    viewSubmit = view;
    // The submit button gets CreateWorkOrderViewClickListener, the only one of the eight not from
    // the numbered series.
    view.setOnClickListener(new CreateWorkOrderViewClickListener(this, target));
    target.createWorkOrderTypeRl = Utils.findRequiredViewAsType(source, R.id.create_workOrder_type_rl, "field 'createWorkOrderTypeRl'", RelativeLayout.class);
    target.createWorkOrderTitleTv = Utils.findRequiredViewAsType(source, R.id.create_workOrder_title_tv, "field 'createWorkOrderTitleTv'", TextView.class);
    target.createWorkOrderEtCountTv = Utils.findRequiredViewAsType(source, R.id.create_workOrder_et_count_tv, "field 'createWorkOrderEtCountTv'", TextView.class);
    target.createWorkOrderImgCountTv = Utils.findRequiredViewAsType(source, R.id.create_workOrder_img_count_tv, "field 'createWorkOrderImgCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateWorkOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned on the target are nulled; locals such as the radio
    // buttons need no cleanup.
    target.createWorkOrderTypeRg = null;
    target.createWorkOrderEt = null;
    target.createWorkOrderIv1 = null;
    target.createWorkOrderDeleteIv1 = null;
    target.createWorkOrderIv2 = null;
    target.createWorkOrderDeleteIv2 = null;
    target.createWorkOrderRl2 = null;
    target.createWorkOrderIv3 = null;
    target.createWorkOrderDeleteIv3 = null;
    target.createWorkOrderRl3 = null;
    target.createWorkOrderTypeRl = null;
    target.createWorkOrderTitleTv = null;
    target.createWorkOrderEtCountTv = null;
    target.createWorkOrderImgCountTv = null;

    // Each stored clickable view has its listener removed before its reference is dropped, so taps
    // after unbind no longer reach a listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIv1.setOnClickListener(null);
    viewIv1 = null;
    viewDeleteIv1.setOnClickListener(null);
    viewDeleteIv1 = null;
    viewIv2.setOnClickListener(null);
    viewIv2 = null;
    viewDeleteIv2.setOnClickListener(null);
    viewDeleteIv2 = null;
    viewIv3.setOnClickListener(null);
    viewIv3 = null;
    viewDeleteIv3.setOnClickListener(null);
    viewDeleteIv3 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
