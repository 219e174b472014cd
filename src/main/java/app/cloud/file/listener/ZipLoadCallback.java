/*
 * Fills the archive list fragment from a server reply. The JSON body is parsed, and errcode "200"
 * with a non-empty data array installs a new CloudFilesAdapter on a vertical LinearLayoutManager.
 * An empty array, any other code, and the override a all leave zipError as the only visible view.
 * Reloads come from elsewhere and this class holds only the fragment reference.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.ZipFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.CloudFilesAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZipLoadCallback extends e_2 {
    public final ZipFragment zipFragment;

    public ZipLoadCallback(ZipFragment zipFragment) {
        this.zipFragment = zipFragment;
    }

    /**
     * Forwards response.b to e.q.a.i.a_2.a, calls c(false) on zipRefreshLayout, and shows the
     * error view with loading and list hidden.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);

        zipFragment.zipRefreshLayout.c(false);

        zipFragment.zipLoad.setVisibility(View.GONE);
        zipFragment.zipError.setVisibility(View.VISIBLE);
        zipFragment.zipRv.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> response) {
        String body = response.a;

        // Called before parsing, so it is reached even when the body cannot be parsed.
        zipFragment.zipRefreshLayout.c();

        // A malformed body or missing key is only printed, and the archive views keep whatever
        // visibility they had before this reply.
        try {
            JSONObject object = new JSONObject(body);

            String errCode = object.getString("errcode");

            if (errCode.equals("200")) {
                JSONArray data = object.getJSONArray("data");

                // An empty array, e.g. {"errcode":"200","data":[]}, shows the error view rather
                // than an empty list.
                if (data.length() > 0) {
                    zipFragment.zipRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));

                    // Each non-empty reply builds a fresh adapter and stores it on the fragment,
                    // and the stored copy is attached, so refreshes replace the list.
                    ZipFragment.setAdapter(zipFragment, new CloudFilesAdapter(MyApplication.context, data));
                    zipFragment.zipRv.setAdapter(ZipFragment.getAdapter(zipFragment));
                    zipFragment.zipLoad.setVisibility(View.GONE);
                    zipFragment.zipError.setVisibility(View.GONE);
                    zipFragment.zipRv.setVisibility(View.VISIBLE);
                } else {
                    zipFragment.zipLoad.setVisibility(View.GONE);
                    zipFragment.zipError.setVisibility(View.VISIBLE);
                    zipFragment.zipRv.setVisibility(View.GONE);
                }
            } else {
                zipFragment.zipLoad.setVisibility(View.GONE);
                zipFragment.zipError.setVisibility(View.VISIBLE);
                zipFragment.zipRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
