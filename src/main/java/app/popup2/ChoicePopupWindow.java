/*
 * Full-screen picker popup whose grid is backed by a CloudPlanAdapter. The constructor inflates
 * popup_cloud_desk and wires the grid, two options that act as a pair, a dropdown toggle and the
 * confirm and close buttons. It then fires two POST requests: AdapterLoadCallback fills the grid
 * and VisibilityCallback sets the empty layout's visibility, and their replies can arrive in
 * either order. Listener and callback classes reach its views through the static get and set
 * helpers and write the selected fields directly. A SelectEvent on the default EventBus updates
 * the chosen kind and level, which are also pushed into the adapter.
 */
package app.popup2;

import android.app.Activity;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import app.adapter.CloudPlanAdapter;
import app.cloud.event.SelectEvent;
import app.util.CommonUtils;

public class ChoicePopupWindow extends PopupWindow {
    public View contentView;
    public Activity activity;
    public ImageButton closeButton;
    public GridView gridView;
    public TextView selectedText;
    public LinearLayout toggleLayout;
    public CloudPlanAdapter adapter;
    public Button confirmButton;

    /**
     * Set to 1 or 2 by the two option listeners; -1 means neither option has been tapped yet.
     */
    public int selectedType = -1;
    /**
     * Taken from the id field of the tapped grid item; it stays -1 until a grid click reads an id.
     */
    public int selectedItemId = -1;
    /**
     * Position, name, kind and level come from the latest SelectEvent; on each grid click, kind
     * and level are copied into the adapter as selectedState and discount.
     */
    public int selectedPosition = 0;
    public String selectedName = "";
    public int selectedKind = -1,selectedLevel = 0;

    public CheckBox firstCheckBox,secondCheckBox;
    public RelativeLayout firstLayout,secondLayout;
    public RelativeLayout emptyLayout;
    /**
     * Set by AdapterLoadCallback and null until that reply arrives; GridItemClickListener indexes
     * it by grid position.
     */
    public JSONArray dataArray;

    /**
     * ShowPopupClickListener replaces this with a new dropdown on every toggle tap, and selectC
     * dismisses whichever one is current.
     */
    public ListPopup popup;
    public View.OnClickListener clickListener;
    public ChoicePopupWindow(Activity pActivity, View.OnClickListener pOnClickListener){
        super(pActivity);
        this.activity = pActivity;
        this.clickListener = pOnClickListener;

        // Paired with the EventBus.getDefault().unregister(this) call in dismiss.
        EventBus.getDefault().register(this);

        this.contentView = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_cloud_desk, (ViewGroup)null);
        closeButton = (ImageButton)contentView.findViewById(R.id.button_close);
        gridView = (GridView)contentView.findViewById(R.id.grid_cloud);
        gridView.setOnItemClickListener(new GridItemClickListener(this));

        emptyLayout = (RelativeLayout)contentView.findViewById(R.id.cloud_empty);
        toggleLayout = (LinearLayout) contentView.findViewById(R.id.toggle_layout);
        selectedText = (TextView)contentView.findViewById(R.id.select_text);
        toggleLayout.setOnClickListener(new ShowPopupClickListener(this));
        firstCheckBox = (CheckBox)contentView.findViewById(R.id.select_one);
        secondCheckBox = (CheckBox)contentView.findViewById(R.id.select_two);
        firstLayout = (RelativeLayout)contentView.findViewById(R.id.select_one_layout);
        secondLayout = (RelativeLayout)contentView.findViewById(R.id.order_layout);

        firstLayout.setOnClickListener(new FirstOptionClickListener(this));
        secondLayout.setOnClickListener(new SecondOptionClickListener(this));
        confirmButton = (Button)contentView.findViewById(R.id.confirm_button);
        // The confirm button gets the caller's listener as is; the popup passes it no result, so
        // the choice lives only in the public selected fields.
        confirmButton.setOnClickListener(pOnClickListener);
        closeButton.setOnClickListener(new DismissClickListener2(this));

        this.setContentView(this.contentView);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setClippingEnabled(false);

        // The URL is two MyApplication static strings joined together; this request carries no
        // parameters.
        String paramPrice = MyApplication.m + MyApplication.oc;
        OkGo.<String>post(paramPrice).execute(new AdapterLoadCallback(this));

        // The second request sends the stored token and id settings, and its reply only decides
        // whether emptyLayout is shown.
        String paramVisibility = MyApplication.m + MyApplication.mc;
        OkGo.<String>post(paramVisibility).
                params("token", CommonUtils.getStringSetting(MyApplication.a,"token")).
                params("userID", CommonUtils.getStringSetting(MyApplication.a,"id")).
                execute(new VisibilityCallback(this));
    }

    // Accessors used by the listeners and callbacks of this popup
    public static JSONArray getDataArray(ChoicePopupWindow popup) {
        return popup.dataArray;
    }

    public static CloudPlanAdapter getAdapter(ChoicePopupWindow popup) {
        return popup.adapter;
    }

    public static ListPopup getPopup(ChoicePopupWindow popup) {
        return popup.popup;
    }

    public static Activity getActivity(ChoicePopupWindow popup) {
        return popup.activity;
    }

    public static CheckBox getFirstCheckBox(ChoicePopupWindow popup) {
        return popup.firstCheckBox;
    }

    public static CheckBox getSecondCheckBox(ChoicePopupWindow popup) {
        return popup.secondCheckBox;
    }

    public static RelativeLayout getEmptyLayout(ChoicePopupWindow popup) {
        return popup.emptyLayout;
    }

    public static GridView getGridView(ChoicePopupWindow popup) {
        return popup.gridView;
    }

    /**
     * Runs on the main thread so it can update views. It copies the event into the selected fields
     * and the label, and pushes kind and level into the adapter when one exists. The null checks
     * cover an event that arrives before the grid data loaded or before any dropdown was opened.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void selectC(SelectEvent event) {
        selectedPosition = event.position;
        selectedName = event.name;
        selectedKind = event.kind;
        selectedLevel = event.level;
        selectedText.setText(selectedName);
        if (adapter != null) {
            adapter.selectedState = event.kind;
            adapter.discount = event.level;
            adapter.notifyDataSetChanged();
        }
        if (popup != null)
            popup.dismiss();
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Without this, the default EventBus keeps a reference to the popup and keeps calling
        // selectC after it has closed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each static setter returns the value it stored, as an assignment expression would.
     */
    public static JSONArray setDataArray(ChoicePopupWindow popup, JSONArray dataArray) {
        popup.dataArray = dataArray;
        return dataArray;
    }

    public static CloudPlanAdapter setAdapter(ChoicePopupWindow popup, CloudPlanAdapter adapter) {
        popup.adapter = adapter;
        return adapter;
    }

    public static ListPopup setPopup(ChoicePopupWindow popup, ListPopup listPopup) {
        popup.popup = listPopup;
        return listPopup;
    }
}
