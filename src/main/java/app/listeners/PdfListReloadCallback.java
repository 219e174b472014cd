/*
 * Has the same bodies as PdfListLoadCallback. A reply in a passes response.b to e.q.a.i.a_2.a,
 * calls c(false) on the refresh layout and shows the error view. A reply in b calls c(), then on
 * errcode "200" stores the "data" array and, if non-empty, shows it through a fresh PdfFileAdapter
 * with a FileItemClickListener callback. Any other outcome shows the error view.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.Home.Activity.PDfFileListActivity;

import app.file.adapter.PdfFileAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfListReloadCallback extends e_2 {
    public final PDfFileListActivity activity;

    public PdfFileAdapter adapter;

    public PdfListReloadCallback(PDfFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);
        activity.pdfFileListRefreshLayout.c(false);
        activity.pdfFileError.setVisibility(View.VISIBLE);
        activity.pdfFileRv.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> responses) {
        // Runs before the JSON is parsed, so it happens even for a reply that fails to parse.
        activity.pdfFileListRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(responses.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                // The adapter below reads this stored array back through getFileList, so both see
                // the same list.
                PDfFileListActivity.setFileList(activity, jsonObject.getJSONArray("data"));
                // Zero entries count as a failure for display: the error view replaces the list.
                if (PDfFileListActivity.getFileList(activity).length() > 0) {
                    // A new layout manager and adapter are installed on every successful reply;
                    // this callback's adapter field then holds the latest one.
                    activity.pdfFileRv.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new PdfFileAdapter(activity, PDfFileListActivity.getFileList(activity));
                    activity.pdfFileRv.setAdapter(adapter);

                    //更多操作回调
                    adapter.callback = activity.new FileItemClickListener(); //设置回调

                    activity.pdfFileError.setVisibility(View.GONE);
                    activity.pdfFileRv.setVisibility(View.VISIBLE);
                } else {
                    activity.pdfFileError.setVisibility(View.VISIBLE);
                    activity.pdfFileRv.setVisibility(View.GONE);
                }
            } else {
                // A non-200 errcode gives no message, only the error view.
                activity.pdfFileError.setVisibility(View.VISIBLE);
                activity.pdfFileRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
