/*
 * Opens a picture tapped in the grid. The position selects an object from the data array, its
 * "path" and "filename" are read, and storage read and write permissions are requested through
 * PicFragment.rxPermissions. If they are granted, the popup is shown for that image; otherwise a
 * permission dialog is shown instead. The fragment is reached through the PicLoadCallback that
 * created this listener.
 */
package app.cloud.file.listener;

import android.Manifest;
import android.annotation.SuppressLint;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PicFragment;

import app.cloud.adapter.PicAdapter;
import app.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PicItemClickListener implements PicAdapter.PicClickCallback {
    public final PicLoadCallback loadCallback;
    public final JSONArray data;

    /**
     * Holds the most recently tapped object; it is overwritten on every click and stays set even
     * if reading its keys then fails.
     */
    public JSONObject item;

    public PicItemClickListener(PicLoadCallback loadCallback, JSONArray data) {
        this.loadCallback = loadCallback;
        this.data = data;
    }

    /**
     * The value returned by the chained permission call is dropped, and the annotation silences
     * the lint check for that.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(int pos) {
        try {
            // A position outside the array or a missing key throws JSONException, which is
            // printed, and nothing is shown.
            item = data.getJSONObject(pos);

            final String img = item.getString("path");
            final String title = item.getString("filename");

            PicFragment.rxPermissions.b(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .a(granted -> {
                        // img and title are captured as final locals, so the lambda uses this
                        // click's values even if item changes before permission results arrive.
                        if (granted) {
                            PicFragment.showPopup(loadCallback.picFragment, img, title);
                        } else {
                            CommonUtils.showPermissionDialog(loadCallback.picFragment.getActivity());
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
