/*
 * Binds the video activity's views by hand in ButterKnife's Unbinder form. The constructor looks
 * up every required view and puts the list, error and refresh views into the activity. It keeps
 * the back and add buttons so their click listeners, which hold this binding and the activity, can
 * be detached later. unbind clears everything once and throws IllegalStateException if called
 * again.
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

import app.listeners.PersonalVideoActionClickListener;
import app.listeners.PersonalVideoClickListener;

public class PersonalCloudVideoShowActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public PersonalCloudVideoShowActivity target;

    /**
     * Stored only so unbind can remove the listener set on this view.
     */
    public View backView;
    public View addView;

    public PersonalCloudVideoShowActivity_ViewBinding(final PersonalCloudVideoShowActivity target, View source) {
        this.target = target;

        View view;
        // If the view is missing, ButterKnife reports an error built from this description string.
        view = Utils.findRequiredView(source, R.id.per_cl_video_back, "field 'perClVideoBack' and method 'onViewClicked'");
        // Only checks that the back view is an ImageView; the cast value is discarded.
        Utils.castView(view, R.id.per_cl_video_back, "field 'perClVideoBack'", ImageView.class);
        this.backView = view;
        // Back clicks go to PersonalVideoClickListener, which is constructed with the binding and
        // the activity.
        view.setOnClickListener(new PersonalVideoClickListener(this, target));
        target.perClVideoRv = Utils.findRequiredViewAsType(source, R.id.per_cl_video_rv, "field 'perClVideoRv'", RecyclerView.class);
        target.perClVideoError = Utils.findRequiredViewAsType(source, R.id.per_cl_video_error, "field 'perClVideoError'", LinearLayout.class);
        target.perClVideoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.per_cl_video_refreshLayout, "field 'perClVideoRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.video_show_add, "field 'videoShowAdd' and method 'onViewClicked'");
        Utils.castView(view, R.id.video_show_add, "field 'videoShowAdd'", ImageView.class);
        this.addView = view;
        // Add clicks go to PersonalVideoActionClickListener, which is given the same two
        // references.
        view.setOnClickListener(new PersonalVideoActionClickListener(this, target));
    }

    @Override
    public void unbind() {
        PersonalCloudVideoShowActivity target = this.target;
        // Guards against a second unbind. target is set to null right after, so any repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.perClVideoRv = null;
        target.perClVideoError = null;
        target.perClVideoRefreshLayout = null;
        // Detaching the listeners first means the buttons no longer reference objects that hold
        // the activity.
        backView.setOnClickListener(null);
        this.backView = null;
        addView.setOnClickListener(null);
        this.addView = null;

    }
}
