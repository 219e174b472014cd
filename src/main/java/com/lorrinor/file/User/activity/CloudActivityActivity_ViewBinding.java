/*
 * Binds CloudActivityActivity's container field and sets a click listener on the back view.
 * unbind, which may run only once, clears both and drops the stored view.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.user.listener.CloudActivityClickListener;

public class CloudActivityActivity_ViewBinding implements Unbinder {
    public CloudActivityActivity target;
    /**
     * Kept only so that unbind can detach the back view's listener.
     */
    public View view2131296388;

    public CloudActivityActivity_ViewBinding(CloudActivityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_cloud_back, "field 'activityCloudBack' and method 'onViewClicked'");
        // type check only; the activity keeps no field for this view
        Utils.castView(view, R.id.activity_cloud_back, "field 'activityCloudBack'", ImageView.class);
        view2131296388 = view;
        view.setOnClickListener(new CloudActivityClickListener(this,target));
        // Throws if the id is missing or if the view is not a LinearLayout.
        target.activityCloudLl = Utils.findRequiredViewAsType(source, R.id.activity_cloud_ll, "field 'activityCloudLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CloudActivityActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityCloudLl = null;

        view2131296388.setOnClickListener(null);
        view2131296388 = null;
    }
}
