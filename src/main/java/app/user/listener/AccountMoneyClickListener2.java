/*
 * Debounced click listener that passes each accepted click to AccountMoneyActivity.onViewClicked
 * with the clicked view; the binding argument is not kept.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.AccountMoneyActivity;
import com.lorrinor.file.User.activity.AccountMoneyActivity_ViewBinding;

public class AccountMoneyClickListener2 extends DebouncingOnClickListener {

    public final AccountMoneyActivity activity;

    public AccountMoneyClickListener2(AccountMoneyActivity_ViewBinding binding, AccountMoneyActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
