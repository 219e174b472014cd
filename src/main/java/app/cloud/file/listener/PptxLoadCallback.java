/*
 * Fills the presentation list fragment from a server reply. A parsed errcode "200" with a
 * non-empty data array installs a new PptListAdapter on a vertical LinearLayoutManager. An empty
 * array or any other code shows pptError and hides the others. Reloads come from
 * PptxRefreshListener through PPTXFragment.callLoadPptxList.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PPTXFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.PptListAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PptxLoadCallback extends e_2 {
    public final PPTXFragment pptxFragment;

    public PptxLoadCallback(PPTXFragment pptxFragment) {
        this.pptxFragment = pptxFragment;
    }

    /**
     * Unlike the other load callbacks, this one only forwards response.b and calls c(false) on
     * pptRefreshLayout. It leaves the visibility of pptLoad, pptError and pptRv unchanged.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);

        pptxFragment.pptRefreshLayout.c(false);
    }

    @Override
    public void b(a_2<String> response) {
        String body = response.a;

        // Runs before parsing, so it is reached even when the body is not valid JSON.
        pptxFragment.pptRefreshLayout.c();

        // A JSONException from a bad body or a missing key is printed, and the three views are
        // left as they were.
        try {
            JSONObject object = new JSONObject(body);

            String errCode = object.getString("errcode");

            if (errCode.equals("200")) {
                JSONArray data = object.getJSONArray("data");

                // Zero entries are handled like a failure, so the error view is shown rather than
                // an empty list.
                if (data.length() > 0) {
                    pptxFragment.pptRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));

                    // A new adapter is made on each non-empty reply and stored on the fragment,
                    // then the stored copy is attached, so the old list is replaced.
                    PPTXFragment.setAdapter(pptxFragment, new PptListAdapter(MyApplication.context, data));
                    pptxFragment.pptRv.setAdapter(PPTXFragment.getAdapter(pptxFragment));
                    pptxFragment.pptLoad.setVisibility(View.GONE);
                    pptxFragment.pptError.setVisibility(View.GONE);
                    pptxFragment.pptRv.setVisibility(View.VISIBLE);
                } else {
                    pptxFragment.pptLoad.setVisibility(View.GONE);
                    pptxFragment.pptError.setVisibility(View.VISIBLE);
                    pptxFragment.pptRv.setVisibility(View.GONE);
                }
            } else {
                pptxFragment.pptLoad.setVisibility(View.GONE);
                pptxFragment.pptError.setVisibility(View.VISIBLE);
                pptxFragment.pptRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
