/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener base lets through to
 * AlterPasswordActivity.onViewClicked, passing the clicked view unchanged so the activity can act
 * on it.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.AlterPasswordActivity;
import com.lorrinor.file.User.activity.AlterPasswordActivity_ViewBinding;

public class AlterPasswordClickListener extends DebouncingOnClickListener {
    /**
     * Target activity, fixed at construction and reused for every click this listener receives.
     */
    public final AlterPasswordActivity activity;

    public AlterPasswordClickListener(AlterPasswordActivity_ViewBinding binding, AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
