/*
 * Binds CloudDeskTop to its layout. Six clickable views each get their own listener, built with
 * this binding and the fragment. The floating button, tab layout and pager are also stored on the
 * fragment's fields, so the floating button is both stored and clickable. unbind nulls those three
 * fields, detaches all six listeners, and throws on a second call.
 */
package com.lorrinor.file.PrivateCloud.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.lorrinor.file.R;
import com.lorrinor.file.utils.MySlidingTabLayout;

import app.ui.desktop.CloudDeskTopClickListener;
import app.ui.desktop.CloudDeskTopFifthClickListener;
import app.ui.desktop.CloudDeskTopFourthClickListener;
import app.ui.desktop.CloudDeskTopSecondClickListener;
import app.ui.desktop.CloudDeskTopSixthClickListener;
import app.ui.desktop.CloudDeskTopThirdClickListener;

public class CloudDeskTop_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind and used as the already-unbound check.
     */
    public CloudDeskTop target;
    /**
     * The six view fields exist only so unbind can detach their listeners.
     */
    public View view2131296525;
    public View view2131296773;
    public View view2131296771;
    public View view2131296753;
    public View view2131296734;
    public View view2131297135;

    public CloudDeskTop_ViewBinding(CloudDeskTop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cloud_desktop_actions_user_instance_ls, "field 'cloudDesktopActionsUserInstanceLs' and method 'onViewClicked'");
        // Unlike the icons, this cast result is kept, because onResume changes the button's
        // visibility.
        target.cloudDesktopActionsUserInstanceLs = Utils.castView(view, R.id.cloud_desktop_actions_user_instance_ls, "field 'cloudDesktopActionsUserInstanceLs'", FloatingActionButton.class);
        view2131296525 = view;
        view.setOnClickListener(new CloudDeskTopClickListener(this, target));

        // The tab layout and pager are looked up with their expected types; loadCategories uses
        // both.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MySlidingTabLayout.class);
        target.cloudDesktopFragmentVp2 = Utils.findRequiredViewAsType(source, R.id.cloud_desktop_fragment_vp2, "field 'cloudDesktopFragmentVp2'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.desktop_work_order_iv, "field 'desktopWorkOrderIv' and method 'onViewClicked'");
        // The cast only checks the type; this icon is not stored on the fragment.
        Utils.castView(view, R.id.desktop_work_order_iv, "field 'desktopWorkOrderIv'", ImageView.class);
        view2131296773 = view;
        view.setOnClickListener(new CloudDeskTopSecondClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.desktop_tip_iv, "field 'desktopTipIv' and method 'onViewClicked'");
        Utils.castView(view, R.id.desktop_tip_iv, "field 'desktopTipIv'", ImageView.class);
        view2131296771 = view;
        view.setOnClickListener(new CloudDeskTopThirdClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.desktop_q_a_iv, "field 'desktopQAIv' and method 'onViewClicked'");
        Utils.castView(view, R.id.desktop_q_a_iv, "field 'desktopQAIv'", ImageView.class);
        view2131296753 = view;
        view.setOnClickListener(new CloudDeskTopFourthClickListener(this, target));

        // No cast here: any view type is accepted for this id, and only its presence is required.
        view = Utils.findRequiredView(source, R.id.types_of_cloud_desktop_tv, "method 'onViewClicked'");
        view2131296734 = view;
        view.setOnClickListener(new CloudDeskTopFifthClickListener(this, target));

        // Same as above: the view only has to be present, with no type check.
        view = Utils.findRequiredView(source, R.id.more_cloud_desktop_iv, "method 'onViewClicked'");
        view2131297135 = view;
        view.setOnClickListener(new CloudDeskTopSixthClickListener(this, target));
    }

    @Override
    public void unbind() {
        CloudDeskTop target = this.target;
        // Stops a repeated unbind before it reaches the view fields already cleared below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields leaves the fragment with no references to the bound views.
        target.cloudDesktopActionsUserInstanceLs = null;
        target.tablayout = null;
        target.cloudDesktopFragmentVp2 = null;
        view2131296525.setOnClickListener(null);
        view2131296525 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296771.setOnClickListener(null);
        view2131296771 = null;
        view2131296753.setOnClickListener(null);
        view2131296753 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131297135.setOnClickListener(null);
        view2131297135 = null;
    }
}
