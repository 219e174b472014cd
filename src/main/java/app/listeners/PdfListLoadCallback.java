/*
 * Fills PDfFileListActivity's RecyclerView from a JSON reply and toggles between the list and the
 * error view. The a override passes response.b to e.q.a.i.a_2.a, calls c(false) on the refresh
 * layout and shows the error view. The b override calls c(), parses response.a, stores the "data"
 * array on the activity and, when it has entries, builds a PdfFileAdapter whose callback is a new
 * FileItemClickListener.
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

public class PdfListLoadCallback extends e_2 {
    public final PDfFileListActivity activity;

    public PdfFileAdapter adapter;

    public PdfListLoadCallback(PDfFileListActivity activity) {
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
    public void b(a_2<String> response) {
        // Called before parsing, so the refresh layout gets this call even when the body then
        // fails to parse.
        activity.pdfFileListRefreshLayout.c();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errCode = jsonObject.getString("errcode");
            if (errCode.equals("200")) {
                // The adapter is built from this same stored array, read back through getFileList.
                PDfFileListActivity.setFileList(activity, jsonObject.getJSONArray("data"));
                // An empty array, e.g. "data": [], shows the error view instead of an empty list.
                if (PDfFileListActivity.getFileList(activity).length() > 0) {
                    // Each successful reply creates a new layout manager and adapter, replacing
                    // the previous ones; the adapter is also kept in this callback's adapter
                    // field.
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
                // A non-200 errcode shows the error view with no toast.
                activity.pdfFileError.setVisibility(View.VISIBLE);
                activity.pdfFileRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
