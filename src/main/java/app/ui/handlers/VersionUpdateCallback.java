/*
 * Handles the version-check response. On errcode "200" it reads path, version and content from
 * data, asks for storage read and write permissions, and opens MainActivity's version dialog only
 * if they are granted; a refusal shows the permission explanation dialog.
 */
package app.ui.handlers;

import android.Manifest;
import android.annotation.SuppressLint;

import com.lorrinor.file.MainActivity;

import e.q.a.g.a_2;

import app.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateCallback extends e.q.a.c.e_2 {
    public final MainActivity activity;

    public VersionUpdateCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @SuppressLint("CheckResult")
    public void b(a_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String errorCode = jsonObject.getString("errcode");
            if (errorCode.equals("200")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // All three fields are read before the permission request, so a missing path,
                // version or content throws JSONException and no permission prompt appears.
                String url = dataObject.getString("path");
                String version = dataObject.getString("version");
                JSONArray content = dataObject.getJSONArray("content");
                // The lambda captures url, version and content, which is allowed because they are
                // never reassigned. The dialog opens only after the permission result arrives.
                MainActivity.getRxPermissions(activity).b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).a(permission -> {
                    if (permission) {
                        MainActivity.callShowVersionDialog(activity, url, version, content);
                    } else {
                        CommonUtils.showPermissionDialog(activity);
                    }
                });
            } else if (errorCode.equals("300")) {
            }
        } catch (JSONException ex) {
            // Parse errors only print a stack trace, so no update prompt is shown.
            ex.printStackTrace();
        }
    }
}
