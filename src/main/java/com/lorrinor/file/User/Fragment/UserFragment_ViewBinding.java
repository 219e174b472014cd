/*
 * Connects UserFragment to its inflated layout in the form of a ButterKnife binding. The
 * constructor looks up each required view by id, stores typed views in the fragment's fields, and
 * gives each clickable view its own listener object built with this binding and the fragment.
 * Clickable views are also kept in this binding's own fields so unbind can detach their listeners
 * later, while some views are only looked up and type-checked. unbind nulls the fragment's view
 * fields, detaches every listener, and may run only once per binding.
 */
package com.lorrinor.file.User.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.cloud.listener2.ViewClickListenerOne;
import app.cloud.listener2.UserFragmentClick9;
import app.cloud.listener2.UserFragmentClick8;
import app.cloud.listener2.UserFragmentClick10;
import app.cloud.listener2.ViewClickListenerFour;
import app.cloud.listener2.UserFragmentClick2;
import app.cloud.listener2.UserFragmentClick5;
import app.cloud.listener2.ViewClickListenerThree;
import app.cloud.listener2.UserFragmentClick6;
import app.cloud.listener2.ViewClickListenerTwo;
import app.cloud.listener2.UserFragmentClick4;
import app.cloud.listener2.UserFragmentClick1;
import app.cloud.listener2.UserFragmentClick7;
import app.cloud.listener2.UserFragmentClick3;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here marks the binding as already released.
   */
  public UserFragment target;

  /**
   * Each view field holds one clickable view so unbind can remove its listener; the fragment
   * itself never sees these fields.
   */
  public View viewUserPhotoRiv;

  public View viewUserDayIn;

  public View viewUserVipLl;

  public View viewUserLockGrade;

  public View viewUserDeleteGrade;

  public View viewUserGradeUpRecord;

  public View viewUserShareGroupSetting;

  public View viewUserBackupRecord;

  public View viewUserAppSetting;

  public View viewUserCloudmLl;

  public View viewUserCouponLl;

  public View viewUserFragmentAcloudvipLl;

  public View viewUserFragmentDiskvipLl;

  public View viewInstance;

  /**
   * ButterKnife.bind in UserFragment.onCreateView reaches this constructor, and source is the
   * inflated root that is searched for every id.
   */
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // missing. Every id below must therefore exist in the layout inflated by onCreateView.
    view = Utils.findRequiredView(source, R.id.user_photo_riv, "field 'userPhotoRiv' and method 'onViewClicked'");
    // castView throws if the view is not a CircleImageView. The same view object is also kept in
    // viewUserPhotoRiv so unbind can detach its listener.
    target.userPhotoRiv = Utils.castView(view, R.id.user_photo_riv, "field 'userPhotoRiv'", CircleImageView.class);
    viewUserPhotoRiv = view;
    view.setOnClickListener(new UserFragmentClick1(this, target));

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userLevIv = Utils.findRequiredViewAsType(source, R.id.user_lev_iv, "field 'userLevIv'", ImageView.class);
    target.userLevTv = Utils.findRequiredViewAsType(source, R.id.user_lev_tv, "field 'userLevTv'", TextView.class);

    // The result is discarded: this call only checks that the icon exists and is an ImageView, and
    // fails the bind otherwise.
    Utils.findRequiredViewAsType(source, R.id.user_day_in_iv, "field 'userDayInIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_day_in, "field 'userDayIn' and method 'onViewClicked'");
    // castView here only checks the type. The fragment has no field for this row, so only the
    // click listener and the unbind reference remain.
    Utils.castView(view, R.id.user_day_in, "field 'userDayIn'", LinearLayout.class);
    viewUserDayIn = view;
    view.setOnClickListener(new UserFragmentClick2(this, target));
    //Vip等级
    view = Utils.findRequiredView(source, R.id.user_vip_ll, "field 'userVipLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_vip_ll, "field 'userVipLl'", LinearLayout.class);
    viewUserVipLl = view;
    view.setOnClickListener(new UserFragmentClick3(this, target));
    // The same pattern repeats for each settings row: the icon is checked and then dropped, the
    // row is type-checked as a RelativeLayout, and then it gets its own listener.
    Utils.findRequiredViewAsType(source, R.id.user_lock_iv, "field 'userLockIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_lock_grade, "field 'userLockGrade' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_lock_grade, "field 'userLockGrade'", RelativeLayout.class);
    viewUserLockGrade = view;
    view.setOnClickListener(new UserFragmentClick4(this, target));
    Utils.findRequiredViewAsType(source, R.id.user_delete_iv, "field 'userDeleteIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_delete_grade, "field 'userDeleteGrade' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_delete_grade, "field 'userDeleteGrade'", RelativeLayout.class);
    viewUserDeleteGrade = view;
    view.setOnClickListener(new UserFragmentClick5(this, target));
    Utils.findRequiredViewAsType(source, R.id.user_synchronization_iv, "field 'userSynchronizationIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_grade_up_record, "field 'userGradeUpRecord' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_grade_up_record, "field 'userGradeUpRecord'", RelativeLayout.class);
    viewUserGradeUpRecord = view;
    view.setOnClickListener(new UserFragmentClick6(this, target));
    Utils.findRequiredViewAsType(source, R.id.user_share_group_setting_iv, "field 'userShareGroupSettingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_share_group_setting, "field 'userShareGroupSetting' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_share_group_setting, "field 'userShareGroupSetting'", RelativeLayout.class);
    viewUserShareGroupSetting = view;
    view.setOnClickListener(new UserFragmentClick7(this, target));
    Utils.findRequiredViewAsType(source, R.id.user_account_iv, "field 'userAccountIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_backup_record, "field 'userBackupRecord' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_backup_record, "field 'userBackupRecord'", RelativeLayout.class);
    viewUserBackupRecord = view;
    view.setOnClickListener(new UserFragmentClick8(this, target));
    Utils.findRequiredViewAsType(source, R.id.user_app_setting_iv, "field 'userAppSettingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_app_setting, "field 'userAppSetting' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_app_setting, "field 'userAppSetting'", RelativeLayout.class);
    viewUserAppSetting = view;
    view.setOnClickListener(new UserFragmentClick9(this, target));
    // These are display-only views: looked up with their type and stored on the fragment, with no
    // listener attached.
    target.userNameVipLl = Utils.findRequiredViewAsType(source, R.id.user_name_vip_ll, "field 'userNameVipLl'", LinearLayout.class);
    target.userLoginTip = Utils.findRequiredViewAsType(source, R.id.user_login_tip, "field 'userLoginTip'", TextView.class);
    target.userVipLevelLl = Utils.findRequiredViewAsType(source, R.id.user_vip_level_ll, "field 'userVipLevelLl'", LinearLayout.class);
    target.userAccountMoneyTv = Utils.findRequiredViewAsType(source, R.id.user_account_money_tv, "field 'userAccountMoneyTv'", TextView.class);
    target.userCouponCountTv = Utils.findRequiredViewAsType(source, R.id.user_coupon_count_tv, "field 'userCouponCountTv'", TextView.class);
    target.userInstanceCountTv = Utils.findRequiredViewAsType(source, R.id.user_instance_count_tv, "field 'userInstanceCountTv'", TextView.class);

    Utils.findRequiredViewAsType(source, R.id.user_instance_iv, "field 'userInstanceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_cloudm_ll, "field 'userCloudmLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_cloudm_ll, "field 'userCloudmLl'", LinearLayout.class);
    viewUserCloudmLl = view;
    view.setOnClickListener(new UserFragmentClick10(this, target));
    view = Utils.findRequiredView(source, R.id.user_coupon_ll, "field 'userCouponLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_coupon_ll, "field 'userCouponLl'", LinearLayout.class);
    viewUserCouponLl = view;
    // Each clickable row gets a distinct listener class, each built with this binding and the
    // fragment.
    view.setOnClickListener(new ViewClickListenerFour(this, target));

    target.userAcloudvipDateTv = Utils.findRequiredViewAsType(source, R.id.user_acloudvip_date_tv, "field 'userAcloudvipDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_acloudvip_ll, "field 'userFragmentAcloudvipLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_fragment_acloudvip_ll, "field 'userFragmentAcloudvipLl'", LinearLayout.class);
    viewUserFragmentAcloudvipLl = view;
    view.setOnClickListener(new ViewClickListenerOne(this, target));

    target.userDiskvipDateTv = Utils.findRequiredViewAsType(source, R.id.user_diskvip_date_tv, "field 'userDiskvipDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_fragment_diskvip_ll, "field 'userFragmentDiskvipLl' and method 'onViewClicked'");
    Utils.castView(view, R.id.user_fragment_diskvip_ll, "field 'userFragmentDiskvipLl'", LinearLayout.class);
    viewUserFragmentDiskvipLl = view;
    view.setOnClickListener(new ViewClickListenerThree(this, target));

    // R.id.instance is looked up with no type check and no fragment field; only its listener and
    // the unbind reference are kept.
    view = Utils.findRequiredView(source, R.id.instance, "method 'onViewClicked'");
    viewInstance = view;
    view.setOnClickListener(new ViewClickListenerTwo(this, target));
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the method clear this.target right away while still
    // reaching the fragment's fields.
    UserFragment target = this.target;
    // A second call throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer holds the released views, and any later refreshUserView
    // would hit null fields.
    target.userPhotoRiv = null;
    target.userName = null;
    target.userLevIv = null;
    target.userLevTv = null;
    target.userNameVipLl = null;
    target.userLoginTip = null;
    target.userVipLevelLl = null;
    target.userAccountMoneyTv = null;
    target.userCouponCountTv = null;
    target.userInstanceCountTv = null;

    target.userAcloudvipDateTv = null;

    target.userDiskvipDateTv = null;

    // Each listener is removed before its field is nulled. A view that outlives this binding would
    // otherwise keep a listener that holds the fragment.
    viewUserPhotoRiv.setOnClickListener(null);
    viewUserPhotoRiv = null;
    viewUserDayIn.setOnClickListener(null);
    viewUserDayIn = null;
    viewUserVipLl.setOnClickListener(null);
    viewUserVipLl = null;
    viewUserLockGrade.setOnClickListener(null);
    viewUserLockGrade = null;
    viewUserDeleteGrade.setOnClickListener(null);
    viewUserDeleteGrade = null;
    viewUserGradeUpRecord.setOnClickListener(null);
    viewUserGradeUpRecord = null;
    viewUserShareGroupSetting.setOnClickListener(null);
    viewUserShareGroupSetting = null;
    viewUserBackupRecord.setOnClickListener(null);
    viewUserBackupRecord = null;
    viewUserAppSetting.setOnClickListener(null);
    viewUserAppSetting = null;

    viewUserCloudmLl.setOnClickListener(null);
    viewUserCloudmLl = null;
    viewUserCouponLl.setOnClickListener(null);
    viewUserCouponLl = null;

    viewUserFragmentAcloudvipLl.setOnClickListener(null);
    viewUserFragmentAcloudvipLl = null;

    viewUserFragmentDiskvipLl.setOnClickListener(null);
    viewUserFragmentDiskvipLl = null;

    viewInstance.setOnClickListener(null);
    viewInstance = null;
  }
}
