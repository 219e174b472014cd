/*
 * Reads a server reply to decide whether a share group management step may go on. It either opens
 * the activity's manage popup or shows why not. operationType, fixed at construction, picks how
 * the data string is read.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.ShareCloudGroupDetailActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareGroupOperationCallback extends e_2 {
    public final ShareCloudGroupDetailActivity activity;
    /**
     * Only 0 and 1 are handled; with any other value, a 200 reply does nothing.
     */
    public final int operationType;

    public ShareGroupOperationCallback(ShareCloudGroupDetailActivity activity, int i) {
        this.activity = activity;
        this.operationType = i;
    }

    // The meaning of the returned status code depends on the operation type
    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jSONObject = new JSONObject(response.a);
            if (jSONObject.getString("errcode").equals("200")) {
                String data = jSONObject.getString("data");
                int i = this.operationType;
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    // For type 1, data "0" opens the manage popup, "200" reports the group as
                    // frozen and "1" reports the action as unauthorized. Any other value gives no
                    // feedback.
                    if (data.equals("200")) {
                        Toasty.d(MyApplication.context, "共享组被冻结操作无法完成").show();
                    } else if (data.equals("0")) {
                        ShareCloudGroupDetailActivity.callShowManagePopup(this.activity);
                    } else if (data.equals("1")) {
                        Toasty.d(MyApplication.context, "未经授权操作无法完成").show();
                    }
                } else if (data.equals("200")) {
                    // For type 0, "200" opens the manage popup, "300" reports the group as frozen
                    // and anything else shows a data error. Example: data "200" opens the popup
                    // under type 0 but shows the frozen message under type 1.
                    ShareCloudGroupDetailActivity.callShowManagePopup(this.activity);
                } else if (data.equals("300")) {
                    Toasty.d(MyApplication.context, "共享组被冻结操作无法完成").show();
                } else {
                    Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
                }
            } else {
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
