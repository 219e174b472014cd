/*
 * Wires the views of the desktop configuration screen to a CloudDeskTopConfigActivity and later
 * releases them. The constructor finds each view by id inside the given root and stores the
 * display views in the activity's fields. It gives every clickable view its own click listener
 * object, built with this binding and the activity. The clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after it clears the activity's
 * references. The constructor runs once on a bound layout, and unbind may then run only once.
 */
package com.lorrinor.file.PrivateCloud.Activity;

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

import app.desktop.handlers.ConfigClickListenerD;
import app.desktop.handlers.CloudDeskTopConfigClickListener;
import app.desktop.handlers.CloudDeskTopConfigClickListener5;
import app.desktop.handlers.CloudDeskTopConfigClickListener4;
import app.desktop.handlers.CloudDeskTopConfigClickListener7;
import app.desktop.handlers.CloudDeskTopConfigClickListener6;
import app.desktop.handlers.ConfigClickListenerA;
import app.desktop.handlers.CloudDeskTopConfigClickListener8;
import app.desktop.handlers.CloudDeskTopConfigClickListener3;
import app.desktop.handlers.CloudDeskTopConfigClickListener2;
import app.desktop.handlers.ConfigClickListenerC;
import app.desktop.handlers.ConfigClickListenerB;

