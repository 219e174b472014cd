/*
 * Shows a server-side list of the user's PDF or TXT files, chosen by the integer "type" extra,
 * with pull-to-refresh, a per-item options popup, download and delete. onCreate binds the views
 * and starts loadPdfFiles or loadTxtFiles; each posts the saved token and user id and hands the
 * reply to a callback object. fileList holds the JSON array that the item listener reads. Tapping
 * an item builds a SecondButtonsPopupWindow whose listeners get the item's path, name and id;
 * downloadFile and deleteFile are also reachable through the static startDownload and
 * requestDelete helpers.
 */
package com.lorrinor.file.Home.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import e.n.a.e_2;
import e.p.a.d_2;
import e.p.a.u;
import app.listeners.PdfRefreshListener;
import app.listeners.PdfListLoadCallback;
import app.listeners.PdfListReloadCallback;
import app.listeners.PdfExportClickListener;
import app.listeners.PdfOptionClickListener;
import app.listeners.PdfDeleteCallback;
import app.listeners.PdfDownloadCallback;
import app.popup.SecondButtonsPopupWindow;
import app.util.SpaceItemDecoration;
import app.util.CommonUtils;
import app.file.adapter.PdfFileAdapter;

import es.dmoral.toasty.Toasty;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pdf/TXT文件展示列表
 */

public class PDfFileListActivity extends AppCompatActivity {
    /**
     * JSON array of file records; onItemClick reads "id", "file_path" and "file_name" from the
     * entry at the tapped position. An entry missing any of these keys throws JSONException, which
     * is caught and printed, so no popup appears.
     */
    public JSONArray fileList;

    @BindView(R.id.pdf_file_list_refresh_layout)
    public SmartRefreshLayout pdfFileListRefreshLayout;

    @BindView(R.id.pdf_file_list_title)
    public TextView pdfFileListTitle;

    @BindView(R.id.pdf_file_error)
    public LinearLayout pdfFileError;

    @BindView(R.id.pdf_file_rv)
    public RecyclerView pdfFileRv;

    /**
     * Replaced on every showPopup call, so getPopup returns the most recently built popup.
     */
    public SecondButtonsPopupWindow popup;

    /**
     * 1 selects PDF and 2 selects TXT; any other value, including -1 when the extra is absent,
     * makes onCreate finish the screen.
     */
    public int fileType;

    @OnClick(R.id.pdf_file_list_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492981);

