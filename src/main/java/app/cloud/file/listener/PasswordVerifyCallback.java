/*
 * Handles the reply to a folder password check. On errcode "200" it opens
 * PersonalCloudSonFolderActivity without a transition animation and passes the password, parent
 * id, folder name and data array as extras. Codes "300" and "400" both show the server's errmsg in
 * a toast. Any other code, or a body that fails to parse, produces no visible result.
 */
package app.cloud.file.listener;

import android.content.Intent;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;
import com.lorrinor.file.MyApplication;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordVerifyCallback extends e_2 {
    public final PersonalColudFragment fragment;
    public final String password;
    public final int parentId;
    public final String folderName;
    public PasswordVerifyCallback(PersonalColudFragment fragment, String password, int parentId, String folderName) {
        this.fragment = fragment;
        this.password = password;
        this.parentId = parentId;
        this.folderName=folderName;
    }

    @Override
    public void b(a_2<String> response) {
        String json = response.a;

        try {
            JSONObject object = new JSONObject(json);

            String errCode = object.getString("errcode");

            if (errCode.equals("200")) {
                // getJSONArray throws if data is missing or is not an array; the catch then skips
                // the navigation.
                JSONArray data = object.getJSONArray("data");

                Intent intent = new Intent(fragment.getActivity(), PersonalCloudSonFolderActivity.class);
                intent.putExtra("password", password);
                intent.putExtra("parentID", parentId);
                intent.putExtra("folderName", folderName);
                // The array is sent as its JSON text because a JSONArray cannot be placed in an
                // Intent extra, so the receiver has to parse "data" again.
                intent.putExtra("data", data.toString());
                fragment.startActivity(intent);
                // Passing 0 for both animation resources turns off the enter and exit transition
                // for the new screen.
                fragment.getActivity().overridePendingTransition(0, 0);
            } else if (errCode.equals("300")) {
                Toasty.a(MyApplication.context, object.getString("errmsg")).show();
            } else if (errCode.equals("400")) {
                Toasty.a(MyApplication.context, object.getString("errmsg")).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
