/*
 * Click handler that closes the fragment's balance popup and then opens the recharge screen from
 * that fragment's activity.
 */
package app.instance.listener;

import android.content.Intent;
import android.view.View;

import com.lorrinor.file.PrivateCloud.ItemFragment.InstanceMoreFragment;
import com.lorrinor.file.User.activity.AccountMoneyActivity;

public class AccountMoneyRedirectClickListener implements View.OnClickListener {
    public final InstanceMoreFragment fragment;

    public AccountMoneyRedirectClickListener(InstanceMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, so it is no longer showing when the recharge screen comes
        // to the front.
        InstanceMoreFragment.getBalancePopup(fragment).dismiss();
        // 跳转充值界面
        Intent intent = new Intent(fragment.getActivity(), AccountMoneyActivity.class);
        // The "where" extra carries the value 1 to the recharge screen along with the intent.
        intent.putExtra("where", 1);
        fragment.startActivity(intent);
    }
}