        ButterKnife.bind(this);
        e_2 statusBar = e_2.a(this);
        statusBar.a(true);
        statusBar.a();
        //初始化下载
        u.a(this);
        pdfFileRv.addItemDecoration(new SpaceItemDecoration(CommonUtils.dpToPx(MyApplication.context, 5.0F)));
        //禁用下拉再加载
        pdfFileListRefreshLayout.e(false);
        //下拉刷新监听
        pdfFileListRefreshLayout.a(new PdfRefreshListener(this));
        //获取数据类型
        fileType = getIntent().getIntExtra("type", -1);
        // For example, type 2 loads the TXT list and sets the title to "TXT文件"; with no extra,
        // getIntExtra returns -1, and the default branch closes the screen and shows a toast.
        switch (fileType) {
            case 1:
                loadPdfFiles();
                pdfFileListTitle.setText("PDF文件");
                break;
            case 2:
                loadTxtFiles();
                pdfFileListTitle.setText("TXT文件");
                break;
            default:
                finish();
                Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
                break;
        }
    }

    /**
     * Posts the token and userID read from settings; the reply goes to PdfListReloadCallback,
     * whereas loadTxtFiles posts to a different path and uses PdfListLoadCallback.
     */
    public final void loadPdfFiles() {
        String url = MyApplication.baseUrl + MyApplication.pdfFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .execute(new PdfListReloadCallback(this));
    }

    public final void loadTxtFiles() {
        String url = MyApplication.baseUrl + MyApplication.txtFileListPath;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .execute(new PdfListLoadCallback(this));
    }

    /**
     * Static helpers that take the activity as an argument and only read or write its fields or
     * call its methods; they add no logic of their own.
     */
    public static int getFileType(PDfFileListActivity context) {
        return context.fileType;
    }

    public static void refreshPdfList(PDfFileListActivity context) {
        context.loadPdfFiles();
    }

    public static void refreshTxtList(PDfFileListActivity context) {
        context.loadTxtFiles();
    }

    public static JSONArray getFileList(PDfFileListActivity context) {
        return context.fileList;
    }

    public static SecondButtonsPopupWindow getPopup(PDfFileListActivity context) {
        return context.popup;
    }

    public static JSONArray setFileList(PDfFileListActivity context, JSONArray fileList) {
        context.fileList = fileList;
        return fileList;
    }

    public static void showFilePopup(PDfFileListActivity context, int position, String filePath, String fileName) {
        context.showPopup(position, filePath, fileName);
    }

    public static void startDownload(PDfFileListActivity context, String url, String name, String dir) {
        context.downloadFile(url, name, dir);
    }

    public static void requestDelete(PDfFileListActivity context, int position, String action) {
        context.deleteFile(position, action);
    }


    /*=== 文件显示列表项点击事件 ===*/
    public class FileItemClickListener implements PdfFileAdapter.PdfItemCallback {
        @Override
        public void onItemClick(int position) {
            try {
                JSONObject object = fileList.getJSONObject(position);
                // The value passed to showPopup as position is the record's "id", not the list
                // index; PdfOptionClickListener receives it, and deleteFile sends it as fileID.
                int id = object.getInt("id");
                String filePath = object.getString("file_path");
                String fileName = object.getString("file_name");
                showPopup(id, filePath, fileName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /*===  弹出更多选项菜单 ===*/
    public final void showPopup(int position, String filePath, String fileName) {
        // A new popup is built on every call, with the export listener given the file's path and
        // name and the option listener given the record id.
        popup = new SecondButtonsPopupWindow(PDfFileListActivity.this,
                new PdfExportClickListener(this, filePath, fileName),
                new PdfOptionClickListener(this, position));
        View menuRootView = LayoutInflater.from(PDfFileListActivity.this).inflate(2131492981, null);
        // When a navigation bar is present, the popup is set to resize for the soft input and
        // shown through a helper; otherwise it is placed at the bottom with zero offsets.
        if (CommonUtils.hasNavigationBar(this)) {
            popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            e.b.a.a.a_2.a(this, popup, menuRootView, Gravity.BOTTOM, 0);
        } else {
            popup.showAtLocation(menuRootView, Gravity.BOTTOM, 0, 0);
        }
    }

    /*=== 进行导出和删除操作 ===*/
    public final void downloadFile(String url, String name, String dir) {
        // No separator is inserted between the parts, so dir must start and end with one: for
        // example, dir "/Download/" and name "a.pdf" give "<storage root>/Download/a.pdf".
        String filePath = Environment.getExternalStorageDirectory().getPath() + dir + name;
        // The remote address is url appended to MyApplication.downloadUrl, and the local target is
        // the filePath built above.
        d_2 task = (d_2) u.b().a(MyApplication.downloadUrl + url);
        task.a(filePath, false);
        task.a(new PdfDownloadCallback(this));
        task.g();
    }

    public final void deleteFile(int position, String action) {
        // action is a server path appended to baseUrl; position here carries the record id and is
        // sent as fileID along with the token and user id, and PdfDeleteCallback handles the
        // reply.
        String url = MyApplication.baseUrl + action;
        new PostRequest<String>(url)
                .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                .params("userID", CommonUtils.getStringSetting(MyApplication.context, "id"))
                .params("fileID", position)
                .execute(new PdfDeleteCallback(this));
    }


}
