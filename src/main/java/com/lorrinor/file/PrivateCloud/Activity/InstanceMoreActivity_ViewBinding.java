/*
 * Connects InstanceMoreActivity to its inflated layout. The constructor looks up four icon views,
 * checks that each is an ImageView, keeps it in a field and attaches a click listener built with
 * this binding and the target. It then assigns the tab layout and pager to the activity's fields.
 * unbind reverses all of this and works only once, because the first call nulls target.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorrinor.file.R;

import app.desktop.handlers.InstanceMoreClickListener;
import app.desktop.handlers.InstanceMoreClickListener2;
import app.desktop.handlers.InstanceMoreClickListener3;
import app.desktop.handlers.InstanceMoreClickListener4;

public class InstanceMoreActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind; unbind uses this to detect a second call.
     */
    public InstanceMoreActivity target; // target变量
    /**
     * Kept only so unbind can detach this icon's listener; the icon itself is not stored on the
     * activity.
     */
    public View view2131297137; // instance_more_work_order_iv id
    public View view2131297108; // instance_more_desktop_tip_iv id
    public View view2131297107; // instance_more_desktop_q_a_iv id
    public View view2131297106; // instance_more_back_iv id

    // InstanceMoreActivity_ViewBinding构造函数，参数是InstanceMoreActivity target, View source
    public InstanceMoreActivity_ViewBinding(InstanceMoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.instance_more_work_order_iv, "field 'instanceMoreWorkOrderIv' and method 'onViewClicked'");
        // The result of the cast is discarded; the call is there only to fail when the view is not
        // an ImageView.
        Utils.castView(view, R.id.instance_more_work_order_iv, "field 'instanceMoreWorkOrderIv'", ImageView.class);
        view2131297137 = view;
        view.setOnClickListener(new InstanceMoreClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.instance_more_desktop_tip_iv, "field 'instanceMoreDesktopTipIv' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_more_desktop_tip_iv, "field 'instanceMoreDesktopTipIv'", ImageView.class);
        view2131297108 = view;
        view.setOnClickListener(new InstanceMoreClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.instance_more_desktop_q_a_iv, "field 'instanceMoreDesktopQAIv' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_more_desktop_q_a_iv, "field 'instanceMoreDesktopQAIv'", ImageView.class);
        view2131297107 = view;
        view.setOnClickListener(new InstanceMoreClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.instance_more_back_iv, "field 'instanceMoreBackIv' and method 'onViewClicked'");
        Utils.castView(view, R.id.instance_more_back_iv, "field 'instanceMoreBackIv'", ImageView.class);
        view2131297106 = view;
        view.setOnClickListener(new InstanceMoreClickListener4(this, target));

        // 剩下的两个控件
        target.instanceMoreTablayout = Utils.findRequiredViewAsType(source, R.id.instance_more_tablayout, "field 'instanceMoreTablayout'", SlidingTabLayout.class);
        // The pager is looked up with its expected type and stored on the activity, which uses it
        // in onCreate.
        target.instanceMoreFragmentVp = Utils.findRequiredViewAsType(source, R.id.instance_more_fragment_vp, "field 'instanceMoreFragmentVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InstanceMoreActivity target = this.target;
        if (target == null) {
            // Stops a second unbind, which would otherwise call setOnClickListener on fields
            // already set to null below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call hits the guard above.
        this.target = null;

        target.instanceMoreTablayout = null;
        target.instanceMoreFragmentVp = null;
        // After the listener is detached, clicks on this view no longer reach the activity.
        view2131297137.setOnClickListener(null);
        view2131297137 = null;
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131297106.setOnClickListener(null);
        view2131297106 = null;
    }
}
