/*
 * Handles the reply to a PDF list delete request: on errcode "200" it calls
 * pdfFileListRefreshLayout.a() and shows a deletion-success toast.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.PDfFileListActivity;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfDeleteCallback extends e_2 {
    public final PDfFileListActivity activity;

    public PdfDeleteCallback(PDfFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            // Any other errcode ends silently, with no toast and no call on the refresh layout.
            if (errCode.equals("200")) {
                activity.pdfFileListRefreshLayout.a();
                Toasty.c(MyApplication.context, "文件删除成功").show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
