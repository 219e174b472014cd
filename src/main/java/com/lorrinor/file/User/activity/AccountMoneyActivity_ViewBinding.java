/*
 * Wires AccountMoneyActivity's views. The constructor stores the balance text, the record list and
 * the error panel on the target. It attaches listener objects to the back and recharge views and
 * keeps those views so unbind can detach them. unbind clears the target's fields and the listeners
 * once, and a second call throws.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;
import com.yiwent.viewlib.ShiftyTextview;

import app.user.listener.AccountMoneyClickListener;
import app.user.listener.AccountMoneyClickListener2;

public class AccountMoneyActivity_ViewBinding implements Unbinder {
    public AccountMoneyActivity target;
    public View userAccountMoneyBackView;
    public View moneyRechangeBtnView;

    public AccountMoneyActivity_ViewBinding(final AccountMoneyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.user_account_money_back, "field 'userAccountMoneyBack' and method 'onViewClicked'");
        // castView only checks the type here; the field keeps the uncast View.
        Utils.castView(view, R.id.user_account_money_back, "field 'userAccountMoneyBack'", ImageView.class);
        userAccountMoneyBackView = view;
        // The back view gets AccountMoneyClickListener2 and the recharge button gets
        // AccountMoneyClickListener, each given this binding and the target.
        view.setOnClickListener(new AccountMoneyClickListener2(this, target));
        target.moneyNumberTv = Utils.findRequiredViewAsType(source, R.id.money_number_tv, "field 'moneyNumberTv'", ShiftyTextview.class);
        view = Utils.findRequiredView(source, R.id.money_rechange_btn, "field 'moneyRechangeBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.money_rechange_btn, "field 'moneyRechangeBtn'", Button.class);
        moneyRechangeBtnView = view;
        view.setOnClickListener(new AccountMoneyClickListener(this, target));
        // Like the other lookups, this fails with the quoted description when the layout lacks the
        // id.
        target.moneyChangeRv = Utils.findRequiredViewAsType(source, R.id.money_change_rv, "field 'moneyChangeRv'", RecyclerView.class);
        target.moneyChangeErrorLl = Utils.findRequiredViewAsType(source, R.id.money_change_error_ll, "field 'moneyChangeErrorLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountMoneyActivity target = this.target;
        // The target field doubles as the released flag, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.moneyNumberTv = null;
        target.moneyChangeRv = null;
        target.moneyChangeErrorLl = null;
        userAccountMoneyBackView.setOnClickListener(null);
        userAccountMoneyBackView = null;
        moneyRechangeBtnView.setOnClickListener(null);
        moneyRechangeBtnView = null;
    }
}
