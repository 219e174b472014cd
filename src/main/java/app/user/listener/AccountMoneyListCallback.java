/*
 * Fills AccountMoneyActivity's recharge-record list from a JSON reply. A non-empty "data" array
 * builds a RechargeRecordAdapter, stores it on the activity and attaches it to moneyChangeRv. An
 * empty array, or any errcode other than "200", shows moneyChangeErrorLl instead. In every branch
 * that parses, the two views are toggled as a pair, so exactly one of them is visible.
 */
package app.user.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.User.activity.AccountMoneyActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;
import app.adapter.RechargeRecordAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountMoneyListCallback extends e_2 {

    public final AccountMoneyActivity activity;

    public AccountMoneyListCallback(AccountMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject responseObj = new JSONObject(response.a);
            if (responseObj.getString("errcode").equals("200")) {
                JSONArray jsonArray = responseObj.getJSONArray("data");
                if (jsonArray.length() > 0) {
                    this.activity.moneyChangeErrorLl.setVisibility(View.GONE);
                    this.activity.moneyChangeRv.setVisibility(View.VISIBLE);
                    this.activity.moneyChangeRv.setLayoutManager(new LinearLayoutManager(this.activity));
                    // The adapter is stored on the activity through setPayAdapter and then read
                    // back for the RecyclerView, so the activity always holds the adapter
                    // currently on screen. Each non-empty reply replaces it with a new one.
                    AccountMoneyActivity.setPayAdapter(activity, new RechargeRecordAdapter(this.activity, jsonArray));
                    activity.moneyChangeRv.setAdapter(AccountMoneyActivity.getPayAdapter(activity));
                } else {
                    this.activity.moneyChangeErrorLl.setVisibility(View.VISIBLE);
                    this.activity.moneyChangeRv.setVisibility(View.GONE);
                }
            } else {
                this.activity.moneyChangeErrorLl.setVisibility(View.VISIBLE);
                this.activity.moneyChangeRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
