/*
 * Click listener that calls AccountMoneyActivity.submitPayment for its activity. The clicked view
 * is ignored, so one instance can serve any view.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.AccountMoneyActivity;

public class AccountMoneyRefreshClickListener implements View.OnClickListener {

    public final AccountMoneyActivity activity;

    public AccountMoneyRefreshClickListener(AccountMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AccountMoneyActivity.submitPayment(this.activity);
    }
}
