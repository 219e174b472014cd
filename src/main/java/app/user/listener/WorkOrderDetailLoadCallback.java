/*
 * Fills WorkOrderDetailActivity from a detail reply: the header (type, state, time, content), up
 * to three attached images, and the reply list. The image array is stored on the activity through
 * setImgList and read back through getImgList, so the activity holds the array from the latest
 * reply. A JSONException from any missing key stops the fill partway, leaving earlier views
 * updated and later ones untouched, and is only printed.
 */
package app.user.listener;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.User.activity.WorkOrderDetailActivity;

import app.adapter.ReplyAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderDetailLoadCallback extends e_2 {
    public final WorkOrderDetailActivity activity;
    /**
     * Null until a reply with at least one reWorkOrder entry arrives, and replaced on every such
     * load.
     */
    public ReplyAdapter replyAdapter;

    public WorkOrderDetailLoadCallback(WorkOrderDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject object = new JSONObject(response.a);
            String messageCode = object.getString("errcode");
            // Any errcode other than "200" only shows a "data error, try later" toast and leaves
            // the screen as it was.
            if (messageCode.equals("200")){
                JSONObject data = object.getJSONObject("data");
                JSONObject workOrder = data.getJSONObject("workOrder");
                activity.workOrderDetailTypeTv.setText("工单类型：");
                // order_type 1 reads as cloud computer, and every other number reads as network
                // drive.
                activity.workOrderDetailTypeTv.append(workOrder.getInt("order_type")==1?"云电脑":"网盘");
                // States 1 to 4 set the label and the bottom bar, and any other value leaves both
                // as they were. Only state 2 sets a colour, so a later state keeps whatever colour
                // the TextView already has.
                switch (workOrder.getInt("order_state")){
                    case 1:
                        activity.workOrderDetailStateTv.setText("工单已分发");
                        // The bottom bar is shown for states 1 to 3 and hidden only for state 4,
                        // the closed order.
                        activity.workOrderBottomLl.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        activity.workOrderDetailStateTv.setText("待回复");
                        activity.workOrderBottomLl.setVisibility(View.VISIBLE);
                        activity.workOrderDetailStateTv.setTextColor(Color.parseColor("#FF0000"));
                        break;
                    case 3:
                        activity.workOrderDetailStateTv.setText("处理中");
                        activity.workOrderBottomLl.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        activity.workOrderDetailStateTv.setText("已结单");
                        activity.workOrderBottomLl.setVisibility(View.GONE);
                        break;
                }
                activity.workOrderDetailTimeTv.setText(workOrder.getString("order_time"));
                activity.workOrderDetailContentTv.setText(workOrder.getString("content"));
                // The array is stored before the checks below, so getImgList returns this reply's
                // images.
                WorkOrderDetailActivity.setImgList(activity, data.getJSONArray("wordOrderImg"));
                // At most three images are shown
                if (WorkOrderDetailActivity.getImgList(activity).length()>0){
                    activity.workOrderDetailImgLl.setVisibility(View.VISIBLE);
                    // For example, two images fill iv1 and iv2 and leave iv3 INVISIBLE, so the row
                    // keeps its spacing; three or more fill all three views, and any extra entries
                    // are ignored.
                    if (WorkOrderDetailActivity.getImgList(activity).length() == 1){
                        // Each URL is MyApplication.imgBaseUrl followed by the entry's img_path.
                        ImageLoader.getInstance().displayImage(MyApplication.imgBaseUrl+WorkOrderDetailActivity.getImgList(activity).getJSONObject(0).getString("img_path"),activity.workOrderDetailIv1, MyApplication.imageOptions);
                        activity.workOrderDetailIv1.setVisibility(View.VISIBLE);
                        activity.workOrderDetailIv2.setVisibility(View.INVISIBLE);
                        activity.workOrderDetailIv3.setVisibility(View.INVISIBLE);
                    }else if (WorkOrderDetailActivity.getImgList(activity).length() == 2){
                        ImageLoader.getInstance().displayImage(MyApplication.imgBaseUrl+WorkOrderDetailActivity.getImgList(activity).getJSONObject(0).getString("img_path"),activity.workOrderDetailIv1, MyApplication.imageOptions);
                        ImageLoader.getInstance().displayImage(MyApplication.imgBaseUrl+WorkOrderDetailActivity.getImgList(activity).getJSONObject(1).getString("img_path"),activity.workOrderDetailIv2, MyApplication.imageOptions);
                        activity.workOrderDetailIv1.setVisibility(View.VISIBLE);
                        activity.workOrderDetailIv2.setVisibility(View.VISIBLE);
                        activity.workOrderDetailIv3.setVisibility(View.INVISIBLE);
                    }else {
                        ImageLoader.getInstance().displayImage(MyApplication.imgBaseUrl+WorkOrderDetailActivity.getImgList(activity).getJSONObject(0).getString("img_path"),activity.workOrderDetailIv1, MyApplication.imageOptions);
                        ImageLoader.getInstance().displayImage(MyApplication.imgBaseUrl+WorkOrderDetailActivity.getImgList(activity).getJSONObject(1).getString("img_path"),activity.workOrderDetailIv2, MyApplication.imageOptions);
                        ImageLoader.getInstance().displayImage(MyApplication.imgBaseUrl+WorkOrderDetailActivity.getImgList(activity).getJSONObject(2).getString("img_path"),activity.workOrderDetailIv3, MyApplication.imageOptions);
                        activity.workOrderDetailIv1.setVisibility(View.VISIBLE);
                        activity.workOrderDetailIv2.setVisibility(View.VISIBLE);
                        activity.workOrderDetailIv3.setVisibility(View.VISIBLE);
                    }
                }else {
                    // With no images, the whole image row is removed from the layout.
                    activity.workOrderDetailImgLl.setVisibility(View.GONE);
                }
                JSONArray reWorkOrder = data.getJSONArray("reWorkOrder");
                if (reWorkOrder.length()>0){
                    // The layout manager and adapter are rebuilt on every load, so a reload
                    // replaces the old reply list.
                    activity.workOrderDetailRv.setLayoutManager(new LinearLayoutManager(activity));
                    replyAdapter = new ReplyAdapter(activity,reWorkOrder);
                    activity.workOrderDetailRv.setAdapter(replyAdapter);
                    activity.workOrderDetailErrorLl.setVisibility(View.GONE);
                    activity.workOrderDetailRv.setVisibility(View.VISIBLE);
                    // The image listener is set after setAdapter and receives this callback and
                    // the same reWorkOrder array the adapter shows.
                    replyAdapter.imageListener=new WorkOrderImageItemListener(this, reWorkOrder);
                }else {
                    // With no replies, the error view takes the list's place.
                    activity.workOrderDetailErrorLl.setVisibility(View.VISIBLE);
                    activity.workOrderDetailRv.setVisibility(View.GONE);
                }
            }else {
                Toasty.a(MyApplication.appContext,"数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
