/*
 * Applies a folder-listing response to PersonalCloudSonFolderActivity by writing directly to its
 * views, back stacks and adapter. b parses response.a as JSON and branches on the string errcode.
 * For "200" it loads the data array into a FileGridAdapter that is created once and then reused;
 * when type is 1, it also records the opened folder. For "300" and "400" it shows errmsg. a stops
 * the refresh and shows the error view.
 */
package app.cloud.listener;

import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;
import com.lorrinor.file.MyApplication;
import app.cloud.adapter.FileGridAdapter;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalFolderLoadCallback extends e_2 {
    public final PersonalCloudSonFolderActivity activity;
    /**
     * Only the value 1 makes a 200 response push navigation state; other values reload the list in
     * place.
     */
    public final int type;
    public final String folderName;
    public final int parentId;
    /**
     * On a successful type-1 load, this becomes the activity's folder password and is stored in
     * the password map under parentId.
     */
    public final String password;

    public PersonalFolderLoadCallback(PersonalCloudSonFolderActivity activity, int type, String folderName, int parentId, String password) {
        this.activity = activity;
        this.type = type;
        this.folderName = folderName;
        this.parentId = parentId;
        this.password = password;
    }

    @Override
    public void a(a_2<String> response) {
        // Whatever was shown before, this path ends with the list hidden and the error view shown;
        // the navigation stacks are left alone.
        e.q.a.i.a_2.a(response.b);
        activity.personalCloudSonfolderRefreshLayout.c(false);
        activity.personalCloudSonfolderError.setVisibility(View.VISIBLE);
        activity.personalCloudSonfolderPro.setVisibility(View.GONE);
        activity.personalCloudSonfolderRv.setVisibility(View.GONE);
    }

    @Override
    public void b(a_2<String> response) {
        // The refresh ends before parsing, so it stops even when the JSON is malformed or errcode
        // is unrecognised.
        activity.personalCloudSonfolderRefreshLayout.c();
        try {
            JSONObject responseJson = new JSONObject(response.a);
            String errcode = responseJson.getString("errcode");

            // Codes other than "200", "300" and "400" match no case, so the screen stays as it
            // was.
            switch (errcode) {
                case "200":
                    // Navigation state is pushed only after a 200, so a failed or refused load
                    // leaves the back stacks as they were. The opened folder becomes current.
                    if (type == 1) {
                        // 进入文件夹，将相关数据压入栈
                        activity.parentId = parentId;
                        activity.folderPassword = password;
                        PersonalCloudSonFolderActivity.getParentIdStack(activity).add(PersonalCloudSonFolderActivity.getParentId(activity));
                        PersonalCloudSonFolderActivity.getFolderNameStack(activity).add(folderName);
                        // put replaces any earlier entry for the same parentId, so reopening a
                        // folder keeps only the latest password.
                        PersonalCloudSonFolderActivity.getPasswordMap(activity).put(parentId, password);
                    }
                    // The new array replaces the old list even when it is empty, which sends the
                    // length check below to the else branch.
                    PersonalCloudSonFolderActivity.setFileList(activity, responseJson.getJSONArray("data"));
                    if (PersonalCloudSonFolderActivity.getFileList(activity).length() > 0) {
                        // Created on the first non-empty load; later loads only replace its items,
                        // mode and listeners.
                        if (PersonalCloudSonFolderActivity.getFileAdapter(activity) == null) {
                            PersonalCloudSonFolderActivity.setFileAdapter(activity, new FileGridAdapter(activity));
                        }
                        /* 设置显示模式（列表模式/网格模式） */
                        boolean isListMode = PersonalCloudSonFolderActivity.isListMode(activity);
                        // A value of 0 selects list mode and 1 selects grid mode.
                        PersonalCloudSonFolderActivity.getFileAdapter(activity).viewMode = isListMode ? 0 : 1;
                        PersonalCloudSonFolderActivity.getFileAdapter(activity).items = PersonalCloudSonFolderActivity.getFileList(activity);
                        // New listener instances are attached on every load, and the adapter is
                        // set on the view again even when it is reused.
                        PersonalCloudSonFolderActivity.getFileAdapter(activity).clickListener = activity.new FileClickListener();
                        PersonalCloudSonFolderActivity.getFileAdapter(activity).longClickListener = activity.new FileLongClickListener();
                        activity.personalCloudSonfolderRv.setAdapter(PersonalCloudSonFolderActivity.getFileAdapter(activity));
                        activity.personalCloudSonfolderError.setVisibility(View.GONE);
                        activity.personalCloudSonfolderPro.setVisibility(View.GONE);
                        activity.personalCloudSonfolderRv.setVisibility(View.VISIBLE);
                    } else {
                        activity.personalCloudSonfolderError.setVisibility(View.VISIBLE);
                        activity.personalCloudSonfolderPro.setVisibility(View.GONE);
                        activity.personalCloudSonfolderRv.setVisibility(View.GONE);
                    }
                    break;
                // Shows errmsg only; the views keep whatever state they had.
                case "300":
                    Toasty.a(MyApplication.appContext, responseJson.getString("errmsg")).show();
                    break;
                // Hides the list as well as showing errmsg, unlike 300.
                case "400":
                    activity.personalCloudSonfolderError.setVisibility(View.VISIBLE);
                    activity.personalCloudSonfolderPro.setVisibility(View.GONE);
                    activity.personalCloudSonfolderRv.setVisibility(View.GONE);
                    Toasty.a(MyApplication.appContext, responseJson.getString("errmsg")).show();
                    break;
            }
        } catch (JSONException e) {
            // Missing errcode, data or errmsg keys end up here, and only a stack trace is printed.
            // Example: a 200 response without a data array for a type-1 load has already pushed
            // the folder onto the stacks when getJSONArray throws.
            e.printStackTrace();
        }
    }
}
