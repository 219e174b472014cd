/*
 * An editor for creating a note (type 0) or editing one (type 1), chosen by the intent's "type"
 * extra. For type 1 the fields are filled from a JSON "data" extra. On commit, the title and
 * content are posted to the server with the stored token and user id, and a loading popup is
 * shown. A picked gallery image is compressed and handed to ImageResultListener. Callback classes
 * reach this activity's views, handler and popup through the public static accessors and
 * uploadImage.
 */
package com.lorrinor.file.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;
import com.lorrinor.file.utils.RichEditText;

import app.cloud.popup.LoadingPopup;
import app.listeners.CreateNoteSaveCallback;
import app.listeners.CreateNoteSubmitCallback;
import app.listeners.ImageResultListener;
import app.listeners.NoteImageUploadCallback;
import app.util.CommonUtils;

import app.image.compress.AppContext;
import app.image.compress.AppContext.CompressConfig;
import app.image.compress.task.CompressTask;
import app.statusbar.core.StatusBarHelper;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateNoteActivity extends AppCompatActivity {
    @BindView(R.id.create_note_content)
    public RichEditText createNoteContent;
    /**
     * Bound to the main looper, so work posted here from network or compression callbacks runs on
     * the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.create_note_title)
    public EditText createNoteTitle;
    /**
     * Null until the first commit; each showPopup call replaces it with a new instance.
     */
    public LoadingPopup popup;
    /**
     * -1 means the extra was missing, and onCreate then finishes the screen.
     */
    public int noteType;
    /**
     * Set only when type 1 parsing reaches "id"; otherwise it stays 0.
     */
    public int noteId;

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1001 is the one onActivityResult checks for.
        startActivityForResult(intent, 1001);
    }


    public final void showPopup() {
        popup = new LoadingPopup(this);
        // A fresh copy of the layout is inflated only to act as the anchor view; CENTER with 0, 0
        // offsets centres the popup.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_create_note, null);
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                Uri source = data.getData();
                // Compress the picked image
                CompressConfig compressConfig = new CompressConfig();
                CompressTask compressTask = AppContext.
                        getInstance().
                        source(source).
                        createTask();
                compressTask.setConfig(compressConfig);
                compressTask.compress(new ImageResultListener(CreateNoteActivity.this));
            } else {
                Toasty.a(MyApplication.context, "获取图片失败").show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_note);
        ButterKnife.bind(this);
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true);
        statusBarHelper.apply();
        // The -1 default separates a missing extra from the valid types 0 and 1.
        noteType = getIntent().getIntExtra("type", -1);
        if (noteType != -1) {
            switch (noteType) {
                case 0:
                    break;
                case 1:
                    // Expects keys "title", "content" and "id". If a key is missing, the fields
                    // set before it stay set. For example, without "id" the title and content are
                    // filled but noteId stays 0.
                    String data = getIntent().getStringExtra("data");
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        createNoteTitle.setText(jsonObject.getString("title"));
                        createNoteContent.setRichText(jsonObject.getString("content"));
                        noteId = jsonObject.getInt("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            // finish does not return early, so the toast and initImageLoader below still run.
            finish();
            Toasty.a(MyApplication.context, "数据异常请稍后再试").show();
        }
        initImageLoader(this);
    }

    @OnClick({R.id.create_note_back, R.id.create_note_commit, R.id.add_pic_btn})
    public void onViewClicked(View view) {
        String title;
        String content;
        switch (view.getId()) {
            case R.id.create_note_back:
                finish();
                break;
            case R.id.create_note_commit:
                // Any noteType other than 0 or 1 makes commit do nothing.
                switch (noteType) {
                    case 0:
                        title = createNoteTitle.getText().toString();
                        content = createNoteContent.getText().toString();
                        // Only the content must be non-empty; an empty title is sent as is.
                        if (!content.isEmpty()) {
                            showPopup();
                            String url = MyApplication.MAIN_URL + MyApplication.SUBMIT_NOTE_URL;
                            // A new note goes to SUBMIT_NOTE_URL, and its body is sent under the
                            // key "contents".
                            OkGo.<String>post(url).params("token", CommonUtils.getStringSetting(MyApplication.context, "token")).params("userID", CommonUtils.getStringSetting(MyApplication.context, "id")).params("title", title).
                                    params("contents", content).
                                    execute(new CreateNoteSubmitCallback(this));
                        } else {
                            Toasty.a(MyApplication.context, "笔记内容不能为空").show();
                        }
                        break;
                    case 1:
                        title = createNoteTitle.getText().toString();
                        content = createNoteContent.getText().toString();
                        if (!content.isEmpty()) {
                            showPopup();
                            String url = MyApplication.MAIN_URL + MyApplication.SAVE_NOTE_URL;
                            // An edit goes to SAVE_NOTE_URL, with the body under "content" and
                            // noteId under "noteID" to name the note being changed.
                            OkGo.<String>post(url).
                                    params("token", CommonUtils.getStringSetting(MyApplication.context, "token")).
                                    params("userID", CommonUtils.getStringSetting(MyApplication.context, "id")).
                                    params("title", title).
                                    params("content", content).
                                    params("noteID", noteId).
                                    execute(new CreateNoteSaveCallback(this));
                        } else {
                            Toasty.a(MyApplication.context, "笔记内容不能为空").show();
                        }
                        break;
                }
                break;
            case R.id.add_pic_btn:
                pickImage();
                break;
            default:
                break;
        }
    }

    /**
     * Static entry point to the instance method uploadImage.
     */
    public static void uploadImageForActivity(CreateNoteActivity activity, Bitmap content, String imgUrl) {
        activity.uploadImage(content, imgUrl);
    }

    /**
     * Returns the rich content editor view.
     */
    public static RichEditText getTitleView(CreateNoteActivity activity) {
        return activity.createNoteContent;
    }

    public static Handler getHandler(CreateNoteActivity activity) {
        return activity.handler;
    }

    public static LoadingPopup getPopup(CreateNoteActivity activity) {
        return activity.popup;
    }

    /**
     * Posts the file at picUrl as a "file" parameter along with the token and user id. The bitmap
     * is kept for NoteImageUploadCallback. Any exception is printed and dropped, so a failed
     * upload ends silently here.
     */
    public final void uploadImage(final Bitmap bitmap, String picUrl) {
        try {
            File image = new File(picUrl);
            String url = MyApplication.MAIN_URL + MyApplication.UPLOAD_NOTEIMAGE_URL;
            OkGo.<String>post(url).params("token", CommonUtils.getStringSetting(MyApplication.context, "token")).
                    params("userID", CommonUtils.getStringSetting(MyApplication.context, "id")).
                    params("file", image).execute(new NoteImageUploadCallback(CreateNoteActivity.this, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
        builder.threadPriority(3);
        builder.denyCacheImageMultipleSizesInMemory();
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes of disk cache; file names are MD5 hashes of the
        // image keys.
        builder.diskCacheSize(50 * 1024 * 1024);
        // LIFO serves the newest request first, which favours images just scrolled into view.
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);
        builder.writeDebugLogs();
        ImageLoader.getInstance().init(builder.build());
    }
}
