/*
 * Fills the CPU, memory and bandwidth text views of ComponyDesktopDescActivity from a JSON reply
 * read from response.a, but only when errcode is "200".
 */
package app.desktop.handlers;

import com.lorrinor.file.PrivateCloud.Activity.ComponyDesktopDescActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class DescLoadCallback extends e_2 {
  public final ComponyDesktopDescActivity activity;

  public DescLoadCallback(ComponyDesktopDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(a_2<String> response) {
    try {
      // Bad JSON or a missing key ends in the catch below, which only prints the error.
      JSONObject continueObj = new JSONObject(response.a);
      if (continueObj.getString("errcode").equals("200")) {
        // The bandwidth text is fixed, not taken from data.
        JSONObject data = continueObj.getJSONObject("data");
        //CPU
        activity.comdtailInstanceDescTv1.setText(data.getString("processor_desc"));
        //内存
        activity.comdtailInstanceDescTv2.setText(data.getString("memory_desc"));
        //带宽
        activity.comdtailInstanceDescTv4.setText("100M带宽");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
