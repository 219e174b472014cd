/*
 * Connects BindUserPhoneActivity to its layout for ButterKnife. The constructor fills the
 * activity's four view fields and gives each of four clickable views its own listener, built from
 * this binding and the activity. The clickable views are held here so that unbind can detach them
 * later. unbind may run only once after construction, and it clears the activity's fields, the
 * listeners and this object's own references.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.BindUserPhoneClickListener;
import app.user.listener.BindUserPhoneClickListener2;
import app.user.listener.BindUserPhoneClickListener22;
import app.user.listener.BindUserPhoneClickListener3;

public class BindUserPhoneActivity_ViewBinding implements Unbinder {
    public BindUserPhoneActivity target;
    /**
     * Each of these view fields is held only so that unbind can remove the listener from that
     * view.
     */
    public View view2131296480;
    public View view2131296478;
    public View view2131296481;
    public View view2131297547;

    public BindUserPhoneActivity_ViewBinding(BindUserPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id; the quoted text only feeds the error
        // message.
        view = Utils.findRequiredView(source, R.id.bind_phone_register_back, "field 'bindPhoneRegisterBack' and method 'onViewClicked'");
        // type check only; the activity keeps no field for this view
        Utils.castView(view, R.id.bind_phone_register_back, "field 'bindPhoneRegisterBack'", ImageView.class);
        view2131296480 = view;
        view.setOnClickListener(new BindUserPhoneClickListener(this,target));
        target.bindPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_number_et, "field 'bindPhoneNumberEt'", EditText.class);
        target.bindPhoneVercodeEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_vercode_et, "field 'bindPhoneVercodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bind_phone_getcode_tv, "field 'bindPhoneGetcodeTv' and method 'onViewClicked'");
        // The checked TextView is also stored in the activity, where CodeCountDownTimer uses it to
        // update the countdown label.
        target.bindPhoneGetcodeTv = Utils.castView(view, R.id.bind_phone_getcode_tv, "field 'bindPhoneGetcodeTv'", TextView.class);
        view2131296478 = view;
        view.setOnClickListener(new BindUserPhoneClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.bind_phone_register_btn, "field 'bindPhoneRegisterBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.bind_phone_register_btn, "field 'bindPhoneRegisterBtn'", Button.class);
        view2131296481 = view;
        view.setOnClickListener(new BindUserPhoneClickListener22(this,target));
        target.bindPhoneServiceCheckbox = Utils.findRequiredViewAsType(source, R.id.bind_phone_service_checkbox, "field 'bindPhoneServiceCheckbox'", CheckBox.class);
        // No type check is made here, because neither the activity nor this class needs more than
        // a plain View for it.
        view = Utils.findRequiredView(source, R.id.register_service_tv, "method 'onViewClicked'");
        view2131297547 = view;
        view.setOnClickListener(new BindUserPhoneClickListener3(this,target));
    }

    @Override
    public void unbind() {
        BindUserPhoneActivity target = this.target;
        // target is read and cleared first, so a second call throws instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindPhoneNumberEt = null;
        target.bindPhoneVercodeEt = null;
        target.bindPhoneGetcodeTv = null;
        target.bindPhoneServiceCheckbox = null;

        // Removing each listener drops its hold on this binding and the activity before the stored
        // field itself is cleared.
        view2131296480.setOnClickListener(null);
        view2131296480 = null;
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131297547.setOnClickListener(null);
        view2131297547 = null;
    }
}
