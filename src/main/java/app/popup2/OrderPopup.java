/*
 * Full-screen order form popup. It collects name, phone and address, a package picked from a grid,
 * and one of two payment types, and leaves submission to the caller's confirm listener. The
 * constructor finds the views, pre-fills the phone from stored settings and attaches listeners. It
 * then posts a request, and PackageListCallback turns the result into the packages array and a
 * PackageAdapter for the grid. The listener classes write selection state into public fields, and
 * packages, adapter, selectedId and payType stay unset until a response and clicks arrive.
 */
package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.PackageAdapter;
import app.util.CommonUtils;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import org.json.JSONArray;

public class OrderPopup extends PopupWindow {
    public Activity activity;
    public View contentView;

    public LinearLayout cloudLayout;

    public View.OnClickListener confirmListener;

    /**
     * -1 means no payment type chosen yet; TypeOneClickListener and TypeTwoClickListener set 1 or
     * 2.
     */
    public int payType = -1;


    public GridView packageGrid;

    /**
     * Static, so one value is shared by every OrderPopup and read by PackageAdapter for the second
     * cell's badge; nothing in this class sets it.
     */
    public static boolean isMember;

    public PackageAdapter adapter;
    public JSONArray packages;
    /**
     * Holds the chosen package's id field, not its grid position; -1 until
     * PackageItemClickListener runs.
     */
    public int selectedId = -1;

    public CheckBox typeOneBox;
    public CheckBox typeTwoBox;

    public RelativeLayout typeOneLayout;
    public RelativeLayout typeTwoLayout;

    public Button submitButton;

    public ImageButton closeButton;

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText addressEdit;

    public OrderPopup(Activity activity, View.OnClickListener confirmListener) {
        super(activity);
        this.activity = activity;
        this.confirmListener = confirmListener;

        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(R.layout.popup_order_, null);

        this.cloudLayout = this.contentView.findViewById(R.id.order_cloud_layout);

        TextView textOne = this.contentView.findViewById(R.id.text_one);
        LinearLayout bgCloud = this.contentView.findViewById(R.id.order_bg);
        TextView textTwo = this.contentView.findViewById(R.id.text_two);
        LinearLayout activityLayout = this.contentView.findViewById(R.id.order_cloud_vip_layout);

        activityLayout.setOnClickListener(new OpenCloudClickListener(this));
        // Tapping the cloud layout starts CloudActivityActivity while this popup stays open.
        this.cloudLayout.setOnClickListener(new CloudActivityClickListener(this));

        this.nameEdit = this.contentView.findViewById(R.id.order_name);
        this.phoneEdit = this.contentView.findViewById(R.id.order_phone);
        // The phone field starts with the stored phoneNumber setting; the other fields start
        // empty.
        this.phoneEdit.setText(CommonUtils.getStringSetting(this.activity, "phoneNumber"));
        this.addressEdit = this.contentView.findViewById(R.id.order_address);
        this.closeButton = this.contentView.findViewById(R.id.popup_close);
        this.packageGrid = this.contentView.findViewById(R.id.order_package_grid);
        // Grid clicks can only reach a cell once PackageListCallback has set an adapter, so the
        // listener always finds one.
        this.packageGrid.setOnItemClickListener(new PackageItemClickListener(this));

        this.typeOneBox = this.contentView.findViewById(R.id.pay_type_one_check);
        this.typeTwoBox = this.contentView.findViewById(R.id.pay_type_two_check);
        this.typeOneLayout = this.contentView.findViewById(R.id.pay_type_one);
        this.typeTwoLayout = this.contentView.findViewById(R.id.pay_type_two);

        // The two pay-type rows share the check-box pair, and each listener checks its own box and
        // clears the other.
        this.typeOneLayout.setOnClickListener(new TypeOneClickListener(this));
        this.typeTwoLayout.setOnClickListener(new TypeTwoClickListener(this));
        this.submitButton = this.contentView.findViewById(R.id.order_submit);
        // Submission is wholly the caller's listener; the popup neither checks the fields nor
        // dismisses on submit.
        this.submitButton.setOnClickListener(this.confirmListener);
        this.closeButton.setOnClickListener(new DismissClickListener(this));

        e.b.a.a.a_2.a(this, this.contentView, 16, 1,
                R.style.PopupAnimationFade);

        e.b.a.a.a_2.a(this, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true, 0);
        this.setClippingEnabled(false);

        String url = MyApplication.m + MyApplication.Mc;
        // Posted with no parameters at the end of the constructor. PackageListCallback fills the
        // grid, or shows a message and dismisses the popup on an error code.
        new PostRequest<String>(url)
                .execute(new PackageListCallback(this));
    }

    /**
     * Static accessors used by the callback and listener classes to read the popup's state.
     */
    public static Activity getActivity(OrderPopup popup) {
        return popup.activity;
    }

    public static JSONArray getPackages(OrderPopup popup) {
        return popup.packages;
    }

    public static PackageAdapter getAdapter(OrderPopup popup) {
        return popup.adapter;
    }

    public static CheckBox getTypeOneBox(OrderPopup popup) {
        return popup.typeOneBox;
    }

    public static CheckBox getTypeTwoBox(OrderPopup popup) {
        return popup.typeTwoBox;
    }

    public static GridView getPackageGrid(OrderPopup popup) {
        return popup.packageGrid;
    }

    /**
     * Returns the array it stored, so PackageListCallback can set it and then read it back through
     * getPackages.
     */
    public static JSONArray setPackages(OrderPopup popup, JSONArray packages) {
        popup.packages = packages;
        return packages;
    }

    public static PackageAdapter setAdapter(OrderPopup popup, PackageAdapter adapter) {
        popup.adapter = adapter;
        return adapter;
    }
}
