/*
 * Listens to a compound button and, only when it becomes checked, calls the activity's static
 * refresh for the stored activity; unchecking does nothing.
 */
package app.file.backup.listeners;

import android.widget.CompoundButton;

import com.lorrinor.file.Add.Activity.CategoryAllFileBackUpActivity;

public class CategoryAllFileBackUpCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * The activity that refresh is called for, fixed at construction.
     */
    public final CategoryAllFileBackUpActivity activity;

    public CategoryAllFileBackUpCheckListener(CategoryAllFileBackUpActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            CategoryAllFileBackUpActivity.refresh(activity);
        }
    }
}
