/*
 * Searches the user's cloud files by keyword and opens the results. Unlocked folders open in place
 * and locked ones ask for a password, videos go to VideoPlayerActivity, type-6 files to a
 * PhotoPopup, and other files are downloaded to the external cache. search and openFolder post to
 * the server and pass the replies to PersonalCloudSearchCallback and
 * PersonalCloudSearchPageCallback, which reach back into the activity through the static
 * accessors. pathIds records the folders opened below the results, and the back button walks up
 * that stack to the results and then closes the screen.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import common.helper.ActivityHelper;
import lib.download.DownloadTask;
import lib.download.Downloader;

import app.cloud.adapter.FileGridAdapter;
import app.cloud.listener.PersonalCloudDownloadListener;
import app.cloud.listener.PersonalCloudNameConfirmListener;
import app.cloud.listener.PersonalCloudSearchCallback;
import app.cloud.listener.PersonalCloudSearchKeyListener;
import app.cloud.listener.PersonalCloudSearchPageCallback;
import app.cloud.disk.ui.listener.PersonalCloudSearchTextWatcher;
import app.cloud.listener.FolderForgetPasswordClickListener;
import app.cloud.share.popup.DualButtonPopup;
import app.cloud.share.popup.PhotoPopup;
import app.util.CommonUtils;
import app.util.SpaceItemDecoration;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCloudSerachActivity extends AppCompatActivity {

    @BindView(R.id.serach_et)
    public EditText serachEt;
    @BindView(R.id.serach_btn)
    public Button serachBtn;
    @BindView(R.id.search_error)
    public LinearLayout searchError;
    @BindView(R.id.search_rv)
    public RecyclerView searchRv;
    @BindView(R.id.search_input_ll)
    public LinearLayout searchInputLl;
    @BindView(R.id.serach_error_tv)
    public TextView serachErrorTv;
    /**
     * The last searched word; the back button runs it again when leaving the first folder level.
     */
    public String keyword;
    public FileGridAdapter adapter;
    /**
     * The current list items; each is a JSON object whose isfile, islock, id, folder_name, path
     * and filename keys drive SearchItemClickListener.
     */
    public JSONArray folderArray;
    /**
     * Id of the folder last opened or targeted, set by item clicks and by back navigation.
     */
    public int parentId;
    //文件夹名称
    public String folderName;
    //文件夹密码弹窗
    public DualButtonPopup popup;
    /**
     * Created here but not attached in onCreate; the callbacks get it through getLayoutManager.
     */
    public LinearLayoutManager layoutManager;
    //存放文件夹id
    public ArrayList<Integer> pathIds = new ArrayList<>();
    /**
     * Folder names keyed by folder id, read by the back button when it reopens a parent.
     */
    public HashMap<Integer, Object> pathNames = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this, R.layout.activity_pc_serach, this, this, true);
        // Puts 5 dp of spacing, converted to pixels, between list items.
        searchRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.appContext, 5.0F)));
        layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        serachEt.addTextChangedListener(new PersonalCloudSearchTextWatcher(this));
        serachEt.setOnKeyListener(new PersonalCloudSearchKeyListener(this));
        String serachWord = getIntent().getStringExtra("serachWord");
        // getStringExtra gives null when the extra is missing, so every caller must supply
        // serachWord; an empty word leaves the screen waiting for input.
        if (!serachWord.isEmpty()) {
            search(serachWord);
        }
    }

    //先根据关键字搜索
    //1.若文件夹没有设置密码则直接打开，否则弹出密码窗，（未加密时当前文件夹id加入pathIds）
    //2.若是文件，判断文件类型，然后启动响应操作

    @OnClick({R.id.back, R.id.serach_btn})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            // pathIds works as a stack of opened folders: with [4, 9, 12], back reopens 9 and pops
            // 12, leaving [4, 9]; with one entry it returns to the search results, and with none
            // it closes the screen.
            int size = pathIds.size();
            if (size > 1) {
                parentId = pathIds.get(size - 2);
                String name = pathNames.get(pathIds.get(size - 2)) + "";
                openFolder(pathIds.get(size - 2), pathNames.get(pathIds.get(size - 2)) + "", "", 0);
                // pathNames.remove takes an Integer key while pathIds.remove(size - 1) takes an
                // int index, so the map loses an entry by folder id and the list loses its last
                // element.
                pathNames.remove(pathIds.get(size - 2));
                pathIds.remove(size - 1);
            } else if (size == 1) {
                pathIds.clear();
                // The results are fetched again with the saved keyword, and the input bar that was
                // hidden on entering a folder is shown again.
                search(keyword);
                searchInputLl.setVisibility(View.VISIBLE);
            } else if (size == 0) {
                finish();
                overridePendingTransition(0, 0);
            }
        } else if (viewId == R.id.serach_btn) {
            // Stored before the empty check, so an attempt with no text also replaces the saved
            // keyword.
            keyword = serachEt.getText().toString();
            if (!keyword.isEmpty()) {
                search(keyword);
            } else {
                Toasty.d(MyApplication.appContext, "请输入文件名称").show();
            }
        }
    }

    public final void search(String keyword) {
        String url = MyApplication.BASE_URL + MyApplication.SERACH_URL;
        PostRequest request = new PostRequest(url);
        request.params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("word", keyword);
        // The token, user id and word are posted, and PersonalCloudSearchCallback, which also
        // receives the word, handles the reply asynchronously.
        request.execute(new PersonalCloudSearchCallback(this,keyword));
    }


    /**
     * Static pass-throughs that take the activity as their first argument, used by the listener
     * and callback classes to read and change its state.
     */
    public static FileGridAdapter getAdapter(PersonalCloudSerachActivity a) { return a.adapter; }
    public static void setAdapter(PersonalCloudSerachActivity a, FileGridAdapter adapter) { a.adapter = adapter; }
    public static JSONArray getFolderArray(PersonalCloudSerachActivity a) { return a.folderArray; }
    public static void setFolderArray(PersonalCloudSerachActivity a, JSONArray array) { a.folderArray = array; }
    public static String getKeyword(PersonalCloudSerachActivity a) { return a.keyword; }
    public static void setKeyword(PersonalCloudSerachActivity a, String keyword) { a.keyword = keyword; }
    public static LinearLayoutManager getLayoutManager(PersonalCloudSerachActivity a) { return a.layoutManager; }
    public static int getParentId(PersonalCloudSerachActivity a) { return a.parentId; }
    public static ArrayList<Integer> getPathIds(PersonalCloudSerachActivity a) { return a.pathIds; }
    public static HashMap<Integer, Object> getPathNames(PersonalCloudSerachActivity a) { return a.pathNames; }
    public static DualButtonPopup getPopup(PersonalCloudSerachActivity a) { return a.popup; }
    public static void openFolderOf(PersonalCloudSerachActivity a, int parentId, String password, String name, int type) { a.openFolder(parentId, password, name, type); }
    public static void searchWord(PersonalCloudSerachActivity a, String keyword) { a.search(keyword); }
    public static void openLocalFileOf(PersonalCloudSerachActivity a, String path) { a.openLocalFile(path); }

    /**
     * Handles a tap on a result row, where isfile 1 means a folder and 0 a file; a malformed item
     * only prints the JSONException, and the tap does nothing.
     */
    public class SearchItemClickListener implements FileGridAdapter.ItemClickCallback {
        @Override
        public void onItemClick(int position) {
            try {
                JSONObject fileOject = folderArray.getJSONObject(position);
                int isFile = fileOject.getInt("isfile");
                //文件夹
                if (isFile == 1) {
                    parentId = fileOject.getInt("id");
                    folderName = fileOject.getString("folder_name");
                    int isLock = fileOject.getInt("islock");
                    // Only an unlocked folder is pushed onto pathIds here; a locked one goes
                    // through the password popup, whose confirm listener receives the id and name.
                    if (isLock == 0) {
                        pathIds.add(parentId);
                        searchInputLl.setVisibility(View.GONE);
                        openFolder(parentId, folderName, "", 0);
                    } else if (isLock == 1) {
                        showPopup(parentId, folderName);
                    }
                } else if (isFile == 0) {
                    String filePath = fileOject.getString("path");
                    String fileName = fileOject.getString("filename");
                    // The action depends on the type derived from the path: 7 plays in
                    // VideoPlayerActivity, 6 shows the PhotoPopup, and anything else is downloaded
                    // into the app's external cache directory.
                    int type = CommonUtils.getFileType(filePath);
                    if (type == 7) {
                        Intent intent = new Intent(PersonalCloudSerachActivity.this, VideoPlayerActivity.class);
                        intent.putExtra("videoPath", filePath);
                        intent.putExtra("videoName", fileName);
                        startActivity(intent);
                    } else if (type == 6) {
                        showPasswordDialog(filePath, fileName);
                    } else {
                        String cacheDir = getExternalCacheDir().getAbsolutePath();
                        Downloader.initQueue(PersonalCloudSerachActivity.this);
                        downloadFile(filePath, cacheDir);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the folder id with the MD5 of the password argument; PersonalCloudSearchPageCallback
     * receives the id, the raw password and type to handle the reply.
     */
    public final void openFolder(int parent_id, String password, String name, int type) {
        String url = MyApplication.BASE_URL + MyApplication.OPENFOLDER_URL;
        PostRequest request = new PostRequest(url);
        request.params("token", CommonUtils.getStringSetting(MyApplication.appContext, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.appContext, "id"))
                .params("parentID", parent_id)
                .params("folderPasswrod", CommonUtils.md5(password));
        request.execute(new PersonalCloudSearchPageCallback(this, type, parent_id, password));
    }

    /**
     * 下载文件到本地
     *
     * @param path    文件路径
     * @param saveDir 保存目录
     */
    public final void downloadFile(String path, String saveDir) {
        // The download URL is the image base URL plus the server path, and the task is looked up
        // by that URL.
        String FILEUTL = MyApplication.BASE_IMG_URL + path;
        DownloadTask downloadTask = (DownloadTask) Downloader.getInstance().getTask(FILEUTL);
        downloadTask.setSavePath(saveDir, true);
        PersonalCloudDownloadListener listener = new PersonalCloudDownloadListener(this);
        // The listener is attached before start, so it is already in place when the task begins.
        downloadTask.addListener(listener);
        downloadTask.start();
    }

    /**
     * Keeps the popup in the popup field so getPopup can return it to the listeners; a freshly
     * inflated copy of this screen's layout serves as the parent view for showAtLocation, pinned
     * to the top.
     */
    public final void showPopup(int parentId, String folderName) {
        popup = new DualButtonPopup(this, new PersonalCloudNameConfirmListener(this, parentId, folderName), new FolderForgetPasswordClickListener(this, parentId));
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_pc_serach, null);
        popup.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    /**
     * @param filePath  文件路径
     * @param mfilename 文件名
     */
    public final void showPasswordDialog(String filePath, String mfilename) {
        // This local shadows the popup field, so the folder password popup reference is left
        // unchanged.
        PhotoPopup popup = new PhotoPopup(this, filePath, mfilename);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.activity_pc_serach, null);
        popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    /**
     * 打开本地文件
     */
    public final void openLocalFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            Toasty.a(MyApplication.appContext, "文件打开失败").show();
            return;
        }
        // The extension is everything after the last dot, lowercased, so Report.PDF gives pdf; a
        // name with no dot is used whole.
        String end = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());
        Intent intent;
        if (end.equals("apk")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.android.package-archive");
        } else if (end.equals("ppt")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.ms-powerpoint");
        } else if (end.equals("xls")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/vnd.ms-excel");
        } else if (end.equals("doc")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/msword");
        } else if (end.equals("pdf")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "application/pdf");
        } else if (end.equals("txt")) {
            intent = CommonUtils.buildOpenFileIntent(filePath, "text/plain");
        } else {
            intent = CommonUtils.buildOpenFileIntent(filePath, "*/*");
        }
        startActivity(intent);
    }
}
