/*
 * Shows the coupons for one state value in a RecyclerView inside a SmartRefreshLayout. Each
 * onResume posts the token, user id and state to couponApi, and CouponLoadCallback receives the
 * reply. The static accessors let that callback and CouponRefreshListener read or replace the
 * coupon JSON and adapter on this fragment, read the state, and call reload to request again.
 */
package com.lorrinor.file.User.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.cloud.listener2.CouponLoadCallback;
import app.cloud.listener2.CouponRefreshListener;
import app.adapter.CouponListAdapter;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import org.json.JSONArray;

public class CouponItemFragment extends Fragment {

    /**
     * Null until set through setCouponList; nothing else in this class assigns it.
     */
    public JSONArray couponList;
    /**
     * Sent as the "state" request parameter. This class never assigns it, so it is 0 unless set
     * from outside.
     */
    public int state;
    public CouponListAdapter adapter;

    @BindView(R.id.coupon_item_fragment_error_ll)
    public LinearLayout couponItemFragmentErrorLl;
    @BindView(R.id.coupon_item_fragment_rv)
    public RecyclerView couponItemFragmentRv;
    @BindView(R.id.coupon_item_refresh_layout)
    public SmartRefreshLayout couponItemRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root view.
        View view = View.inflate(getActivity(), 2131493010, null);
        // Must run before the three @BindView fields are used below; until then they are null.
        ButterKnife.bind(CouponItemFragment.this, view);

        // The 5 dp spacing goes through dpToPx first, so the gap between items scales with screen
        // density.
        couponItemFragmentRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        couponItemRefreshLayout.e(false);
        couponItemRefreshLayout.a(new CouponRefreshListener(CouponItemFragment.this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coupons are requested every time onResume runs, not once per view creation.
        loadCoupons();
    }


    /**
     * The token and id are read from preferences on every call, so each resume or refresh uses the
     * values stored at that time.
     */
    public final void loadCoupons() {
        String url = MyApplication.baseUrl + MyApplication.couponApi;
        PostRequest request = new PostRequest<>(url);
        request.params("token", CommonUtils.getPreference(MyApplication.context, "token"));
        request.params("userID", CommonUtils.getPreference(MyApplication.context, "id"));
        request.params("state", state);
        request.execute(new CouponLoadCallback(CouponItemFragment.this));
    }

    // 供监听器和回调使用
    public static void reload(CouponItemFragment fragment) {
        fragment.loadCoupons();
    }

    public static JSONArray getCouponList(CouponItemFragment fragment) {
        return fragment.couponList;
    }

    /**
     * Returns the array it was given, so a caller can store it and use it in one expression.
     */
    public static JSONArray setCouponList(CouponItemFragment fragment, JSONArray couponList) {
        fragment.couponList = couponList;
        return couponList;
    }

    public static CouponListAdapter getAdapter(CouponItemFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Like setCouponList, this returns its argument so the caller can keep using the new adapter.
     */
    public static CouponListAdapter setAdapter(CouponItemFragment fragment, CouponListAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * Gives the callback and listener the state value that was sent with the request.
     */
    public static int getState(CouponItemFragment fragment) {
        return fragment.state;
    }

}
