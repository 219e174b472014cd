/*
 * Full-screen popup that lists the user's coupons in a RecyclerView. The constructor builds the
 * views and then immediately posts a coupon-list request. ListLoadCallback later fills the list or
 * shows the empty view, reaching this popup's fields through the static accessors below. balance
 * and category are not used here, except to be handed to the CouponAdapter that the callback
 * creates.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.ui.adapter.CouponAdapter;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

public class InstanceListPopup extends PopupWindow {
    public double balance;
    public int category;
    public Activity activity;
    public View contentView;
    public RecyclerView recyclerView;
    /**
     * Null until ListLoadCallback receives a non-empty list; it stays null on an empty list, on an
     * errcode other than "200", or on a parse failure.
     */
    public CouponAdapter adapter;
    public LinearLayout emptyView;

    public InstanceListPopup(Activity contextParam, double balanceParam, int categoryParam) {
        super(contextParam);
        this.activity = contextParam;
        this.balance = balanceParam;
        this.category = categoryParam;
        this.contentView = ((LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_instance_list, null);
        ImageView closeButton = (ImageView)this.contentView.findViewById(R.id.close_pop_btn);
        this.recyclerView = (RecyclerView)this.contentView.findViewById(R.id.coupon_list);
        this.emptyView = (LinearLayout)this.contentView.findViewById(R.id.empty_view);
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.appContext, 5.0F));
        this.recyclerView.addItemDecoration(decoration);
        closeButton.setOnClickListener(new PopupCloseListener(this));
        this.setContentView(this.contentView);
        this.setSoftInputMode(16);
        this.setInputMethodMode(1);
        this.setWidth(-1);
        this.setHeight(-1);
        this.setFocusable(true);
        // A transparent ColorDrawable background with clipping disabled lets the popup window draw
        // over the full window area, even past the screen edges.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setClippingEnabled(false);
        // The request always sends category 1 and state 0, whatever the category field holds. The
        // token and user id come from stored settings, and the reply goes to ListLoadCallback.
        String couponParams = MyApplication.baseUrl + MyApplication.couponListPath;
        ((PostRequest)((PostRequest)((PostRequest)((PostRequest)(new PostRequest<>(couponParams)).params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"), new boolean[0])).params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"), new boolean[0])).params("category", 1, new boolean[0])).params("state", 0, new boolean[0])).execute(new ListLoadCallback(this));
    }

    /**
     * These accessors exist for ListLoadCallback, which only holds this popup; setAdapter stores
     * the adapter and also returns it.
     */
    public static LinearLayout getEmptyView(InstanceListPopup param) {
        return param.emptyView;
    }

    public static RecyclerView getRecyclerView(InstanceListPopup param) {
        return param.recyclerView;
    }

    public static Activity getActivity(InstanceListPopup param) {
        return param.activity;
    }

    public static CouponAdapter getAdapter(InstanceListPopup param) {
        return param.adapter;
    }

    public static double getBalance(InstanceListPopup param) {
        return param.balance;
    }

    public static int getCategory(InstanceListPopup param) {
        return param.category;
    }

    public static CouponAdapter setAdapter(InstanceListPopup param, CouponAdapter adapter) {
        return param.adapter = adapter;
    }
}
