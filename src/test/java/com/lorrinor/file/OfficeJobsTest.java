package com.lorrinor.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.lorrinor.file.Home.Activity.AreToolBarActivity;
import com.lorrinor.file.Home.Activity.BaiDuVoiceActivity;
import com.lorrinor.file.Home.Activity.NoteActivity;
import com.lorrinor.file.Home.Activity.NoteDetailActivity;
import com.lorrinor.file.Home.Activity.EditScannerContentActivity;
import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.Home.Activity.PictrueRectifyActivity;
import com.lorrinor.file.Home.Activity.SelectCloudWordFileActivity;
import com.lorrinor.file.Home.Activity.WebViewActivity;
import com.lorrinor.file.Home.Activity.PDfFileListActivity;
import com.lorrinor.file.Home.Activity.SelectLocaWordFileActivity;
import com.lorrinor.file.Home.Activity.WordToPDFActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.CRC32;

import server.Pdf;
import server.Png;

import server.Store;

/** Office tools and notes: Word to PDF, the PDF and TXT lists, scan and OCR, speech to text, picture rectify, web print, notes. */
public class OfficeJobsTest extends AppTestBase {

    /** Taps the row of a list that shows this text in the view with this id. */
    static void tapRow(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void convertWordToPdf() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Store.User user = signIn();
        File folder = new File(Environment.getExternalStorageDirectory(), "文档");
        folder.mkdirs();
        Files.write(new File(folder, "周报.docx").toPath(), "本周完成了备份功能".getBytes(StandardCharsets.UTF_8));
        WordToPDFActivity screen = Robolectric.buildActivity(WordToPDFActivity.class).setup().get();
        screen.findViewById(R.id.file_transformation_locaSele).performClick();
        SelectLocaWordFileActivity picker = Robolectric.buildActivity(SelectLocaWordFileActivity.class, nextStarted()).setup().get();
        tapRow(picker.localWordFileRv, R.id.local_word_file_name, "文档");
        tapRow(picker.localWordFileRv, R.id.local_word_file_name, "周报.docx");
        assertTrue(picker.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("周报.docx", screen.fileTransformationFilenameTv.getText().toString());

        screen.findViewById(R.id.file_transformation_filename_btn).performClick();
        waitFor(() -> !server.store.docs.isEmpty());
        waitFor(() -> screen.fileTransformationFilenameTv.getVisibility() == View.GONE);
        assertEquals("文件转换成功请在列表中查看", toast());
        Store.Doc pdf = server.store.docs.values().iterator().next();
        assertEquals("周报.pdf", pdf.name);
        assertEquals(user.id, pdf.userId);
        assertTrue(new String(server.store.files.get(pdf.path), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void convertAWordFileOfThePersonalCloud() {
        Store.User user = signIn();
        server.store.files.put("disk/1/方案.docx", "第一章 目标".getBytes(StandardCharsets.UTF_8));
        Store.Node word = server.store.addNode(user.id, 0, 0, false, "方案.docx", "disk/1/方案.docx");
        server.store.addNode(user.id, 0, 0, false, "照片.jpg", "disk/1/照片.jpg");
        WordToPDFActivity screen = Robolectric.buildActivity(WordToPDFActivity.class).setup().get();
        screen.findViewById(R.id.file_transformation_percloudSele).performClick();
        SelectCloudWordFileActivity picker = Robolectric.buildActivity(SelectCloudWordFileActivity.class, nextStarted()).setup().get();
        waitFor(() -> picker.cloudWordFileRv.getAdapter() != null && picker.cloudWordFileRv.getVisibility() == View.VISIBLE);
        assertEquals(1, picker.cloudWordFileRv.getAdapter().getItemCount());
        tapRow(picker.cloudWordFileRv, R.id.word_name, "方案.docx");
        assertTrue(picker.isFinishing());
        assertEquals(String.valueOf(word.id), screen.fileId);

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.file_transformation_filename_btn).performClick();
        waitFor(() -> "文件转换成功请在列表中查看".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("方案.pdf", server.store.docs.values().iterator().next().name);
    }

    @Test
    public void listDownloadAndDeletePdfs() throws Exception {
        Store.User user = signIn();
        Store.Doc pdf = doc(user, 1, "合同.pdf", "%PDF-1.4 合同");
        doc(user, 2, "会议.txt", "会议记录");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDfFileListActivity.class).putExtra("type", 1);
        PDfFileListActivity list = Robolectric.buildActivity(PDfFileListActivity.class, intent).setup().get();
        waitFor(() -> list.pdfFileRv.getAdapter() != null && list.pdfFileRv.getVisibility() == View.VISIBLE);
        assertEquals(1, list.pdfFileRv.getAdapter().getItemCount());

        row(list.pdfFileRv, 0).performClick();
        list.popup.getContentView().findViewById(R.id.pop_second_first).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "朵云恢复/pdf/合同.pdf");
        waitFor(saved::exists);
        assertArrayEquals(server.store.files.get(pdf.path), Files.readAllBytes(saved.toPath()));

        row(list.pdfFileRv, 0).performClick();
        list.popup.getContentView().findViewById(R.id.pop_second_second).performClick();
        waitFor(() -> list.pdfFileError.getVisibility() == View.VISIBLE);
        assertEquals(1, server.store.docs.size());
    }

    /** A converted PDF (type 1) or a saved transcript (type 2) already in the user's lists. */
    private Store.Doc doc(Store.User user, int type, String name, String content) {
        Store.Doc doc = new Store.Doc();
        doc.id = server.store.newId();
        doc.userId = user.id;
        doc.type = type;
        doc.name = name;
        doc.path = (type == 1 ? "pdf/" : "txt/") + user.id + "/" + name;
        server.store.docs.put(doc.id, doc);
        server.store.files.put(doc.path, content.getBytes(StandardCharsets.UTF_8));
        return doc;
    }

    private BaiDuVoiceActivity voiceScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        return Robolectric.buildActivity(BaiDuVoiceActivity.class).setup().get();
    }

    @Test
    public void recordSpeechAndEditTheText() {
        BaiDuVoiceActivity screen = voiceScreen();
        screen.voiceToTxtResultEt.setText("上一次的文字");
        screen.voiceToTxtStartBtn.performClick();
        assertEquals(View.VISIBLE, screen.voiceToTxtStopBtn.getVisibility());
        assertEquals(View.GONE, screen.voiceToTxtStartBtn.getVisibility());
        waitFor(() -> screen.voiceToTxtResultEt.getText().length() == 0);
        assertEquals(1, screen.recognizerClient.running.size());

        screen.voiceToTxtStopBtn.performClick();
        waitFor(() -> screen.recognizerClient.running.isEmpty());
        assertEquals(View.VISIBLE, screen.voiceToTxtUpdateBtn.getVisibility());
        assertTrue(screen.voiceToTxtResultEt.isEnabled());
    }

    @Test
    public void saveTranscriptAsTxtToTheCloud() throws Exception {
        Store.User user = signIn();
        BaiDuVoiceActivity screen = voiceScreen();
        screen.voiceToTxtResultEt.setText("明天九点开会");
        screen.voiceToTxtUpdateBtn.performClick();
        screen.voicePopup.getContentView().findViewById(R.id.window_fourth_delete).performClick();
        screen.recordPopup.getContentView().findViewById(R.id.window_input_confirm).performClick();
        assertEquals("文件名不能为空", toast());
        screen.recordPopup.inputField.setText("会议");
        screen.recordPopup.getContentView().findViewById(R.id.window_input_confirm).performClick();
        waitFor(() -> "上传文件成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Doc txt = server.store.docs.values().iterator().next();
        assertEquals(2, txt.type);
        assertEquals("会议.txt", txt.name);
        waitFor(() -> server.store.files.containsKey(txt.path));
        assertEquals("明天九点开会", new String(server.store.files.get(txt.path), StandardCharsets.UTF_8));
        assertEquals("", screen.voiceToTxtResultEt.getText().toString());

        screen.voiceToTxtResultEt.setText("另一段");
        screen.voiceToTxtUpdateBtn.performClick();
        screen.voicePopup.getContentView().findViewById(R.id.window_fourth_delete).performClick();
        screen.recordPopup.inputField.setText("会议");
        screen.recordPopup.getContentView().findViewById(R.id.window_input_confirm).performClick();
        waitFor(() -> "文件名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.docs.size());

        screen.findViewById(R.id.voice_to_txt_file_list).performClick();
        PDfFileListActivity list = Robolectric.buildActivity(PDfFileListActivity.class, nextStarted()).setup().get();
        waitFor(() -> list.pdfFileRv.getAdapter() != null && list.pdfFileRv.getVisibility() == View.VISIBLE);
        assertEquals("TXT文件", list.pdfFileListTitle.getText().toString());
        assertEquals(1, list.pdfFileRv.getAdapter().getItemCount());
    }

    /** A photographed page: a PNG whose text chunk carries the lines printed on it. */
    static File page(String name, String text) throws Exception {
        byte[] png = Png.solid(200, 100, 0xEEEEEE);
        byte[] data = ("Comment\0" + text).getBytes(StandardCharsets.UTF_8);
        ByteBuffer chunk = ByteBuffer.allocate(12 + data.length).putInt(data.length).put("tEXt".getBytes(StandardCharsets.ISO_8859_1)).put(data);
        CRC32 crc = new CRC32();
        crc.update(chunk.array(), 4, 4 + data.length);
        chunk.putInt((int) crc.getValue());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ByteBuffer out = ByteBuffer.allocate(png.length + chunk.capacity()).put(png, 0, 33).put(chunk.array()).put(png, 33, png.length - 33);
        Files.write(file.toPath(), out.array());
        return file;
    }

    @Test
    public void scanADocumentToTextAndWord() throws Exception {
        Store.User user = signIn();
        File photo = page("1700000000000.png", "会议纪要\n下周一上线");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileToWordActivity.class)
                .putExtra("path", photo.getPath()).putExtra("type", 1);
        FileToWordActivity screen = Robolectric.buildActivity(FileToWordActivity.class, intent).setup().get();
        waitFor(() -> screen.fileScannerWordResultRl.getVisibility() == View.VISIBLE);
        assertEquals("会议纪要\n下周一上线\n", screen.fileScannerWordResultEt.getText().toString());

        screen.findViewById(R.id.file_scanner_word_edit_btn).performClick();
        EditScannerContentActivity editor = Robolectric.buildActivity(EditScannerContentActivity.class, nextStarted()).setup().get();
        editor.fileEditScannerContentEt.setText("会议纪要\n下周二上线");
        editor.findViewById(R.id.file_edit_scanner_btn).performClick();
        assertTrue(editor.isFinishing());
        assertEquals("会议纪要\n下周二上线", screen.fileScannerWordResultEt.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.file_scanner_word_export_btn).performClick();
        waitFor(() -> screen.savePopup != null && screen.savePopup.isShowing());
        screen.savePopup.contentView.findViewById(R.id.pop_second_second).performClick();
        waitFor(() -> "文件已上传至文档".equals(ShadowToast.getTextOfLatestToast()));
        Store.Node word = server.store.nodes.values().iterator().next();
        assertEquals(user.id, word.userId);
        assertEquals("识别结果.docx", word.name);
        assertEquals(java.util.List.of("会议纪要", "下周二上线"), Pdf.wordText(server.store.files.get(word.path)));
    }

    @Test
    public void aPhotoTranslationNeedsTwoDifferentLanguages() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileToWordActivity.class)
                .putExtra("path", page("1700000000001.png", "Hello").getPath()).putExtra("type", 2);
        FileToWordActivity screen = Robolectric.buildActivity(FileToWordActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, screen.fileScannerTranslateLayoutLl.getVisibility());
        screen.findViewById(R.id.file_scanner_translate_target_tv).performClick();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView languages = picker.getListView();
        languages.performItemClick(languages.getAdapter().getView(1, null, languages), 1, 1);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("英语", screen.fileScannerTranslateTargetTv.getText().toString());
        screen.findViewById(R.id.file_scanner_translate_btn).performClick();
        assertEquals("源语言与目标语言不能相同", toast());
        assertNull(screen.ocrClient);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rectifyAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        File photo = page("photo.png", "");
        PictrueRectifyActivity screen = Robolectric.buildActivity(PictrueRectifyActivity.class).setup().get();
        screen.findViewById(R.id.pic_chooseimg_btn).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> screen.picCommitRectifyLl.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.pic_commit_rectify_btn).performClick();
        waitFor(() -> screen.picRectifyBackLl.getVisibility() == View.VISIBLE);
        assertTrue(server.store.files.containsKey("image/" + screen.imageName));
    }

    private Store.Note note(Store.User user, String title, String content) {
        Store.Note note = new Store.Note();
        note.id = server.store.newId();
        note.userId = user.id;
        note.title = title;
        note.content = content;
        server.store.notes.put(note.id, note);
        return note;
    }

    @Test
    public void listViewAndDeleteNotes() {
        Store.User user = signIn();
        note(user, "购物清单", "<p>牛奶<br>面包</p>");
        Store.Note trip = note(user, "出差", "<p>周三去上海</p>");
        note(server.store.addUser("other", "x", "13911111111"), "别人的", "<p>不可见</p>");
        NoteActivity list = Robolectric.buildActivity(NoteActivity.class).setup().get();
        waitFor(() -> list.noteFileRv.getAdapter() != null);
        assertEquals(2, list.noteFileRv.getAdapter().getItemCount());
        View row = row(list.noteFileRv, 1);
        assertEquals("周三去上海", ((TextView) row.findViewById(R.id.item_note_content)).getText().toString());
        row.performClick();

        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, nextStarted()).setup().get();
        waitFor(() -> detail.noteJson != null);
        assertEquals("出差", detail.noteDetailTitle.getText().toString());
        assertEquals("周三去上海", detail.areTextView.getText().toString().trim());
        detail.findViewById(R.id.note_detail_update).performClick();
        detail.sharePopup.contentView.findViewById(R.id.pop_second_second).performClick();
        waitFor(detail::isFinishing);
        assertFalse(server.store.notes.containsKey(trip.id));
        assertEquals(2, server.store.notes.size());
    }

    @Test
    public void writeAndEditARichTextNote() throws Exception {
        Store.User user = signIn();
        NoteActivity list = Robolectric.buildActivity(NoteActivity.class).setup().get();
        waitFor(() -> list.noteErrorLl.getVisibility() == View.VISIBLE);
        list.findViewById(R.id.note_add).performClick();
        AreToolBarActivity editor = Robolectric.buildActivity(AreToolBarActivity.class, nextStarted()).setup().get();
        editor.mEditText.setText("记得带伞");
        editor.mEditText.setSelection(editor.mEditText.length());
        // A picked picture is uploaded, recorded as a note file, and shown from the file host.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "伞.png");
        Files.write(picture.toPath(), Png.solid(8, 8, 0x3366AA));
        editor.onActivityResult(e.f.a.k.b.g_2.REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> !editor.loadingPopup.isShowing());
        String stored = server.store.noteFiles.get(user.id).getJSONObject(0).getString("filePath");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.store.files.get(stored));
        editor.findViewById(R.id.create_note_commit).performClick();
        assertEquals("标题内容不能为空！", toast());
        editor.createNoteTitle.setText("提醒");
        editor.findViewById(R.id.create_note_commit).performClick();
        waitFor(editor::isFinishing);
        Store.Note note = server.store.notes.values().iterator().next();
        assertEquals("提醒", note.title);
        assertEquals(user.id, note.userId);
        assertTrue(android.text.Html.fromHtml(note.content, 0).toString().contains("记得带伞"));
        assertTrue(note.content.contains(MyApplication.fileBaseUrl + stored));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class).putExtra("id", note.id);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, open).setup().get();
        waitFor(() -> detail.noteJson != null);
        detail.findViewById(R.id.note_detail_update).performClick();
        detail.sharePopup.contentView.findViewById(R.id.pop_second_first).performClick();
        AreToolBarActivity edit = Robolectric.buildActivity(AreToolBarActivity.class, nextStarted()).setup().get();
        assertEquals("提醒", edit.createNoteTitle.getText().toString());
        assertTrue(edit.mEditText.getText().toString().startsWith("记得带伞\uFFFC"));
        edit.mEditText.setText("记得带伞和钥匙");
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.create_note_commit).performClick();
        waitFor(edit::isFinishing);
        assertEquals(1, server.store.notes.size());
        assertTrue(android.text.Html.fromHtml(note.content, 0).toString().contains("记得带伞和钥匙"));

        // A picture handed over by a provider that names no file path ends the wait, and puts no
        // broken picture into the note.
        AreToolBarActivity other = Robolectric.buildActivity(AreToolBarActivity.class, new Intent()).setup().get();
        Uri shared = androidx.core.content.FileProvider.getUriForFile(other, "com.lorrinor.file.fileprovider", picture);
        other.onActivityResult(e.f.a.k.b.g_2.REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(shared));
        waitFor(() -> !other.loadingPopup.isShowing());
        assertEquals("", other.mEditText.getText().toString());
    }

    @Test
    public void openCloudPrinting() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("httpPath", MyApplication.cloudPrintUrl).putExtra("title", "云冲印");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("云冲印", screen.webViewTitleTv.getText().toString());
        android.webkit.WebView page = (android.webkit.WebView) screen.webView.getView();
        assertEquals(MyApplication.cloudPrintUrl, shadowOf(page).getLastLoadedUrl());

        WebViewActivity empty = Robolectric.buildActivity(WebViewActivity.class, new Intent(intent).putExtra("httpPath", "")).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("数据异常请稍后再试", toast());
    }

    @Test
    public void translateAPhoto() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileToWordActivity.class)
                .putExtra("path", page("1700000000002.png", "Hello\nworld").getPath()).putExtra("type", 2);
        FileToWordActivity screen = Robolectric.buildActivity(FileToWordActivity.class, intent).setup().get();
        assertEquals("英语", screen.fileScannerTranslateYuanTv.getText().toString());
        screen.findViewById(R.id.file_scanner_translate_btn).performClick();
        waitFor(() -> screen.fileScannerWordResultRl.getVisibility() == View.VISIBLE);
        // The stand-in service recognises the text and, having no translator, gives it back as the translation.
        assertEquals("识别原文：Hello\nworld\n\n\n翻译结果：Hello\nworld", screen.fileScannerWordResultEt.getText().toString());
        assertEquals(View.GONE, screen.fileScannerTranslateLayoutLl.getVisibility());
        assertFalse(screen.loadingPopup.isShowing());

        // A file that is no picture: the service's error, and the screen stays on the language choice.
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        Files.write(broken.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        FileToWordActivity again = Robolectric.buildActivity(FileToWordActivity.class,
                new Intent(intent).putExtra("path", broken.getPath())).setup().get();
        again.findViewById(R.id.file_scanner_translate_btn).performClick();
        waitFor(() -> "翻译失败请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, again.fileScannerTranslateLayoutLl.getVisibility());
        waitFor(() -> server.answered.stream().filter("trans/sdk/picture"::equals).count() == 2);
    }
}
