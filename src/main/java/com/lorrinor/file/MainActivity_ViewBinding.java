/*
 * Looks up the required EasyNavigationBar by id in the source view and stores it in
 * MainActivity.navigationBar; unbind nulls that field and this binding's target, so it can succeed
 * only once.
 */
package com.lorrinor.file;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", EasyNavigationBar.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Rejects a second unbind after target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBar = null;
    }
}
