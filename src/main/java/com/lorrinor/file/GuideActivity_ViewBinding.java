/*
 * Looks up the required BGABanner by id in the source view and assigns it to
 * GuideActivity.mContentBanner; unbind clears that field and this binding's own target reference.
 */
package com.lorrinor.file;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

public class GuideActivity_ViewBinding implements Unbinder {
    public GuideActivity target;

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.bg_guide_banner, "field 'mContentBanner'", BGABanner.class);
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentBanner = null;
    }
}
