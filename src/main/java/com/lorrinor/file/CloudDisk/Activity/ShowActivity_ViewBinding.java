/*
 * Binds ShowActivity's views when its layout is attached and clears them on unbind. The back icon
 * and the delete text each get a listener object created with this binding and the target. The tab
 * layout and view pager are written into the target's fields. unbind nulls those fields and then
 * detaches both listeners.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;

import app.cloud.listener.RestoreOptionClickListener;
import app.cloud.listener.ShowActivityViewClickListener;

public class ShowActivity_ViewBinding implements Unbinder {
    public ShowActivity target;

    public View showBackView;
    public View fileBackRecordDeleTvView;

    public ShowActivity_ViewBinding(ShowActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.show_back, "field 'showBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.show_back, "field 'showBack'", ImageView.class);
        showBackView = view;
        view.setOnClickListener(new RestoreOptionClickListener(this,target));
        target.CommonTabLayout = Utils.findRequiredViewAsType(source, R.id.CommonTabLayout, "field 'CommonTabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.file_back_record_dele_tv, "field 'fileBackRecordDeleTv' and method 'onViewClicked'");
        // The delete control is checked as a TextView, while the back control above is checked as
        // an ImageView.
        Utils.castView(view, R.id.file_back_record_dele_tv, "field 'fileBackRecordDeleTv'", TextView.class);
        fileBackRecordDeleTvView = view;
        view.setOnClickListener(new ShowActivityViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        ShowActivity target = this.target;
        // Unbinding twice throws here rather than failing later on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.CommonTabLayout = null;
        target.viewpager = null;

        showBackView.setOnClickListener(null);
        showBackView = null;
        fileBackRecordDeleTvView.setOnClickListener(null);
        fileBackRecordDeleTvView = null;
    }
}
