/*
 * Binds the forgot-password activity to its layout: the constructor looks up each required view,
 * stores it in the activity's fields and attaches a click listener to the four tappable views. It
 * keeps the tappable views itself so that unbind can later remove their listeners and clear every
 * reference in one step. The constructor must run before the activity touches any bound field, and
 * unbind may run only once.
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

import app.user.listener.ForgetPasswordClickListener;
import app.user.listener.ForgetPasswordClickListenerTwo;
import app.user.listener.ForgetPasswordDebounceClick;
import app.user.listener.ForgetPasswordDebounceClickAlt;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind call is detected.
     */
    public ForgetPasswordActivity target;

    /**
     * Kept only so unbind can remove the click listeners; none of them are fields on the activity.
     */
    public View viewBack;
    public View viewAccountCheck;
    public View viewGetCode;
    public View viewCommit;

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;

        // ButterKnife's findRequiredView throws if the layout lacks this id, so a layout edit that
        // drops a view fails here at startup rather than later.
        view = Utils.findRequiredView(source, R.id.forgetPassUserPasswordBack, "field 'forgetPassUserPasswordBack' and method 'onViewClicked'");
        // The result of castView is discarded: the call only checks that the view is of the stated
        // type.
        Utils.castView(view, R.id.forgetPassUserPasswordBack, "field 'forgetPassUserPasswordBack'", ImageView.class);
        viewBack = view;
        // Each tappable view gets its own listener object built from this binding and the target.
        view.setOnClickListener(new ForgetPasswordClickListener(this, target));

        target.forgetPassAccountEt = Utils.findRequiredViewAsType(source, R.id.forgetPass_account_et, "field 'forgetPassAccountEt'", EditText.class);

        view = Utils.findRequiredView(source, R.id.forget_passread_account_btn, "field 'forgetPassAccountCheckBtn' and method 'onViewClicked'");

        Utils.castView(view, R.id.forget_passread_account_btn, "field 'forgetPassAccountCheckBtn'", Button.class);

        viewAccountCheck = view;
        view.setOnClickListener(new ForgetPasswordClickListenerTwo(this, target));
        target.forgetPasswordAccountLl = Utils.findRequiredViewAsType(source, R.id.forgetPassAccountLl, "field 'forgetPasswordAccountLl'", LinearLayout.class);
        target.forgetPassPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.forgetPass_phone_numberTv, "field 'forgetPassPhoneNumberTv'", TextView.class);
        target.forgetPassPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.forgetPass_phone_code_et, "field 'forgetPassPhoneCodeEt'", EditText.class);

        view = Utils.findRequiredView(source, R.id.forgetPass_phone_getcode_Tv, "field 'forgetPassPhoneGetcodeTv' and method 'onViewClicked'");

        // Unlike the other tappable views, this one is also stored on the activity, because the
        // countdown timer writes its text and clickable state.
        target.forgetPassPhoneGetcodeTv = Utils.castView(view, R.id.forgetPass_phone_getcode_Tv, "field 'forgetPassPhoneGetcodeTv'", TextView.class);

        viewGetCode = view;
        view.setOnClickListener(new ForgetPasswordDebounceClick(this, target));

        target.forgetPassNewpassEt = Utils.findRequiredViewAsType(source, R.id.forgetPass_newpass_et, "field 'forgetPassNewpassEt'", EditText.class);
        target.forgetPassAgnewpassEt = Utils.findRequiredViewAsType(source, R.id.forgetPass_agnewpass_et, "field 'forgetPassAgnewpassEt'", EditText.class);

        view = Utils.findRequiredView(source, R.id.forgetPassCommit, "field 'forgetPasswordCommitBtn' and method 'onViewClicked'");

        Utils.castView(view, R.id.forgetPassCommit, "field 'forgetPasswordCommitBtn'", Button.class);

        viewCommit = view;
        view.setOnClickListener(new ForgetPasswordDebounceClickAlt(this, target));
        target.forgetPassPhoneCodeLl = Utils.findRequiredViewAsType(source, R.id.forgetPassPhoneCodeLl, "field 'forgetPassPhoneCodeLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // Calling unbind twice throws, because the first call has already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so the binding no longer holds the activity even as the
            // field references are cleared.
            this.target = null;
            target.forgetPassAccountEt = null;
            target.forgetPasswordAccountLl = null;
            target.forgetPassPhoneNumberTv = null;
            target.forgetPassPhoneCodeEt = null;
            target.forgetPassPhoneGetcodeTv = null;
            target.forgetPassNewpassEt = null;
            target.forgetPassAgnewpassEt = null;
            target.forgetPassPhoneCodeLl = null;
            // Removing each listener before dropping the view keeps the listener objects, which
            // hold the target, from staying attached to views that outlive the binding.
            viewBack.setOnClickListener(null);
            viewBack = null;
            viewAccountCheck.setOnClickListener(null);
            viewAccountCheck = null;
            viewGetCode.setOnClickListener(null);
            viewGetCode = null;
            viewCommit.setOnClickListener(null);
            viewCommit = null;
        }
    }
}
