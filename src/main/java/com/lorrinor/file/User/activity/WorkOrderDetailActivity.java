/*
 * Shows one work order fetched by id and lets the user view up to three attached images, close the
 * order, or send a follow-up. onCreate reads the workOrderID extra and, when it is non-zero, posts
 * the token, user id and that id to the detail endpoint; WorkOrderDetailLoadCallback handles the
 * reply. imgList must be set through setImgList before the image views are tapped, because the
 * click handler reads entries 0 to 2 from it. Closing the order posts to a separate endpoint with
 * a WorkOrderCloseCallback. The static helpers let outside code reload the detail or open the
 * image popup.
 */
package com.lorrinor.file.User.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import app.cloud.share.popup.PhotoPopup;
import app.user.listener.WorkOrderDetailLoadCallback;
import app.user.listener.WorkOrderCloseCallback;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderDetailActivity extends AppCompatActivity {

    @BindView(R.id.work_order_detail_type_tv)
    public TextView workOrderDetailTypeTv;
    @BindView(R.id.work_order_detail_state_tv)
    public TextView workOrderDetailStateTv;
    @BindView(R.id.work_order_detail_time_tv)
    public TextView workOrderDetailTimeTv;
    @BindView(R.id.work_order_detail_content_tv)
    public TextView workOrderDetailContentTv;
    @BindView(R.id.work_order_detail_iv1)
    public ImageView workOrderDetailIv1;
    @BindView(R.id.work_order_detail_iv2)
    public ImageView workOrderDetailIv2;
    @BindView(R.id.work_order_detail_iv3)
    public ImageView workOrderDetailIv3;
    @BindView(R.id.work_order_detail_rv)
    public RecyclerView workOrderDetailRv;
    @BindView(R.id.work_order_detail_error_ll)
    public LinearLayout workOrderDetailErrorLl;
    @BindView(R.id.work_order_detail_img_ll)
    public LinearLayout workOrderDetailImgLl;
    @BindView(R.id.work_order_bottom_ll)
    public LinearLayout workOrderBottomLl;

    public PhotoPopup imagePopup;

    /**
     * Zero means no valid order was passed, and onCreate finishes the screen in that case, so
     * every request sent from here carries a non-zero id.
     */
    public int workOrderId;
    /**
     * Each entry is read as an object with img_path and img_name keys; index i belongs to image
     * view i+1.
     */
    public JSONArray imgList;

    public static JSONArray getImgList(WorkOrderDetailActivity activity) {
        return activity.imgList;
    }

    public static JSONArray setImgList(WorkOrderDetailActivity activity, JSONArray imgList) {
        activity.imgList = imgList;
        return imgList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupContentView(this, R.layout.activity_work_order_detail, this, this, true);
        workOrderDetailRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        // getIntExtra falls back to 0 when the extra is missing. For example, an Intent started
        // without workOrderID yields 0 and takes the finish branch.
        workOrderId = getIntent().getIntExtra("workOrderID", 0);
        if (workOrderId != 0) {
            loadDetail();
        } else {
            // finish only schedules the activity to close, so the toast below still shows; it uses
            // the application context.
            finish();
            Toasty.a(MyApplication.context, "数据异常").show();
        }
    }

    /**
     * Can run again after onCreate, for instance through reloadDetail, and each call sends a new
     * request with the current workOrderId.
     */
    public final void loadDetail() {
        String url = MyApplication.baseUrl + MyApplication.workOrderDetailPath;
        PostRequest<String> request = new PostRequest<>(url);
        request.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
        request.params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
        request.params("workOrderID", workOrderId);
        request.execute(new WorkOrderDetailLoadCallback(this));
    }

    @OnClick({R.id.work_order_detail_back, R.id.work_order_detail_iv1, R.id.work_order_detail_iv2, R.id.work_order_detail_iv3, R.id.work_order_end_btn, R.id.work_order_ask_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work_order_detail_back:
                finish();
                break;
            case R.id.work_order_detail_iv1:
                // If imgList has too few entries or an entry lacks either key, the JSONException
                // is caught and logged and no popup opens. For example, with two images, tapping
                // the third view reads index 2 and nothing happens.
                try {
                    JSONObject img = imgList.getJSONObject(0);
                    showImagePopup(img.getString("img_path"), img.getString("img_name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.work_order_detail_iv2:
                try {
                    JSONObject img = imgList.getJSONObject(1);
                    showImagePopup(img.getString("img_path"), img.getString("img_name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.work_order_detail_iv3:
                try {
                    JSONObject img = imgList.getJSONObject(2);
                    showImagePopup(img.getString("img_path"), img.getString("img_name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.work_order_end_btn:
                String url = MyApplication.baseUrl + MyApplication.endWorkOrderPath;
                PostRequest<String> request = new PostRequest<>(url);
                request.params("token", CommonUtils.getStringSetting(MyApplication.context, "token"));
                request.params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"));
                // This endpoint takes the id under orderID, while the detail request uses
                // workOrderID.
                request.params("orderID", workOrderId);
                request.execute(new WorkOrderCloseCallback(this));
                break;
            case R.id.work_order_ask_btn:
                // Passes the current order id and type 1 on to CreateWorkOrderActivity.
                Intent intent = new Intent(this, CreateWorkOrderActivity.class);
                intent.putExtra("orderID", workOrderId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }


    // 图片弹窗
    public final void showImagePopup(String img, String name) {

        // A new popup is built on every call and replaces the previous reference held in
        // imagePopup.
        imagePopup = new PhotoPopup(WorkOrderDetailActivity.this, img, name);

        View rootView = LayoutInflater.from(WorkOrderDetailActivity.this).inflate(R.layout.activity_work_order_detail, null);
        // Gravity.CENTER with zero x and y offsets places the popup in the middle.
        imagePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * This static forwarder lets code that holds only the activity reference open the popup.
     */
    public static void showImagePopup(WorkOrderDetailActivity activity, String img, String name) {
        activity.showImagePopup(img, name);
    }

    /**
     * Re-runs loadDetail with the workOrderId already stored on the activity.
     */
    public static void reloadDetail(WorkOrderDetailActivity activity) {
        activity.loadDetail();
    }
}
