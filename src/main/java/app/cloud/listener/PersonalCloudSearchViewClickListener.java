/*
 * Routes a click to PersonalCloudSerachActivity.onViewClicked with the clicked view, so one
 * activity method can tell the bound views apart. The DebouncingOnClickListener base ignores
 * further clicks until its posted re-enable runs.
 */
package app.cloud.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity;
import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSerachActivity_ViewBinding;

public class PersonalCloudSearchViewClickListener extends DebouncingOnClickListener {
    public final PersonalCloudSerachActivity activity;
    public PersonalCloudSearchViewClickListener(PersonalCloudSerachActivity_ViewBinding viewBinding, PersonalCloudSerachActivity activity){
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
