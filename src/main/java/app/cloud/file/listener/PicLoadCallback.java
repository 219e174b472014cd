/*
 * Fills the picture fragment from a server reply. The JSON is parsed, and errcode "200" with a
 * non-empty data array installs a new PicAdapter in a three-column staggered grid and sets a
 * PicItemClickListener that reads the same array. An empty array, any other code, and the override
 * a leave only the error view visible. Reloads come from PicRefreshListener through
 * PicFragment.reload.
 */
package app.cloud.file.listener;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PicFragment;
import com.lorrinor.file.MyApplication;

import app.cloud.adapter.PicAdapter;
import e.q.a.c.e_2;
import e.q.a.g.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PicLoadCallback extends e_2 {
    public final PicFragment picFragment;

    public PicLoadCallback(PicFragment picFragment) {
        this.picFragment = picFragment;
    }

    /**
     * Forwards response.b to e.q.a.i.a_2.a, calls c(false), then hides picLoad and picRv and shows
     * error.
     */
    @Override
    public void a(a_2<String> response) {
        e.q.a.i.a_2.a(response.b);

        //结束加载
        picFragment.picRefreshLayout.c(false);

        picFragment.picLoad.setVisibility(View.GONE);
        picFragment.error.setVisibility(View.VISIBLE);
        picFragment.picRv.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> response) {
        String body = response.a;

        //结束加载
        picFragment.picRefreshLayout.c();

        // A parse failure or missing key is only printed, and the picture views keep their
        // previous visibility.
        try {
            JSONObject object = new JSONObject(body);

            String errCode = object.getString("errcode");

            if (errCode.equals("200")) {
                JSONArray data = object.getJSONArray("data");

                if (data.length() > 0) {
                    // The adapter is created and stored on the fragment before the layout manager
                    // is set, and the stored copy is then attached to picRv.
                    PicFragment.setPicData(picFragment, new PicAdapter(MyApplication.context, data));
                    // Three vertical columns; items of different heights are placed into whichever
                    // column is currently shortest.
                    picFragment.picRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    picFragment.picRv.setAdapter(PicFragment.getPicData(picFragment));
                    // The listener gets the same array the adapter displays, so a tapped position
                    // points to the matching entry.
                    PicFragment.getPicData(picFragment).clickListener = new PicItemClickListener(this, data);

                    picFragment.picLoad.setVisibility(View.GONE);
                    picFragment.error.setVisibility(View.GONE);
                    picFragment.picRv.setVisibility(View.VISIBLE);
                } else {
                    picFragment.picLoad.setVisibility(View.GONE);
                    picFragment.error.setVisibility(View.VISIBLE);
                    picFragment.picRv.setVisibility(View.GONE);
                }
            } else {
                picFragment.picLoad.setVisibility(View.GONE);
                picFragment.error.setVisibility(View.VISIBLE);
                picFragment.picRv.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
