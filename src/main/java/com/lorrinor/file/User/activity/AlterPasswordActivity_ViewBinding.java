/*
 * Connects AlterPasswordActivity to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor looks up every required view under source and writes thirteen of them into the
 * activity's public fields. It also attaches a listener object to each of seven clickable views,
 * and each listener gets both this binding and the activity. The clickable views are kept in this
 * object's own fields because the activity has a field for only one of them, and unbind needs all
 * seven to detach the listeners. The constructor must run before unbind, and unbind can succeed
 * only once.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.AlterPasswordClickListener;
import app.user.listener.AlterPasswordClickListener2;
import app.user.listener.AlterPasswordClickListener3;
import app.user.listener.AlterPasswordClickListener4;
import app.user.listener.AlterPasswordClickListener5;
import app.user.listener.AlterPasswordClickListener6;
import app.user.listener.AlterPasswordClickListener7;

public class AlterPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is what makes a second unbind
     * throw.
     */
    public AlterPasswordActivity target;
    /**
     * Each of these view fields holds one clickable view found in the constructor; these
     * references are the only way unbind can reach the views whose listeners must be removed.
     */
    public View view2131298016;
    public View view2131297963;
    public View view2131298014;
    public View view2131298022;
    public View view2131297962;
    public View view2131298027;
    public View view2131298041;

    public AlterPasswordActivity_ViewBinding(AlterPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, so a layout missing any
        // bound view fails here at bind time rather than later on a click; the quoted text only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.user_password_back, "field 'userPasswordBack' and method 'onViewClicked'");
        // type check only; the activity keeps no field for this view
        Utils.castView(view, R.id.user_password_back, "field 'userPasswordBack'", ImageView.class);
        view2131298016 = view;
        // The listener is built from this binding and the activity; which action a click runs is
        // decided inside the listener class, not here.
        view.setOnClickListener(new AlterPasswordClickListener(this,target));
        // findRequiredViewAsType does the lookup and the type check in one call, and it throws if
        // the view is absent or is not an EditText.
        target.userPasswordOldEt = Utils.findRequiredViewAsType(source, R.id.user_password_old_et, "field 'userPasswordOldEt'", EditText.class);
        target.userPasswordNewEt = Utils.findRequiredViewAsType(source, R.id.user_password_new_et, "field 'userPasswordNewEt'", EditText.class);
        target.userPasswordConfirmEt = Utils.findRequiredViewAsType(source, R.id.user_password_confirm_et, "field 'userPasswordConfirmEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.user_forget_phone_code_tv, "field 'userForgetPhoneCodeTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.user_forget_phone_code_tv, "field 'userForgetPhoneCodeTv'", TextView.class);
        view2131297963 = view;
        view.setOnClickListener(new AlterPasswordClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.user_old_password_btn, "field 'userOldPasswordBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.user_old_password_btn, "field 'userOldPasswordBtn'", Button.class);
        view2131298014 = view;
        view.setOnClickListener(new AlterPasswordClickListener3(this,target));
        target.modifyOldPasswordLl = Utils.findRequiredViewAsType(source, R.id.modify_old_password_ll, "field 'modifyOldPasswordLl'", LinearLayout.class);
        target.userPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.user_phone_number_tv, "field 'userPhoneNumberTv'", TextView.class);
        target.userPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.user_phone_code_et, "field 'userPhoneCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.user_phone_getcode_tv, "field 'userPhoneGetcodeTv' and method 'onViewClicked'");
        // Unlike the other clickable views, the checked result is kept, so the activity gets a
        // field for this view as well as a listener on it.
        target.userPhoneGetcodeTv = Utils.castView(view, R.id.user_phone_getcode_tv, "field 'userPhoneGetcodeTv'", TextView.class);
        view2131298022 = view;
        view.setOnClickListener(new AlterPasswordClickListener4(this,target));
        target.userPhoneNewpassEt = Utils.findRequiredViewAsType(source, R.id.user_phone_newpass_et, "field 'userPhoneNewpassEt'", EditText.class);
        target.userPhoneAgnewpassEt = Utils.findRequiredViewAsType(source, R.id.user_phone_agnewpass_et, "field 'userPhoneAgnewpassEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.user_forget_oldpass_tv, "field 'userForgetOldpassTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.user_forget_oldpass_tv, "field 'userForgetOldpassTv'", TextView.class);
        view2131297962 = view;
        view.setOnClickListener(new AlterPasswordClickListener5(this,target));
        view = Utils.findRequiredView(source, R.id.user_phone_password_btn, "field 'userPhonePasswordBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.user_phone_password_btn, "field 'userPhonePasswordBtn'", Button.class);
        view2131298027 = view;
        view.setOnClickListener(new AlterPasswordClickListener6(this,target));
        target.modifyPhoneCodeLl = Utils.findRequiredViewAsType(source, R.id.modify_phone_code_ll, "field 'modifyPhoneCodeLl'", LinearLayout.class);
        target.userSettingPasswordEt1 = Utils.findRequiredViewAsType(source, R.id.user_setting_password_et1, "field 'userSettingPasswordEt1'", EditText.class);
        target.userSettingPasswordConfirmEt = Utils.findRequiredViewAsType(source, R.id.user_setting_password_confirm_et, "field 'userSettingPasswordConfirmEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.user_setting_password_btn, "field 'userSettingPasswordBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.user_setting_password_btn, "field 'userSettingPasswordBtn'", Button.class);
        view2131298041 = view;
        view.setOnClickListener(new AlterPasswordClickListener7(this,target));
        target.userSettingPassLl = Utils.findRequiredViewAsType(source, R.id.user_setting_pass_ll, "field 'userSettingPassLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AlterPasswordActivity target = this.target;
        // Reading target into a local first lets this guard reject a second call; target is then
        // cleared before the activity's fields so that the binding no longer refers to the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view references lets the view tree be collected even while the
        // activity object itself is still reachable.
        target.userPasswordOldEt = null;
        target.userPasswordNewEt = null;
        target.userPasswordConfirmEt = null;
        target.modifyOldPasswordLl = null;
        target.userPhoneNumberTv = null;
        target.userPhoneCodeEt = null;
        target.userPhoneGetcodeTv = null;
        target.userPhoneNewpassEt = null;
        target.userPhoneAgnewpassEt = null;
        target.modifyPhoneCodeLl = null;
        target.userSettingPasswordEt1 = null;
        target.userSettingPasswordConfirmEt = null;
        target.userSettingPassLl = null;

        // Each listener holds this binding and the activity, so removing it from its view breaks
        // that chain before the stored reference is cleared; the order among the seven views does
        // not matter.
        view2131298016.setOnClickListener(null);
        view2131298016 = null;
        view2131297963.setOnClickListener(null);
        view2131297963 = null;
        view2131298014.setOnClickListener(null);
        view2131298014 = null;
        view2131298022.setOnClickListener(null);
        view2131298022 = null;
        view2131297962.setOnClickListener(null);
        view2131297962 = null;
        view2131298027.setOnClickListener(null);
        view2131298027 = null;
        view2131298041.setOnClickListener(null);
        view2131298041 = null;
    }
}
