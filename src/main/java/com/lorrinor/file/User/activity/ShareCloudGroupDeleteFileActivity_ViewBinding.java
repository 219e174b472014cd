/*
 * Connects the activity to its layout. The constructor finds each required view by id, stores it
 * in the activity's matching field and gives the back button a ShareGroupFileViewDebounceClick.
 * unbind undoes this and may run only once per binding.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

import app.user.listener.ShareGroupFileViewDebounceClick;

public class ShareCloudGroupDeleteFileActivity_ViewBinding implements Unbinder {

    public ShareCloudGroupDeleteFileActivity activity;
    public View backView;

    public ShareCloudGroupDeleteFileActivity_ViewBinding(ShareCloudGroupDeleteFileActivity activity, View view) {
        this.activity = activity;

        // The description strings end up in the error raised when a required view is missing or
        // has the wrong type.
        View back = Utils.findRequiredView(view, R.id.user_group_delete_grade_back, "field 'userGroupDeleteGradeBack' and method 'onViewClicked'");
        back = Utils.castView(back, R.id.user_group_delete_grade_back, "field 'userGroupDeleteGradeBack'", ImageView.class);
        // Kept so unbind can remove the click listener.
        backView = back;
        back.setOnClickListener(new ShareGroupFileViewDebounceClick(this, activity));

        activity.userGroupDeleteGradeTitle = Utils.findRequiredViewAsType(view, R.id.user_group_delete_grade_title, "field 'userGroupDeleteGradeTitle'", TextView.class);
        activity.userGroupDeleteGradeRv = Utils.findRequiredViewAsType(view, R.id.user_group_delete_grade_rv, "field 'userGroupDeleteGradeRv'", RecyclerView.class);
        activity.userGroupDeleteGradeLoad = Utils.findRequiredViewAsType(view, R.id.user_group_delete_grade_load, "field 'userGroupDeleteGradeLoad'", LinearLayout.class);
        activity.userGroupDeleteGradeError = Utils.findRequiredViewAsType(view, R.id.user_group_delete_grade_error, "field 'userGroupDeleteGradeError'", LinearLayout.class);
        activity.userGroupDeleteGradeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.user_group_delete_grade_refresh_layout, "field 'userGroupDeleteGradeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShareCloudGroupDeleteFileActivity target = this.activity;
        // A second unbind throws, because the first one nulls activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        // Clearing the fields drops the activity's references to the bound views.
        target.userGroupDeleteGradeTitle = null;
        target.userGroupDeleteGradeRv = null;
        target.userGroupDeleteGradeLoad = null;
        target.userGroupDeleteGradeError = null;
        target.userGroupDeleteGradeRefreshLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
