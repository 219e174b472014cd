/*
 * Connects a ComponyApproveActivity to the views of its inflated layout and wires up their clicks.
 * The constructor looks up each view by id under the source view and casts it. Most results go
 * into the activity's fields. The eight clickable views are also kept in this binding's own
 * fields, each with a new listener built from the binding and the activity. unbind() reverses
 * this: it nulls the seventeen activity fields, detaches the eight listeners and clears the stored
 * views, and it may succeed only once per binding.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.ComponyApproveActionListener;
import app.user.listener.ComponyApproveClickListener2;
import app.user.listener.ComponyApproveClickListener22;
import app.user.listener.ComponyApproveClickListener3;
import app.user.listener.ComponyApproveClickListener4;
import app.user.listener.ComponyApproveClickListener5;
import app.user.listener.ComponyApproveClickListener6;
import app.user.listener.ComponyApproveTapListener;

public class ComponyApproveActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind(). A null here is how unbind() tells that the
     * bindings are already gone.
     */
    public ComponyApproveActivity target;
    /**
     * Each of these eight View fields keeps one clickable view so unbind() can remove its
     * listener. For the back view, the region row and the settings submit button, this is the only
     * reference kept, because the activity gets no field for them.
     */
    public View userComponyBackView;
    public View approveUpdateBtnView;
    public View approveLicenseRlView;
    public View approveLicenseImgView;
    public View approveSubBtnView;
    public View componyserPayBtnView;
    public View selectAliyunDiyuRlView;
    public View settingSubaprBtnView;

    /**
     * source is the root to search. Every lookup below is a required one, so a missing id, or a
     * view of another class than the one named, makes ButterKnife throw with the quoted field text
     * in its message, and binding stops there.
     */
    public ComponyApproveActivity_ViewBinding(ComponyApproveActivity target, View source) {
        this.target = target;

        // view is reused: each findRequiredView result is assigned to it inside the castView call,
        // so the same object can be stored and given a listener on the next lines.
        View view;
        // The cast result is discarded. The call still checks that the back view is an ImageView
        // before the listener is attached.
        Utils.castView(view = Utils.findRequiredView(source, R.id.user_compony_back, "field 'userComponyBack' and method 'onViewClicked'"), R.id.user_compony_back, "field 'userComponyBack'",ImageView.class);
        userComponyBackView = view;
        view.setOnClickListener(new ComponyApproveClickListener2(this,target));

        target.approveUpdateBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.approve_update_btn, "field 'approveUpdateBtn' and method 'onViewClicked'"), R.id.approve_update_btn, "field 'approveUpdateBtn'",TextView.class);
        approveUpdateBtnView = view;
        view.setOnClickListener(new ComponyApproveClickListener22(this,target));

        // Views without a click handler are fetched with findRequiredViewAsType, which does lookup
        // and cast in one step and leaves nothing for unbind() to detach.
        target.approveStateTv = Utils.findRequiredViewAsType(source, R.id.approve_state_tv, "field 'approveStateTv'", TextView.class);

        target.approveComponyEt = Utils.findRequiredViewAsType(source, R.id.approve_compony_et, "field 'approveComponyEt'", EditText.class);

        target.approveLegalEt = Utils.findRequiredViewAsType(source, R.id.approve_legal_et, "field 'approveLegalEt'", EditText.class);

        target.approveApplyEt = Utils.findRequiredViewAsType(source, R.id.approve_apply_et, "field 'approveApplyEt'", EditText.class);

        target.approvePhoneEt = Utils.findRequiredViewAsType(source, R.id.approve_phone_et, "field 'approvePhoneEt'", EditText.class);

        target.approveLicensenumberEt = Utils.findRequiredViewAsType(source, R.id.approve_licensenumber_et, "field 'approveLicensenumberEt'", EditText.class);

        target.approveLicenseRl = Utils.castView(view = Utils.findRequiredView(source, R.id.approve_license_rl, "field 'approveLicenseRl' and method 'onViewClicked'"), R.id.approve_license_rl, "field 'approveLicenseRl'",RelativeLayout.class);
        approveLicenseRlView = view;
        view.setOnClickListener(new ComponyApproveClickListener3(this,target));

        target.approveLicenseImg = Utils.castView(view = Utils.findRequiredView(source, R.id.approve_license_img, "field 'approveLicenseImg' and method 'onViewClicked'"), R.id.approve_license_img, "field 'approveLicenseImg'",ImageView.class);
        approveLicenseImgView = view;
        view.setOnClickListener(new ComponyApproveClickListener4(this,target));

        target.approveSubBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.approve_sub_btn, "field 'approveSubBtn' and method 'onViewClicked'"), R.id.approve_sub_btn, "field 'approveSubBtn'",Button.class);
        approveSubBtnView = view;
        view.setOnClickListener(new ComponyApproveClickListener5(this,target));

        target.componyserPayBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.componyser_pay_btn, "field 'componyserPayBtn' and method 'onViewClicked'"), R.id.componyser_pay_btn, "field 'componyserPayBtn'",Button.class);
        componyserPayBtnView = view;
        view.setOnClickListener(new ComponyApproveClickListener6(this,target));

        target.aliyunDiyuTv = Utils.findRequiredViewAsType(source, R.id.aliyun_diyu_tv, "field 'aliyunDiyuTv'", TextView.class);

        // The region row is checked as a RelativeLayout but, like the back view, is kept only in
        // selectAliyunDiyuRlView.
        Utils.castView(view = Utils.findRequiredView(source, R.id.select_aliyun_diyu_rl, "field 'selectAliyunDiyuRl' and method 'onViewClicked'"), R.id.select_aliyun_diyu_rl, "field 'selectAliyunDiyuRl'",RelativeLayout.class);
        selectAliyunDiyuRlView = view;
        view.setOnClickListener(new ComponyApproveTapListener(this,target));

        target.aliyunAccountEt = Utils.findRequiredViewAsType(source, R.id.aliyun_account_et, "field 'aliyunAccountEt'", EditText.class);

        target.aliyunPasswordEt = Utils.findRequiredViewAsType(source, R.id.aliyun_password_et, "field 'aliyunPasswordEt'", EditText.class);

        target.aliyunSettingLl = Utils.findRequiredViewAsType(source, R.id.aliyun_setting_ll, "field 'aliyunSettingLl'", LinearLayout.class);

        target.comApproveRl = Utils.findRequiredViewAsType(source, R.id.com_approve_rl, "field 'comApproveRl'", RelativeLayout.class);

        Utils.castView(view = Utils.findRequiredView(source, R.id.setting_subapr_btn, "field 'settingSubaprBtn' and method 'onViewClicked'"), R.id.setting_subapr_btn, "field 'settingSubaprBtn'",Button.class);
        settingSubaprBtnView = view;
        view.setOnClickListener(new ComponyApproveActionListener(this,target));

        // componyserTipTv is bound as a LinearLayout, not a TextView, so the layout must hold that
        // class for this id or the cast throws.
        target.componyserTipTv = Utils.findRequiredViewAsType(source, R.id.componyser_tip_tv, "field 'componyserTipTv'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling this.target first makes a second unbind() call hit the
        // null check and throw, instead of touching the views twice.
        ComponyApproveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields drops its references to the views. The three views the
        // activity never received need no clearing here.
        target.approveUpdateBtn = null;
        target.approveStateTv = null;
        target.approveComponyEt = null;
        target.approveLegalEt = null;
        target.approveApplyEt = null;
        target.approvePhoneEt = null;
        target.approveLicensenumberEt = null;
        target.approveLicenseRl = null;
        target.approveLicenseImg = null;
        target.approveSubBtn = null;
        target.componyserPayBtn = null;
        target.aliyunDiyuTv = null;
        target.aliyunAccountEt = null;
        target.aliyunPasswordEt = null;
        target.aliyunSettingLl = null;
        target.comApproveRl = null;
        target.componyserTipTv = null;

        // Each listener was built with this binding and the activity, so removing it from its view
        // ends the view's hold on both before the stored view is released.
        userComponyBackView.setOnClickListener(null);
        userComponyBackView = null;
        approveUpdateBtnView.setOnClickListener(null);
        approveUpdateBtnView = null;
        approveLicenseRlView.setOnClickListener(null);
        approveLicenseRlView = null;
        approveLicenseImgView.setOnClickListener(null);
        approveLicenseImgView = null;
        approveSubBtnView.setOnClickListener(null);
        approveSubBtnView = null;
        componyserPayBtnView.setOnClickListener(null);
        componyserPayBtnView = null;
        selectAliyunDiyuRlView.setOnClickListener(null);
        selectAliyunDiyuRlView = null;
        settingSubaprBtnView.setOnClickListener(null);
        settingSubaprBtnView = null;
    }
}
