/*
 * Forwards each debounced click to RecycleBinActivity.onViewClicked, which takes no argument, so
 * every view bound to this listener triggers the same action.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.RecycleBinActivity;
import com.lorrinor.file.User.activity.RecycleBinActivity_ViewBinding;

public class RecycleBinClickListener extends DebouncingOnClickListener {
    public final RecycleBinActivity activity;

    /**
     * Keeps only the activity; the binding argument is not stored.
     */
    public RecycleBinClickListener(RecycleBinActivity_ViewBinding viewBinding, RecycleBinActivity activity) {
        this.activity=activity;
    }

    /**
     * ButterKnife's base means a rapid double tap reaches here once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