public class CloudDeskTopConfigActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, which is also how a second unbind call is
   * detected.
   */
  public CloudDeskTopConfigActivity target;

  /**
   * Each view* field holds one clickable view only so unbind can remove its listener; none of
   * these views is written into the activity.
   */
  public View viewDesktopConfigBack;

  public View viewPayWechat;

  public View viewPayAlipay;

  public View viewDiskSizeSub;

  public View viewDiskSizeAdd;

  public View viewHourSub;

  public View viewHourAdd;

  public View viewMonthSub;

  public View viewMonthAdd;

  public View viewServiceText;

  public View viewService;

  public View viewChargeType;

  /**
   * Every lookup goes through ButterKnife's Utils, which throws IllegalStateException with the
   * quoted description when the id is missing from source or the view has another type. A layout
   * lacking any of these ids therefore fails here, not on first use. The single local view
   * variable is reused for each clickable view in turn.
   */
  public CloudDeskTopConfigActivity_ViewBinding(CloudDeskTopConfigActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message; it names the field and the
    // onViewClicked method this lookup stands for.
    view = Utils.findRequiredView(source, R.id.desktop_config_back, "field 'desktopConfigBack' and method 'onViewClicked'");
    // The cast only checks that the view is an ImageView. The activity gets no field for this
    // button, and the untyped view is kept here for unbind.
    Utils.castView(view, R.id.desktop_config_back, "field 'desktopConfigBack'", ImageView.class);
    viewDesktopConfigBack = view;
    // Each clickable view gets its own listener class, created with this binding and the activity.
    // Every view wired here must also be cleared in unbind.
    view.setOnClickListener(new CloudDeskTopConfigClickListener(this, target));
    // Display views are fetched with their type and written straight into the activity's fields,
    // which unbind later sets back to null.
    target.instanceSeleConfigTitle = Utils.findRequiredViewAsType(source, R.id.instance_sele_config_title, "field 'instanceSeleConfigTitle'", TextView.class);
    target.instanceSeleConfigDescTv1 = Utils.findRequiredViewAsType(source, R.id.instance_sele_config_desc_tv_1, "field 'instanceSeleConfigDescTv1'", TextView.class);
    target.instanceSeleConfigDescTv2 = Utils.findRequiredViewAsType(source, R.id.instance_sele_config_desc_tv_2, "field 'instanceSeleConfigDescTv2'", TextView.class);
    target.instanceSeleConfigDescTv3 = Utils.findRequiredViewAsType(source, R.id.instance_sele_config_desc_tv_3, "field 'instanceSeleConfigDescTv3'", TextView.class);
    target.instanceSeleConfigDescTv4 = Utils.findRequiredViewAsType(source, R.id.instance_sele_config_desc_tv_4, "field 'instanceSeleConfigDescTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.desktop_create_instance_charge_type_title_view, "field 'desktopCreateInstanceChargeTypeTitleView'");
    Utils.findRequiredViewAsType(source, R.id.desktop_create_instance_charge_type_title_tv, "field 'desktopCreateInstanceChargeTypeTitleTv'", TextView.class);
    target.desktopConfigSelectHourRl = Utils.findRequiredViewAsType(source, R.id.desktop_config_select_hour_rl, "field 'desktopConfigSelectHourRl'", RelativeLayout.class);
    target.desktopConfigSelectMonthRl = Utils.findRequiredViewAsType(source, R.id.desktop_config_select_month_rl, "field 'desktopConfigSelectMonthRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.desktop_create_disk_size_title_view, "field 'desktopCreateDiskSizeTitleView'");
    view = Utils.findRequiredView(source, R.id.desktop_config_pay_wechat_btn, "field 'desktopConfigPayWechatBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.desktop_config_pay_wechat_btn, "field 'desktopConfigPayWechatBtn'", Button.class);
    viewPayWechat = view;
    view.setOnClickListener(new CloudDeskTopConfigClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.desktop_config_pay_alipay_btn, "field 'desktopConfigPayAlipayBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.desktop_config_pay_alipay_btn, "field 'desktopConfigPayAlipayBtn'", Button.class);
    viewPayAlipay = view;
    view.setOnClickListener(new CloudDeskTopConfigClickListener3(this, target));
    Utils.findRequiredViewAsType(source, R.id.desktop_config_rg_post_paid_cb, "field 'desktopConfigRgPostPaidCb'", RadioButton.class);
    target.desktopConfigRgPrePaidCb = Utils.findRequiredViewAsType(source, R.id.desktop_config_rg_pre_paid_cb, "field 'desktopConfigRgPrePaidCb'", RadioButton.class);
    target.desktopConfigRg = Utils.findRequiredViewAsType(source, R.id.desktop_config_rg, "field 'desktopConfigRg'", RadioGroup.class);
    // The disk size, hour and month counters each follow one pattern. There is a subtract view,
    // then an EditText holding the count that is stored in the activity, then an add view, and
    // each button has its own listener.
    view = Utils.findRequiredView(source, R.id.diskSize_butn_sub_tv, "field 'diskSizeButnSubTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.diskSize_butn_sub_tv, "field 'diskSizeButnSubTv'", TextView.class);
    viewDiskSizeSub = view;
    view.setOnClickListener(new CloudDeskTopConfigClickListener4(this, target));
    target.diskSizeCountEt = Utils.findRequiredViewAsType(source, R.id.diskSize_count_et, "field 'diskSizeCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.diskSize_butn_add_tv, "field 'diskSizeButnAddTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.diskSize_butn_add_tv, "field 'diskSizeButnAddTv'", TextView.class);
    viewDiskSizeAdd = view;
    view.setOnClickListener(new CloudDeskTopConfigClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.hour_butn_sub_tv, "field 'hourButnSubTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.hour_butn_sub_tv, "field 'hourButnSubTv'", TextView.class);
    viewHourSub = view;
    view.setOnClickListener(new CloudDeskTopConfigClickListener6(this, target));
    target.hourCountEt = Utils.findRequiredViewAsType(source, R.id.hour_count_et, "field 'hourCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.hour_butn_add_tv, "field 'hourButnAddTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.hour_butn_add_tv, "field 'hourButnAddTv'", TextView.class);
    viewHourAdd = view;
    view.setOnClickListener(new CloudDeskTopConfigClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.month_butn_sub_tv, "field 'monthButnSubTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.month_butn_sub_tv, "field 'monthButnSubTv'", TextView.class);
    viewMonthSub = view;
    view.setOnClickListener(new CloudDeskTopConfigClickListener8(this, target));
    target.monthCountEt = Utils.findRequiredViewAsType(source, R.id.month_count_et, "field 'monthCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.month_butn_add_tv, "field 'monthButnAddTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.month_butn_add_tv, "field 'monthButnAddTv'", TextView.class);
    viewMonthAdd = view;
    view.setOnClickListener(new ConfigClickListenerA(this, target));
    target.desktopConfigPrice = Utils.findRequiredViewAsType(source, R.id.desktop_config_price, "field 'desktopConfigPrice'", TextView.class);
    target.desktopServiceCb = Utils.findRequiredViewAsType(source, R.id.desktop_service_cb, "field 'desktopServiceCb'", RadioButton.class);
    // The two service text views are clickable with separate listeners, while the RadioButton
    // before them is only stored in the activity.
    view = Utils.findRequiredView(source, R.id.desktop_service_tv, "field 'desktopServiceTv' and method 'onViewClicked'");
    Utils.castView(view, R.id.desktop_service_tv, "field 'desktopServiceTv'", TextView.class);
    viewServiceText = view;
    view.setOnClickListener(new ConfigClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.desktop_service, "field 'desktopService' and method 'onViewClicked'");
    Utils.castView(view, R.id.desktop_service, "field 'desktopService'", TextView.class);
    viewService = view;
    view.setOnClickListener(new ConfigClickListenerC(this, target));
    target.desktopConfigPriceBefore = Utils.findRequiredViewAsType(source, R.id.desktop_config_price_before, "field 'desktopConfigPriceBefore'", TextView.class);
    // This row has no activity field, so it is neither cast nor type checked. The description
    // names only the method, and the view is kept just so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.desktop_config_charge_type_select_rl, "method 'onViewClicked'");
    viewChargeType = view;
    view.setOnClickListener(new ConfigClickListenerD(this, target));
  }

  /**
   * Reads target into a local and nulls the field first, so a repeated call throws
   * IllegalStateException instead of clearing twice. The local is then used to null every activity
   * field the constructor assigned.
   */
  @Override
  public void unbind() {
    CloudDeskTopConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instanceSeleConfigTitle = null;
    target.instanceSeleConfigDescTv1 = null;
    target.instanceSeleConfigDescTv2 = null;
    target.instanceSeleConfigDescTv3 = null;
    target.instanceSeleConfigDescTv4 = null;
    target.desktopConfigSelectHourRl = null;
    target.desktopConfigSelectMonthRl = null;
    target.desktopConfigRgPrePaidCb = null;
    target.desktopConfigRg = null;
    target.diskSizeCountEt = null;
    target.hourCountEt = null;
    target.monthCountEt = null;
    target.desktopConfigPrice = null;
    target.desktopServiceCb = null;
    target.desktopConfigPriceBefore = null;

    // Each listener is detached before its view is dropped. The views then no longer hold listener
    // objects that were created with references to this binding and the activity.
    viewDesktopConfigBack.setOnClickListener(null);
    viewDesktopConfigBack = null;
    viewPayWechat.setOnClickListener(null);
    viewPayWechat = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
    viewDiskSizeSub.setOnClickListener(null);
    viewDiskSizeSub = null;
    viewDiskSizeAdd.setOnClickListener(null);
    viewDiskSizeAdd = null;
    viewHourSub.setOnClickListener(null);
    viewHourSub = null;
    viewHourAdd.setOnClickListener(null);
    viewHourAdd = null;
    viewMonthSub.setOnClickListener(null);
    viewMonthSub = null;
    viewMonthAdd.setOnClickListener(null);
    viewMonthAdd = null;
    viewServiceText.setOnClickListener(null);
    viewServiceText = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewChargeType.setOnClickListener(null);
    viewChargeType = null;
  }
}
