/*
 * Hosts a rich-text note editor that either creates a note or edits one passed in the intent,
 * chosen by the integer extra "type". onCreate registers toolbar items on the toolbar view and
 * gives the editor that toolbar and an image strategy. In edit mode it also fills the title and
 * content from a JSON extra. Inserting an image runs ImageUploadTask, which resolves the picked
 * Uri to a local file, uploads it, records it with the server and hands the resulting URL back to
 * the editor. The commit button posts the editor's HTML to an add or an update endpoint, chosen by
 * the same type value, and shows a loading popup when it sends.
 */
package com.lorrinor.file.Home.Activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.lzy.okgo.OkGo;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import app.listeners.EmptyToolBarCallback;
import app.listeners.ToolBarSaveCallback;
import app.listeners.ToolBarSubmitCallback;
import app.listeners.ToolbarScrollButtonListener;
import app.listeners.ToolbarScrollListener;
import app.util.CommonUtils;
import app.cloud.popup.LoadingPopup;

import e.f.a.j.c_2;
import e.f.a.k.a.d_2;
import e.f.a.k.b.b_2;
import e.f.a.k.b.e_2;
import e.f.a.k.b.f_2;
import e.f.a.k.b.g_2;
import e.f.a.k.b.h_2;
import e.f.a.k.b.i_2;
import e.f.a.k.b.j_2;
import e.f.a.k.b.k_2;
import e.f.a.k.b.l;
import e.f.a.k.b.m;
import e.f.a.k.b.n;
import e.f.a.k.b.o;
import e.f.a.k.b.p;
import e.f.a.k.b.q;
import e.f.a.k.b.r;
import e.f.a.k.b.s;
import e.f.a.k.b.t;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AreToolBarActivity extends AppCompatActivity {

    /**
     * A new popup is created by each showLoadingPopup call, so getLoadingPopup returns the most
     * recent one, and null before any has been shown.
     */
    public LoadingPopup loadingPopup;
    /**
     * Read and written here only through isUploading and setUploading.
     */
    public boolean uploading;
    /**
     * Storage path of the latest image upload, assigned on the background thread in doInBackground
     * and used there to build the returned URL.
     */
    public String uploadPath;
    /**
     * Found in onCreate; onActivityResult forwards every result to it.
     */
    public d_2 toolbar;
    /**
     * Mode from the "type" extra: 0 creates, 1 edits, and -1 (extra missing) finishes the activity
     * in onCreate; any other value passes through onCreate and onViewClicked with no effect.
     */
    public int noteType;
    /**
     * Parsed from the JSON extra in edit mode and sent as noteID on update; it stays 0 when
     * creating or when parsing fails before it is read.
     */
    public int noteId;

    @BindView(R.id.create_note_title)
    public EditText createNoteTitle;
    /**
     * Handed to the editor in onCreate as its image strategy.
     */
    public c_2 imageStrategy = new ImageUploadStrategy();
    @BindView(R.id.et_are_edit_text)
    public AREditText mEditText;

    /**
     * Each call to a starts a separate ImageUploadTask, so every inserted image runs its own
     * upload.
     */
    public class ImageUploadStrategy implements c_2 {

        @Override
        public void a(Uri uri, e.f.a.k.b.a.p callback) {
            new ImageUploadTask(callback).execute(new Uri[]{uri});
        }

        /**
         * Raw AsyncTask: doInBackground receives the Uri array and returns the image URL as a
         * String, or null when no picture should be inserted; onPostExecute gets that value on the
         * main thread.
         */
        public class ImageUploadTask extends AsyncTask {

            /**
             * Held weakly so a pending upload does not keep the callback alive; if it has been
             * collected when the upload ends, the URL is dropped.
             */
            public WeakReference<e.f.a.k.b.a.p> callbackRef;

            public ImageUploadTask(e.f.a.k.b.a.p callback) {
                this.callbackRef = new WeakReference<e.f.a.k.b.a.p>(callback);
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Shows a new loading popup on the main thread before the background work starts;
                // onPostExecute dismisses it whatever the result.
                triggerLoadingPopup(AreToolBarActivity.this);
            }

            @Override
            public void onProgressUpdate(Object[] values) {
                super.onProgressUpdate(values);
            }

            @Override
            public Object doInBackground(Object[] paramas) {
                // The cast holds because a executes the task with a Uri[].
                Uri[] uris = (Uri[]) paramas;
                if (uris == null || uris.length <= 0) {
                    return null;
                }

                // Only the first Uri is used.
                Uri uri = uris[0];
                ContentResolver cr = MyApplication.context.getContentResolver();
                // Asks the content resolver for the file-system path column of the image.
                Cursor cursor = cr.query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
                String imagePath = "";
                // When the resolver returns no cursor, the Uri's own path is used instead.
                if (cursor == null) {
                    imagePath = uri.getPath();
                } else {
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    // A cursor with no row or without the column leaves imagePath at its initial
                    // value, and the file check below decides.
                    if (cursor.moveToFirst() && idx >= 0) imagePath = cursor.getString(idx);
                    cursor.close();
                }
                File file = new File(imagePath);
                // Only an existing regular file is uploaded; any other path falls through to
                // return null, so no picture is inserted.
                if (file.isFile() && file.exists()) {
                    // Kept in the field so the server record and the returned URL use the same
                    // path.
                    uploadPath = CommonUtils.buildOssPath(file, "note");
                    OSSAsyncTask putObjectResultOSSAsyncTask = CommonUtils.uploadFileAsync(uploadPath, imagePath);
                    // Blocks this background thread until the upload ends; the loop below then
                    // checks isCompleted, sleeping 3.5 seconds between checks.
                    putObjectResultOSSAsyncTask.waitUntilFinished();
                    // 等待上传完成
                    while (true) {
                        if(putObjectResultOSSAsyncTask.isCompleted()){
                            break;
                        }else{
                            try {
                                Thread.sleep(3500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A failed upload inserts no picture and records no note file.
                    try {
                        // getResult throws when the upload failed, and the catch turns that into a
                        // null result.
                        putObjectResultOSSAsyncTask.getResult();
                    } catch (Exception e) {
                        return null;
                    }
                    String filePath = uploadPath;
                    String fileName = file.getName();
                    // The server request is asynchronous and the URL is returned without waiting
                    // for its answer, so the picture is inserted whatever this request returns.
                    OkGo.<String>post(MyApplication.baseUrl + MyApplication.addNoteFilePath)
                            .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                            .params("userID", CommonUtils.getStringSetting(MyApplication.context,""))
                            .params("filePath", filePath)
                            .params("fileName", fileName)
                            .execute(new EmptyToolBarCallback(ImageUploadTask.this));
                    // Example: an uploadPath of note/a.png yields fileBaseUrl immediately followed
                    // by note/a.png.
                    return MyApplication.fileBaseUrl + uploadPath;
                }

                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                String url = (String) o;
                super.onPostExecute(url);
                // Dismissed before the null checks so the popup also closes when nothing is
                // inserted.
                getLoadingPopup(AreToolBarActivity.this).dismiss();
                // The editor gets the URL, typed as a URL image, only on success and only while
                // the callback is still reachable.
                if (url != null && this.callbackRef.get() != null)
                    this.callbackRef.get().a(url, AreImageSpan.ImageType.URL);
            }
        }

    }

    /**
     * The popup is centred over a freshly inflated copy of the layout, which serves only as its
     * anchor.
     */
    public final void showLoadingPopup() {
        loadingPopup = new LoadingPopup(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_are_tool, null);
        loadingPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling so the toolbar sees each result.
        this.toolbar.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView so the annotated views exist.
        setContentView(R.layout.activity_are_tool);
        ButterKnife.bind(this);
        CommonUtils.setStatusBarStyle(this,true,R.drawable.tool_bar_shape);
        this.toolbar = (d_2) this.findViewById(R.id.toolbar_menus);

        g_2 image = new g_2();
        l font_size = new l();
        t weight = new t();
        q italic = new q();
        i_2 line = new i_2();
        h_2 delLine = new h_2();
        f_2 head = new f_2();
        p header = new p();
        o unorder = new o();
        n order = new n();
        j_2 left = new j_2();
        m center = new m();
        r right = new r();
        s sub = new s();
        e.f.a.k.b.c_2 back = new e.f.a.k.b.c_2();
        b_2 cancel = new b_2();
        e.f.a.k.b.d_2 submit = new e.f.a.k.b.d_2();
        k_2 keyboard = new k_2();
        e_2 hand = new e_2();

        // Every item created above is registered here; the editor receives the toolbar only after
        // all of them are added.
        this.toolbar.a(image);
        this.toolbar.a(font_size);
        this.toolbar.a(weight);
        this.toolbar.a(italic);
        this.toolbar.a(keyboard);
        this.toolbar.a(head);
        this.toolbar.a(unorder);
        this.toolbar.a(order);
        this.toolbar.a(left);
        this.toolbar.a(center);
        this.toolbar.a(right);
        this.toolbar.a(sub);
        this.toolbar.a(line);
        this.toolbar.a(delLine);
        this.toolbar.a(back);
        this.toolbar.a(cancel);
        this.toolbar.a(submit);
        this.toolbar.a(header);
        this.toolbar.a(hand);

        this.mEditText.setToolbar(this.toolbar);
        this.mEditText.setImageStrategy(this.imageStrategy);

        ImageView toolbar_scroll_button = (ImageView) findViewById(R.id.iv_scroll_to_bottom);
        // Reads the same toolbar field through the static accessor; the scroll listener is
        // attached only when it is the library's default toolbar.
        d_2 toolbar = get(AreToolBarActivity.this);
        if (toolbar instanceof ARE_ToolbarDefault) {
            ARE_ToolbarDefault areToolbarDefault = (ARE_ToolbarDefault) toolbar;
            areToolbarDefault.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(this,toolbar_scroll_button));
        }
        toolbar_scroll_button.setOnClickListener(new ToolbarScrollButtonListener(this));
        // -1 marks a missing type extra.
        noteType = this.getIntent().getIntExtra("type",-1);
        if(noteType != -1){
            if(noteType == 0){
                //创建笔记
            }else if(noteType == 1){
                //编辑笔记
                String note = getIntent().getStringExtra("data");
                try {
                    // The data extra is a JSON object; the title fills the title field and the
                    // content goes to the editor.
                    JSONObject noteJson = new JSONObject(note);
                    createNoteTitle.setText(noteJson.getString("title"));
                    mEditText.a(noteJson.getString("content"));
                    noteId = noteJson.getInt("");

                } catch (JSONException e) {
                    // A parse error is only logged; fields set before the failing lookup keep
                    // their values and noteId may stay 0.
                    e.printStackTrace();
                }
            }
        }else{
            // With no mode there is nothing to edit, so the activity closes and shows a toast.
            finish();
            Toasty.a(MyApplication.context,"").show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_are_edit_text, menu);
        return true;
    }

    /**
     * get and getToolbar both return the same toolbar field.
     */
    public static d_2 get(AreToolBarActivity activity){
        return activity.toolbar;
    }
    public static d_2 getToolbar(AreToolBarActivity activity) { return activity.toolbar; }

    public static boolean isUploading(AreToolBarActivity activity){
        return activity.uploading;
    }

    public static LoadingPopup getLoadingPopup(AreToolBarActivity activity){
        return activity.loadingPopup;
    }

    public static void triggerLoadingPopup(AreToolBarActivity activity){
        activity.showLoadingPopup();
    }

    public static String getUploadPath(AreToolBarActivity activity){
        return activity.uploadPath;
    }

    /**
     * Both setters return the value just assigned.
     */
    public static boolean setUploading(AreToolBarActivity activity, boolean value){
        return activity.uploading = value;
    }

    public static String setUploadPath(AreToolBarActivity activity, String value){
        return activity.uploadPath = value;
    }

    @OnClick({R.id.create_note_back, R.id.create_note_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_note_back:
                finish();
                break;
            case R.id.create_note_commit:
                String str;
                // Modes other than 0 and 1 send nothing.
                switch (noteType){
                    case 0:
                        String title = createNoteTitle.getText().toString();
                        str = mEditText.getHtml();
                        // Creation needs a non-empty title first, then content other than the
                        // empty HTML document, so an empty title is reported before empty content.
                        if(!title.isEmpty()){
                            if(!str.equals("<html><body></body></html>")) {
                                showLoadingPopup();
                                // Sends the title and HTML under contents; ToolBarSaveCallback
                                // receives the response.
                                OkGo.<String>post(MyApplication.baseUrl + MyApplication.addNotePath)
                                        .params("token", CommonUtils.getStringSetting(MyApplication.context, "token"))
                                        .params("userID", CommonUtils.getStringSetting(MyApplication.context, ""))
                                        .params("title", title)
                                        .params("contents",str)
                                        .execute(new ToolBarSaveCallback(this));
                            }else{
                                Toasty.a(MyApplication.context, "笔记内容不能为空").show();
                            }
                        }else{
                            Toasty.d(MyApplication.context, "标题内容不能为空！").show();
                        }
                        break;
                    case 1:
                        title = createNoteTitle.getText().toString();
                        str = mEditText.getHtml();
                        // Editing checks only the content, so the title may be empty; the HTML
                        // goes under content with the note id under noteID, and
                        // ToolBarSubmitCallback handles the reply.
                        if(!str.isEmpty() && !str.equals("<html><body></body></html>")){
                            showLoadingPopup();
                            OkGo.<String>post(MyApplication.baseUrl + MyApplication.updateNotePath)
                                    .params("token", CommonUtils.getStringSetting(MyApplication.context,"token"))
                                    .params("userID", CommonUtils.getStringSetting(MyApplication.context,""))
                                    .params("title", title)
                                    .params("content",str)
                                    .params("noteID",noteId)
                                    .execute(new ToolBarSubmitCallback(this));
                           }else{
                            Toasty.a(MyApplication.context, "笔记内容不能为空").show();
                        }
                        break;
                    }
                break;
        }
    }
}
