/*
 * Binds UserInstanceActivity to its layout. The back icon and the tip text are looked up,
 * type-checked and given click listeners. The list, error panel and refresh layout are assigned to
 * the activity's fields. unbind clears those three fields and both listeners, and throws if called
 * a second time.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.desktop.handlers.UserInstanceButtonClickListener;
import app.desktop.handlers.UserInstanceClickListener;

public class UserInstanceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind and used as the already-unbound marker.
     */
    public UserInstanceActivity target;
    /**
     * Kept only so unbind can detach the back icon's listener.
     */
    public View view2131297102;
    /**
     * Kept only so unbind can detach the tip text's listener.
     */
    public View view2131296772;

    public UserInstanceActivity_ViewBinding(UserInstanceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.instance_list_back, "field 'instanceListBack' and method 'onViewClicked'");
        // The cast only checks that the back control is an ImageView; the view is not stored on
        // the activity.
        Utils.castView(view, R.id.instance_list_back, "field 'instanceListBack'", ImageView.class);
        view2131297102 = view;
        view.setOnClickListener(new UserInstanceClickListener(this, target));

        target.instanceListRv = Utils.findRequiredViewAsType(source, R.id.instance_list_rv, "field 'instanceListRv'", RecyclerView.class);
        target.instanceListError = Utils.findRequiredViewAsType(source, R.id.instance_list_error, "field 'instanceListError'", LinearLayout.class);
        target.instanceListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instance_list_refresh_layout, "field 'instanceListRefreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.desktop_user_list_tip_tv, "field 'desktopUserListTipTv' and method 'onViewClicked'");
        // Checked as a TextView, unlike the back control; if the layout used another widget type
        // here, this call would throw.
        Utils.castView(view, R.id.desktop_user_list_tip_tv, "field 'desktopUserListTipTv'", TextView.class);
        view2131296772 = view;
        view.setOnClickListener(new UserInstanceButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInstanceActivity target = this.target;
        // Stops a repeated unbind before it calls setOnClickListener on the view fields already
        // nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.instanceListRv = null;
        target.instanceListError = null;
        target.instanceListRefreshLayout = null;
        view2131297102.setOnClickListener(null);
        view2131297102 = null;
        view2131296772.setOnClickListener(null);
        view2131296772 = null;
    }
}
