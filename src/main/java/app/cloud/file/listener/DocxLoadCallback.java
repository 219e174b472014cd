/*
 * Fills the document list fragment from a server reply, using the same flow as the other
 * type-specific load callbacks. The body is parsed as JSON, and only errcode "200" with a
 * non-empty data array installs a new DownloadListAdapter on a vertical LinearLayoutManager. An
 * empty array, any other code, and the override a all leave docError as the only visible view.
 * Reloads come from DocxRefreshListener through DOCXFragment.callLoadDocxList.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.DOCXFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.DownloadListAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocxLoadCallback extends e_2 {
    public final DOCXFragment docxFragment;

    public DocxLoadCallback(DOCXFragment docxFragment) {
        this.docxFragment = docxFragment;
    }

    /**
     * Forwards response.b to e.q.a.i.a_2.a, calls c(false) on docRefreshLayout, and hides docLoad
     * and docRv so that only docError remains.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);

        docxFragment.docRefreshLayout.c(false);

        docxFragment.docLoad.setVisibility(View.GONE);
        docxFragment.docError.setVisibility(View.VISIBLE);
        docxFragment.docRv.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> response) {
        String body = response.a;

        // Runs before parsing, so it is reached even when the JSON turns out to be invalid.
        docxFragment.docRefreshLayout.c();

        // Parse errors or missing keys are only printed, and the document views keep whatever
        // visibility they had before this reply.
        try {
            JSONObject object = new JSONObject(body);

            String errCode = object.getString("errcode");

            if (errCode.equals("200")) {
                JSONArray data = object.getJSONArray("data");

                // Zero entries are handled like a failure: the error view is shown rather than an
                // empty list.
                if (data.length() > 0) {
                    docxFragment.docRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));

                    // Each non-empty reply makes a new adapter, so the previous list is replaced
                    // rather than merged; the stored copy is the one attached to docRv.
                    DOCXFragment.setAdapter(docxFragment, new DownloadListAdapter(MyApplication.context, data));
                    docxFragment.docRv.setAdapter(DOCXFragment.getAdapter(docxFragment));
                    docxFragment.docLoad.setVisibility(View.GONE);
                    docxFragment.docError.setVisibility(View.GONE);
                    docxFragment.docRv.setVisibility(View.VISIBLE);
                } else {
                    docxFragment.docLoad.setVisibility(View.GONE);
                    docxFragment.docError.setVisibility(View.VISIBLE);
                    docxFragment.docRv.setVisibility(View.GONE);
                }
            } else {
                docxFragment.docLoad.setVisibility(View.GONE);
                docxFragment.docError.setVisibility(View.VISIBLE);
                docxFragment.docRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
