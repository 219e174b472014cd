/*
 * Forwards each debounced click to AccountMoneyActivity.onViewClicked with the clicked view, so
 * the activity can tell which bound control fired. The ButterKnife base class drops rapid repeat
 * clicks before doClick runs.
 */
package app.user.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrinor.file.User.activity.AccountMoneyActivity;
import com.lorrinor.file.User.activity.AccountMoneyActivity_ViewBinding;

public class AccountMoneyClickListener extends DebouncingOnClickListener {
    public final AccountMoneyActivity activity;

    public AccountMoneyClickListener(AccountMoneyActivity_ViewBinding viewBinding, AccountMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
