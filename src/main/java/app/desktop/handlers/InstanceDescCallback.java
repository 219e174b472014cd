/*
 * Fills four description text views on InstanceDescActivity from a JSON reply. The data object is
 * saved on the activity through setOrderData, and the processor, memory and bandwidth text is read
 * back through getOrderData. The disk line is built from the size passed to the constructor.
 */
package app.desktop.handlers;

import com.lorrinor.file.MyApplication;
import com.lorrinor.file.PrivateCloud.Activity.InstanceDescActivity;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class InstanceDescCallback extends e_2 {

    public final InstanceDescActivity activity;
    /**
     * Used as given, e.g. "40", and shown with the suffix "G系统盘" ("G system disk"), giving
     * "40G系统盘".
     */
    public final String diskSize;

    public InstanceDescCallback(InstanceDescActivity target, String diskSz) {
        activity = target;
        diskSize = diskSz;
    }

    @Override
    public void b(a_2<String> response) {

        try {
            JSONObject obj = new JSONObject(response.a);
            if (obj.getString("errcode").equals("200")) {
                // The object must be stored first, because the next lines read their fields back
                // through getOrderData.
                InstanceDescActivity.setOrderData(activity,obj.getJSONObject("data"));
                activity.instanceDetailDescTv1.setText(InstanceDescActivity.getOrderData(activity).getString("processor_desc"));
                activity.instanceDetailDescTv2.setText(InstanceDescActivity.getOrderData(activity).getString("memory_desc"));
                activity.instanceDetailDescTv3.setText(diskSize + "G系统盘");
                activity.instanceDetailDescTv4.setText(InstanceDescActivity.getOrderData(activity).getString("bandwidth_desc"));
            } else {
                // A non-200 reply leaves the text views unchanged and only shows a toast meaning
                // "failed to get configuration info".
                Toasty.a(MyApplication.context, "配置信息获取失败").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
