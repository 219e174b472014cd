/*
 * Fills the APK list fragment from a server reply by writing straight into its public views. The
 * JSON body is parsed, and an errcode of "200" with a non-empty data array gets a new
 * DownloadedFilesAdapter on a vertical list. Every other outcome, and the override a, leave only
 * the error view showing. Reloads are started separately by ApkRefreshListener through
 * APKFragment.callLoadApkList, and this class keeps no state beyond the fragment reference.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.APKFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.DownloadedFilesAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApkLoadCallback extends e_2 {
    public final APKFragment apkFragment;

    public ApkLoadCallback(APKFragment apkFragment) {
        this.apkFragment = apkFragment;
    }

    /**
     * Passes response.b to e.q.a.i.a_2.a and calls c(false) on the refresh layout, then sets the
     * same three-view state that an empty or rejected reply gets in b: loading and list hidden,
     * error shown.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);

        apkFragment.apkRefreshLayout.c(false);

        apkFragment.apkLoad.setVisibility(View.GONE);
        apkFragment.apkError.setVisibility(View.VISIBLE);
        apkFragment.apkRv.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> response) {
        String body = response.a;

        // The layout's c() is called before parsing, so it is reached even when the body turns out
        // not to be JSON.
        apkFragment.apkRefreshLayout.c();

        // A malformed body or a missing errcode or data key throws, and the catch only prints it,
        // so the three views keep whatever visibility they had before this reply.
        try {
            JSONObject object = new JSONObject(body);

            String errCode = object.getString("errcode");

            // errcode is compared as text; getString converts a numeric value, so {"errcode":200}
            // also yields "200" and matches.
            if (errCode.equals("200")) {
                JSONArray data = object.getJSONArray("data");

                // An empty array, e.g. {"errcode":"200","data":[]}, falls to the else branch and
                // shows the error view instead of an empty list.
                if (data.length() > 0) {
                    apkFragment.apkRv.setLayoutManager(new LinearLayoutManager(MyApplication.context));

                    // A fresh adapter is built on every non-empty reply and stored on the
                    // fragment, then read back for setAdapter, so a refresh replaces the whole
                    // list rather than appending to it.
                    APKFragment.setAdapter(apkFragment, new DownloadedFilesAdapter(MyApplication.context, data));
                    apkFragment.apkRv.setAdapter(APKFragment.getAdapter(apkFragment));
                    apkFragment.apkLoad.setVisibility(View.GONE);
                    apkFragment.apkError.setVisibility(View.GONE);
                    apkFragment.apkRv.setVisibility(View.VISIBLE);
                } else {
                    apkFragment.apkLoad.setVisibility(View.GONE);
                    apkFragment.apkError.setVisibility(View.VISIBLE);
                    apkFragment.apkRv.setVisibility(View.GONE);
                }
            } else {
                apkFragment.apkLoad.setVisibility(View.GONE);
                apkFragment.apkError.setVisibility(View.VISIBLE);
                apkFragment.apkRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
