/*
 * Binds the document activity's views by hand in ButterKnife's Unbinder form. The constructor
 * finds the back and add buttons, checks that they are ImageViews and gives them click listeners
 * that hold this binding and the activity. It also assigns the tab layout and ViewPager into the
 * activity's fields. unbind detaches and nulls everything once; a second call throws
 * IllegalStateException.
 */
package com.lorrinor.file.Home.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;

import app.listeners.PersonalWordClickListener;
import app.listeners.PersonalWordViewClickListener;

public class PersonalCloudWordShowActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    public PersonalCloudWordShowActivity target;

    /**
     * Both button views are kept only so unbind can remove their click listeners.
     */
    public View backView;
    public View addView;

    public PersonalCloudWordShowActivity_ViewBinding(final PersonalCloudWordShowActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error ButterKnife raises if this id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.per_cl_word_show_back, "field 'perClWordShowBack' and method 'onViewClicked'");
        // Only a type check on the back button; the cast result is not used.
        Utils.castView(view, R.id.per_cl_word_show_back, "field 'perClWordShowBack'", ImageView.class);
        this.backView = view;
        // Back clicks are handled by PersonalWordClickListener, which is built with the binding
        // and the activity.
        view.setOnClickListener(new PersonalWordClickListener(this, target));
        target.perClWordShowCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.per_cl_word_show_common_tab_layout, "field 'perClWordShowCommonTabLayout'", SlidingTabLayout.class);
        target.perClWordShowViewpager = Utils.findRequiredViewAsType(source, R.id.per_cl_word_show_viewpager, "field 'perClWordShowViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.word_show_add, "field 'wordShowAdd' and method 'onViewClicked'");
        Utils.castView(view, R.id.word_show_add, "field 'wordShowAdd'", ImageView.class);
        this.addView = view;
        // Add clicks are handled by PersonalWordViewClickListener, which gets the same references.
        view.setOnClickListener(new PersonalWordViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        PersonalCloudWordShowActivity target = this.target;
        // Guards against a second call: target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.perClWordShowCommonTabLayout = null;
        target.perClWordShowViewpager = null;

        // The listeners are removed before the view references are dropped, so no button keeps a
        // listener that holds the activity.
        backView.setOnClickListener(null);
        this.backView = null;
        addView.setOnClickListener(null);
        this.addView = null;

    }
}
