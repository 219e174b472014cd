/*
 * Opens CouponDetailActivity when an item in the coupon list is tapped. The tapped coupon goes in
 * as a JSON string under "data", and the fragment's state goes in under "type".
 */
package app.cloud.listener2;

import android.content.Intent;

import app.adapter.CouponListAdapter;

import com.lorrinor.file.User.Fragment.CouponItemFragment;
import com.lorrinor.file.User.activity.CouponDetailActivity;

import org.json.JSONObject;

public class CouponItemClickListener implements CouponListAdapter.CouponItemListener {

    public final CouponLoadCallback loadCallback;

    public CouponItemClickListener(CouponLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onItemClick(int position,
            JSONObject couponData) {
        Intent intent = new Intent(this.loadCallback.fragment.getActivity(), CouponDetailActivity.class);
        intent.putExtra("data", couponData.toString());
        // The state is read from the fragment when the tap happens, not when this listener was
        // created.
        intent.putExtra("type", CouponItemFragment.getState(this.loadCallback.fragment));
        this.loadCallback.fragment.startActivity(intent, null);
    }

}
