/*
 * Binds the picture activity's views by hand in ButterKnife's Unbinder form. The constructor finds
 * each required view in source and writes the list, error and refresh views into the activity's
 * fields. It also keeps the back and add buttons and gives each a click listener that holds both
 * the binding and the activity. unbind clears all of these once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.listeners.CloudPicShowClickListener;
import app.listeners.CloudPicShowTapListener;

public class PersonalCloudPicShowActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    public PersonalCloudPicShowActivity target;

    /**
     * Kept so unbind can remove the click listener that was set on this view.
     */
    public View backView;
    public View addView;

    public PersonalCloudPicShowActivity_ViewBinding(final PersonalCloudPicShowActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method; ButterKnife puts it in the error it
        // raises when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.per_cl_pic_back, "field 'perClPicBack' and method 'onViewClicked'");
        // Checks that the back view is an ImageView; the cast result is not stored, and the plain
        // View is what gets kept.
        Utils.castView(view, R.id.per_cl_pic_back, "field 'perClPicBack'", ImageView.class);
        this.backView = view;
        // Back clicks go to CloudPicShowClickListener, which is given this binding and the
        // activity.
        view.setOnClickListener(new CloudPicShowClickListener(this, target));
        target.perClPicRv = Utils.findRequiredViewAsType(source, R.id.per_cl_pic_rv, "field 'perClPicRv'", RecyclerView.class);

        target.perClPicError = Utils.findRequiredViewAsType(source, R.id.per_cl_pic_error, "field 'perClPicError'", LinearLayout.class);
        target.perClPicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.per_cl_pic_refreshLayout, "field 'perClPicRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.pic_show_add, "field 'pic_show_add' and method 'onViewClicked'");
        Utils.castView(view, R.id.pic_show_add, "field 'pic_show_add'", ImageView.class);
        this.addView = view;
        // Add clicks go to CloudPicShowTapListener, which is built with the same two references as
        // the back listener.
        view.setOnClickListener(new CloudPicShowTapListener(this, target));
    }

    @Override
    public void unbind() {
        PersonalCloudPicShowActivity target = this.target;
        // Reading target into a local before clearing it lets the checks below still reach the
        // activity after this.target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.perClPicRv = null;
        target.perClPicError = null;
        target.perClPicRefreshLayout = null;

        // Listeners are removed before the view references are dropped, so the buttons no longer
        // hold listener objects that point at the activity.
        backView.setOnClickListener(null);
        this.backView = null;
        addView.setOnClickListener(null);
        this.addView = null;

    }
}
