/*
 * Wires ShareCloudFolderForgetPasswordActivity to its layout. The constructor assigns the ten view
 * fields by id and attaches one listener class per clickable view, each built with this binding
 * and the activity. Six clickable views are kept in this binding only so unbind can detach their
 * listeners. Of these, only folder_forget_getcode_tv is also written to the activity, whose
 * countdown changes its text and clickability. unbind clears the activity fields, detaches the
 * listeners and drops the views, and may run only once.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.cloud.listener.ForgetPasswordBackClickListener;
import app.cloud.listener.ForgetPasswordClickListener;
import app.cloud.listener.ForgetPasswordPressListener;
import app.cloud.listener.ForgetPasswordTapListener;
import app.cloud.listener.ForgetPasswordViewClickListener;
import app.cloud.listener.ShareForgetPasswordClickListener;

public class ShareCloudFolderForgetPasswordActivity_ViewBinding implements Unbinder {
    public ShareCloudFolderForgetPasswordActivity target;

    /**
     * Clickable views held so unbind can remove their listeners; all are null after unbind.
     */
    public View forgetPassBackView;
    public View phoneTvView;
    public View passBtnView;
    public View getcodeTvView;
    public View oldpassTvView;
    public View phonePassBtnView;

    public ShareCloudFolderForgetPasswordActivity_ViewBinding(ShareCloudFolderForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found, type-checked by castView and stored. Its description names
        // onViewClicked, whose @OnClick list in the activity includes these ids.
        view = Utils.findRequiredView(source, R.id.personal_cloud_forget_pass_back, "field 'personalCloudForgetPassBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.personal_cloud_forget_pass_back, "field 'personalCloudForgetPassBack'", ImageView.class);
        forgetPassBackView = view;
        view.setOnClickListener(new ForgetPasswordClickListener(this, target));
        target.folderForgetOldPassEt = Utils.findRequiredViewAsType(source, R.id.folder_forget_old_pass_et, "field 'folderForgetOldPassEt'", EditText.class);
        target.folderForgetNewPassEt = Utils.findRequiredViewAsType(source, R.id.folder_forget_new_pass_et, "field 'folderForgetNewPassEt'", EditText.class);
        target.folderForgetNewAgpassEt = Utils.findRequiredViewAsType(source, R.id.folder_forget_new_agpass_et, "field 'folderForgetNewAgpassEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.folder_forget_phone_tv, "field 'folderForgetPhoneTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.folder_forget_phone_tv, "field 'folderForgetPhoneTv'", TextView.class);
        phoneTvView = view;
        view.setOnClickListener(new ForgetPasswordTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.folder_forget_pass_btn, "field 'folderForgetPassBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.folder_forget_pass_btn, "field 'folderForgetPassBtn'", Button.class);
        passBtnView = view;
        view.setOnClickListener(new ForgetPasswordPressListener(this, target));
        target.folderForgetOldpassLl = Utils.findRequiredViewAsType(source, R.id.folder_forget_oldpass_ll, "field 'folderForgetOldpassLl'", LinearLayout.class);
        target.folderForgetPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.folder_forget_phone_number_tv, "field 'folderForgetPhoneNumberTv'", TextView.class);
        target.folderForgetPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.folder_forget_phone_code_et, "field 'folderForgetPhoneCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.folder_forget_getcode_tv, "field 'folderForgetGetcodeTv' and method 'onViewClicked'");
        // Unlike the other clickable views, the cast result is assigned to the activity, because
        // its countdown timer updates this field.
        target.folderForgetGetcodeTv = Utils.castView(view, R.id.folder_forget_getcode_tv, "field 'folderForgetGetcodeTv'", TextView.class);
        getcodeTvView = view;
        view.setOnClickListener(new ForgetPasswordViewClickListener(this, target));
        target.folderForgetPhoneNewpassEt = Utils.findRequiredViewAsType(source, R.id.folder_forget_phone_newpass_et, "field 'folderForgetPhoneNewpassEt'", EditText.class);
        target.folderForgetPhoneAgnewpassEt = Utils.findRequiredViewAsType(source, R.id.folder_forget_phone_agnewpass_et, "field 'folderForgetPhoneAgnewpassEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.folder_forget_oldpass_tv, "field 'folderForgetOldpassTv' and method 'onViewClicked'");
        Utils.castView(view, R.id.folder_forget_oldpass_tv, "field 'folderForgetOldpassTv'", TextView.class);
        oldpassTvView = view;
        view.setOnClickListener(new ForgetPasswordBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.folder_forget_phone_pass_btn, "field 'folderForgetPhonePassBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.folder_forget_phone_pass_btn, "field 'folderForgetPhonePassBtn'", Button.class);
        phonePassBtnView = view;
        // Six listener classes cover six ids; they differ in class, but each is built from the
        // same binding and target pair.
        view.setOnClickListener(new ShareForgetPasswordClickListener(this, target));
        target.folderForgetPhoneLl = Utils.findRequiredViewAsType(source, R.id.folder_forget_phone_ll, "field 'folderForgetPhoneLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareCloudFolderForgetPasswordActivity target = this.target;
        // Throws on a second call, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any later access to them finds null.
        target.folderForgetOldPassEt = null;
        target.folderForgetNewPassEt = null;
        target.folderForgetNewAgpassEt = null;
        target.folderForgetOldpassLl = null;
        target.folderForgetPhoneNumberTv = null;
        target.folderForgetPhoneCodeEt = null;
        target.folderForgetGetcodeTv = null;
        target.folderForgetPhoneNewpassEt = null;
        target.folderForgetPhoneAgnewpassEt = null;
        target.folderForgetPhoneLl = null;

        // Each listener is detached before its view reference is dropped, in the same order the
        // views were bound.
        forgetPassBackView.setOnClickListener(null);
        forgetPassBackView = null;
        phoneTvView.setOnClickListener(null);
        phoneTvView = null;
        passBtnView.setOnClickListener(null);
        passBtnView = null;
        getcodeTvView.setOnClickListener(null);
        getcodeTvView = null;
        oldpassTvView.setOnClickListener(null);
        oldpassTvView = null;
        phonePassBtnView.setOnClickListener(null);
        phonePassBtnView = null;
    }
}
