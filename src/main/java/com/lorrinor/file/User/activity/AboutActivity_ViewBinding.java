/*
 * Connects AboutActivity's layout to its field and click handling. The constructor looks up each
 * required view in source, stores dyVersionTv on the target and attaches one listener object to
 * each clickable row, passing it this binding and the target. The clickable views are kept in
 * fields so unbind can later detach their listeners and drop every reference, after which the
 * binding can't be used again.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.AboutClickListener;
import app.user.listener.AboutClickListener2;
import app.user.listener.AboutClickListener3;
import app.user.listener.AboutClickListener4;
import app.user.listener.AboutClickListener5;
import app.user.listener.AboutClickListener6;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so null means the bindings were already released.
     */
    public AboutActivity target;
    public View userAboutBackView;
    public View serviceAgreementView;
    public View desktopAgreementView;
    public View privacyPolicyView;
    public View valueAddedView;
    public View renewalView;

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, with the quoted description in its message, when source lacks
        // the id, so the layout must contain every id used here.
        view = Utils.findRequiredView(source, R.id.user_about_back, "field 'userAboutBack' and method 'onViewClicked'");
        // The cast result is discarded; the call only checks that the back view is an ImageView.
        Utils.castView(view, R.id.user_about_back, "field 'userAboutBack'", ImageView.class);
        userAboutBackView = view;
        view.setOnClickListener(new AboutClickListener(this, target));
        target.dyVersionTv = Utils.findRequiredViewAsType(source, R.id.dy_version_tv, "field 'dyVersionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.service_agreement, "method 'onViewClicked'");
        serviceAgreementView = view;
        view.setOnClickListener(new AboutClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.desktop_agreement, "method 'onViewClicked'");
        desktopAgreementView = view;
        view.setOnClickListener(new AboutClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new AboutClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.valueAdded, "method 'onViewClicked'");
        valueAddedView = view;
        view.setOnClickListener(new AboutClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.renewal, "method 'onViewClicked'");
        renewalView = view;
        view.setOnClickListener(new AboutClickListener6(this, target));
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind call throws here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dyVersionTv = null;
        // Detaching each listener stops it from reaching the activity through the target it holds.
        userAboutBackView.setOnClickListener(null);
        userAboutBackView = null;
        serviceAgreementView.setOnClickListener(null);
        serviceAgreementView = null;
        desktopAgreementView.setOnClickListener(null);
        desktopAgreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        valueAddedView.setOnClickListener(null);
        valueAddedView = null;
        renewalView.setOnClickListener(null);
        renewalView = null;
    }
}
