/*
 * Forwards each click to the activity's onViewClicked with the clicked view, so the activity can
 * tell which control fired. The butterknife base class drops a repeated click that arrives before
 * the previous one has settled.
 */
package app.file.backup.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.Add.Activity.CategoryAllFileBackUpActivity;
import com.lorrinor.file.Add.Activity.CategoryAllFileBackUpActivity_ViewBinding;

public class CategoryAllFileBackUpClickListener3 extends DebouncingOnClickListener {
    public final CategoryAllFileBackUpActivity activity;

    public CategoryAllFileBackUpClickListener3(CategoryAllFileBackUpActivity_ViewBinding binding, CategoryAllFileBackUpActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
