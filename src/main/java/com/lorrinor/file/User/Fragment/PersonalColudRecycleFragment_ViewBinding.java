/*
 * Connects PersonalColudRecycleFragment's four @BindView fields to views and later clears them,
 * following ButterKnife's Unbinder pattern. The constructor looks up each id in the source view
 * and casts it to the field's type, so the fragment's layout must contain all four. unbind sets
 * the fields back to null and may be called only once per binding.
 */
package com.lorrinor.file.User.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.R;

public class PersonalColudRecycleFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    public PersonalColudRecycleFragment target;

    public PersonalColudRecycleFragment_ViewBinding(PersonalColudRecycleFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the stated class; the quoted field
        // name appears in that error message.
        target.personalCloudDeleteFileRv = Utils.findRequiredViewAsType(source, R.id.personal_cloud_delete_file_rv, "field 'personalCloudDeleteFileRv'", RecyclerView.class);
        target.personalCloudDeleteFileLoad = Utils.findRequiredViewAsType(source, R.id.personal_cloud_delete_file_load, "field 'personalCloudDeleteFileLoad'", LinearLayout.class);
        target.personalCloudDeleteFileError = Utils.findRequiredViewAsType(source, R.id.personal_cloud_delete_file_error, "field 'personalCloudDeleteFileError'", LinearLayout.class);
        target.personalCloudDeleteRefreshLayout = Utils.findRequiredViewAsType(source, R.id.personal_cloud_delete_refresh_layout, "field 'personalCloudDeleteRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        PersonalColudRecycleFragment target = this.target;
        // The second and later calls throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the fragment's fields no longer point at the old views, so code using them
        // after unbind meets null.
        target.personalCloudDeleteFileRv = null;
        target.personalCloudDeleteFileLoad = null;
        target.personalCloudDeleteFileError = null;
        target.personalCloudDeleteRefreshLayout = null;
    }
}
