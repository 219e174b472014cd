/*
 * Lists the user's recycle-bin files from personalRecycleApi and acts on taps and long presses.
 * Creating the view shows the loading layout, hides the list and error layouts, and posts the
 * token and user id for PersonalCloudDeleteCallback to handle. A tap on an item opens
 * VideoPlayerActivity for file type 7, a photo popup for type 6, and otherwise downloads the file
 * into the external cache directory, with PersonalCloudDownloadListener as the task listener. A
 * long press opens an action sheet built around the item's id. The static accessors let those
 * listener and callback classes reach fileList and the popup, and call reload, startDownload,
 * openOptions, openFileAt and openPhoto.
 */
package com.lorrinor.file.User.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.CloudDisk.Activity.VideoPlayerActivity;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import lib.download.Downloader;
import lib.download.DownloadTask;
import common.helper.ActivityHelper;
import app.statusbar.core.StatusBarHelper;
import app.cloud.adapter.TrashAdapter;
import app.cloud.share.popup.PhotoPopup;
import app.cloud.listener2.PersonalCloudDeleteCallback;
import app.cloud.listener2.PersonalCloudFolderClickListener;
import app.cloud.listener2.EmptyClickListener;
import app.cloud.listener2.PersonalCloudDownloadListener;
import app.cloud.listener2.PersonalCloudRefreshListener;
import app.popup2.ActionSheetPopupWindow;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalColudRecycleFragment extends Fragment {

    /**
     * Replaced on each long press, so getOptionsPopup returns the sheet most recently shown.
     */
    public ActionSheetPopupWindow optionsPopup;
    /**
     * Both item listeners index into this array by adapter position and read "path", "filename"
     * and "id", so it has to be in the same order as the items the adapter shows.
     */
    public JSONArray fileList;

    @BindView(R.id.personal_cloud_delete_file_rv)
    public RecyclerView personalCloudDeleteFileRv;
    @BindView(R.id.personal_cloud_delete_file_load)
    public LinearLayout personalCloudDeleteFileLoad;
    @BindView(R.id.personal_cloud_delete_file_error)
    public LinearLayout personalCloudDeleteFileError;
    @BindView(R.id.personal_cloud_delete_refresh_layout)
    public SmartRefreshLayout personalCloudDeleteRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the fragment returns the view, and the fragment manager adds it
        // to the container.
        View view = inflater.inflate(2131493099, container, false);
        ButterKnife.bind(PersonalColudRecycleFragment.this, view);

        StatusBarHelper helper = StatusBarHelper.with(PersonalColudRecycleFragment.this);
        helper.setDarkMode(true);
        helper.apply();

        // Starting state: only the loading layout is visible until a response changes these views.
        personalCloudDeleteFileRv.setVisibility(View.GONE);
        personalCloudDeleteFileLoad.setVisibility(View.VISIBLE);
        personalCloudDeleteFileError.setVisibility(View.GONE);

        personalCloudDeleteFileRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        personalCloudDeleteRefreshLayout.e(false);
        personalCloudDeleteRefreshLayout.a(new PersonalCloudRefreshListener(PersonalColudRecycleFragment.this));

        // Loaded once each time the view is created; other loads go through reload.
        loadFileList();

        return view;
    }


    public final void loadFileList() {
        String url = MyApplication.baseUrl + MyApplication.personalRecycleApi;
        PostRequest request = new PostRequest<>(url);
        request.params("token", CommonUtils.getPreference(MyApplication.context, "token"));
        request.params("userID", CommonUtils.getPreference(MyApplication.context, "id"));
        request.execute(new PersonalCloudDeleteCallback(PersonalColudRecycleFragment.this));
    }

    // 供监听器和回调使用
    public static void reload(PersonalColudRecycleFragment fragment) {
        fragment.loadFileList();
    }

    public static JSONArray getFileList(PersonalColudRecycleFragment fragment) {
        return fragment.fileList;
    }

    public static JSONArray setFileList(PersonalColudRecycleFragment fragment, JSONArray fileList) {
        fragment.fileList = fileList;
        return fileList;
    }

    public static ActionSheetPopupWindow getOptionsPopup(PersonalColudRecycleFragment fragment) {
        return fragment.optionsPopup;
    }

    /**
     * Downloads into whatever savePath the caller passes, unlike the item tap, which always uses
     * the external cache directory.
     */
    public static void startDownload(PersonalColudRecycleFragment fragment, String path, String savePath) {
        fragment.downloadFile(path, savePath);
    }

    public static void openOptions(PersonalColudRecycleFragment fragment, int fileId) {
        fragment.showOptionsPopup(fileId);
    }

    public static void openFileAt(PersonalColudRecycleFragment fragment, String filePath) {
        fragment.openFile(filePath);
    }

    public static void openPhoto(PersonalColudRecycleFragment fragment, String imageUrl, String imageName) {
        fragment.showFileDialog(imageUrl, imageName);
    }

    /**
     * An inner class, so it reads the enclosing fragment's fileList at the time of the tap, not a
     * copy taken when it was created.
     */
    public class ItemClickListener implements TrashAdapter.TrashClickCallback {

        @Override
        public void onItemClick(int position) {
            try {
                // getJSONObject and getString throw JSONException for a position out of range or a
                // missing key; the catch below only prints the trace, so the tap then does nothing
                // visible.
                JSONObject fileObject = fileList.getJSONObject(position);
                String path = fileObject.getString("path");
                String fileName = fileObject.getString("filename");

                int fileType = CommonUtils.getFileType(path);

                // Type 7 opens the video player and type 6 opens the photo popup; every other
                // value falls through to a download.
                if (fileType == 7) {
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("videoPath", path);
                    intent.putExtra("videoName", fileName);
                    startActivity(intent, null);
                } else if (fileType == 6) {
                    showFileDialog(path, fileName);
                } else {
                    String savePath = getActivity().getExternalCacheDir().getAbsolutePath();
                    // init runs before downloadFile, which uses Downloader.getInstance().
                    Downloader.init(getActivity());
                    downloadFile(path, savePath);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class ItemMoreClickListener implements TrashAdapter.TrashLongClickCallback {

        /**
         * The long press sends only the file id on; the action sheet's listener receives it
         * through showOptionsPopup.
         */
        @Override
        public void onItemLongClick(int position) {
            try {
                // getInt throws JSONException if "id" is missing or cannot be read as a number;
                // the long press is then ignored apart from the printed trace.
                int fileId = fileList.getJSONObject(position).getInt("id");
                showOptionsPopup(fileId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void showFileDialog(String imageUrl, String imageName) {
        PhotoPopup photoPopup = new PhotoPopup(getActivity(), imageUrl, imageName);
        // The inflated view serves only as the anchor for centring the popup.
        View parent = ActivityHelper.inflate(PersonalColudRecycleFragment.this, 2131493105, null);
        photoPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public final void showOptionsPopup(int fileId) {
        // A new sheet is built on every call, with the click listener tied to this fileId, so each
        // long press acts on its own file.
        optionsPopup = new ActionSheetPopupWindow(getActivity(), new PersonalCloudFolderClickListener(PersonalColudRecycleFragment.this, fileId), new EmptyClickListener(PersonalColudRecycleFragment.this));
        View parent = ActivityHelper.inflate(PersonalColudRecycleFragment.this, 2131493099, null);

        // With a navigation bar, the y offset from the bottom equals the bar's height; for a 126
        // px bar the sheet sits 126 px up, just above the bar, and without one it sits at the
        // bottom edge.
        if (CommonUtils.hasNavigationBar(getActivity())) {
            optionsPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            optionsPopup.showAtLocation(parent, Gravity.BOTTOM, 0, CommonUtils.getNavigationBarHeight(getContext()));
        } else {
            optionsPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public final void downloadFile(String path ,String savePath) {
        // path is appended to fileBaseUrl unchanged, so it must be relative to that base.
        DownloadTask task = (DownloadTask) Downloader.getInstance().create(MyApplication.fileBaseUrl + path);
        task.setPath(savePath, true);
        // The listener gets this fragment and can call openFileAt through the static accessor.
        task.setListener(new PersonalCloudDownloadListener(PersonalColudRecycleFragment.this));
        task.start();
    }

    public final void openFile(String filePath) {
        File file = new File(filePath);
        // For a missing file, a toast is shown and the method returns before any intent is built.
        if (!file.exists()) {
            Toasty.a(MyApplication.context,"文件打开失败").show();
            return;
        }

        /* 取得扩展名 */
        String end = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());

        Intent intent;

        /* 依扩展名的类型决定MimeType */
        if (end.equals("apk")) {
            intent = CommonUtils.getFileIntent(filePath, "application/vnd.android.package-archive");
        } else if (end.equals("ppt")) {
            intent = CommonUtils.getFileIntent(filePath, "application/vnd.ms-powerpoint");
        } else if (end.equals("xls")) {
            intent = CommonUtils.getFileIntent(filePath, "application/vnd.ms-excel");
        } else if (end.equals("doc")) {
            intent = CommonUtils.getFileIntent(filePath, "application/msword");
        } else if (end.equals("pdf")) {
            intent = CommonUtils.getFileIntent(filePath, "application/pdf");
        } else if (end.equals("txt")) {
            intent = CommonUtils.getFileIntent(filePath, "text/plain");
        } else {
            intent = CommonUtils.getFileIntent(filePath, "*/*");
        }
        /* 用对应的MimeType打开文件 */
        startActivity(intent, null);
    }
}
