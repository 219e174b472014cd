/*
 * Passes each debounced click from its bound view, together with that view, to
 * BindUserPhoneActivity.onViewClicked.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.BindUserPhoneActivity;
import com.lorrinor.file.User.activity.BindUserPhoneActivity_ViewBinding;

public class BindUserPhoneClickListener3 extends DebouncingOnClickListener {
    public final BindUserPhoneActivity activity;

    /**
     * Keeps only the activity; the binding argument is not stored anywhere.
     */
    public BindUserPhoneClickListener3(BindUserPhoneActivity_ViewBinding viewBinding, BindUserPhoneActivity activity) {
        this.activity=activity;
    }

    /**
     * ButterKnife's base drops repeated clicks that arrive before the main thread re-enables them.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
