/*
 * Full-screen popup listing selectable items fetched from the server. The constructor inflates the
 * layout, adds row spacing, wires the close icon, and sets window and keyboard behaviour. It then
 * immediately posts a request carrying the stored token and id settings. PopupListCallback handles
 * the response through the static accessors: it switches between the empty view and the
 * RecyclerView and installs a CouponSelectAdapter via setAdapter. The adapter field stays null
 * until that callback runs with a non-empty list.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CouponSelectAdapter;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

public class ListPopup extends PopupWindow {
    public RecyclerView recyclerView;
    public Activity activity;
    public View contentView;
    public CouponSelectAdapter adapter;

    public LinearLayout emptyView;

    public ListPopup(Activity activity) {
        super(activity);
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.popup_coupon_list, null);

        ImageView closeView = this.contentView.findViewById(R.id.coupon_select_close);

        this.recyclerView = this.contentView.findViewById(R.id.coupon_select_list);
        this.emptyView = this.contentView.findViewById(R.id.coupon_select_empty);

        // Rows are spaced by 5 dp, turned into pixels by CommonUtils.dpToPx so the gap follows
        // screen density.
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.a, 5.0F)));

        closeView.setOnClickListener(new ListCloseListener(this));

        this.setContentView(this.contentView);
        // Adjust-resize with the input method needed lets the popup shrink above the soft keyboard
        // instead of being covered.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setClippingEnabled(false);

        String path = MyApplication.m + MyApplication.mc;
        // Sent from the constructor, so the request goes out as soon as the popup is built,
        // whether or not it is shown. The empty boolean arrays leave params at its default
        // behaviour.
        new PostRequest<String>(path)
                .params("token", CommonUtils.getStringSetting(MyApplication.a, "token"), new boolean[0])
                .params("userID", CommonUtils.getStringSetting(MyApplication.a, "id"), new boolean[0])
                .execute(new PopupListCallback(this));
    }

    /**
     * Static accessors through which PopupListCallback reaches the popup's views, activity and
     * adapter.
     */
    public static LinearLayout getEmptyView(ListPopup popup) {
        return popup.emptyView;
    }

    public static RecyclerView getRecyclerView(ListPopup popup) {
        return popup.recyclerView;
    }

    public static Activity getActivity(ListPopup popup) {
        return popup.activity;
    }

    public static CouponSelectAdapter getAdapter(ListPopup popup) {
        return popup.adapter;
    }

    /**
     * Returns the adapter it stored, so a caller can set and use it in one expression.
     */
    public static CouponSelectAdapter setAdapter(ListPopup popup, CouponSelectAdapter adapter) {
        popup.adapter = adapter;
        return adapter;
    }
}
