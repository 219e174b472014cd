/*
 * Extends l to report a download outcome by toast: a(a_2, Throwable) shows a retry message, and
 * b(a_2) shows a success message with the save location taken from field f after casting the task
 * to d_2. Every other override has an empty body, and the constructor does not keep its activity
 * argument.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.PDfFileListActivity;
import com.lorrinor.file.MyApplication;

import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.l;

import es.dmoral.toasty.Toasty;

public class PdfDownloadCallback extends l {

    public PdfDownloadCallback(PDfFileListActivity activity) {
    }

    @Override
    public void a(a_2 baseTask, Throwable e) {
        Toasty.c(MyApplication.context, "文件下载失败请重试").show();
    }

    @Override
    public void a(a_2 baseTask, int soFarBytes, int totalBytes) {

    }

    @Override
    public void b(a_2 baseTask) {
        // The cast throws ClassCastException if the task passed in is not a d_2.
        Toasty.c(MyApplication.context, new StringBuilder("下载成功(保存地址：").append(((d_2) baseTask).f).append(")").toString()).show();
    }

    @Override
    public void b(a_2 baseTask, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 baseTask, String etag, boolean fromBreak, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 baseTask, Throwable e, int soFarBytes, int totalBytes) {

    }

    @Override
    public void c(a_2 baseTask, int soFarBytes, int totalBytes) {

    }

    @Override
    public void c(a_2 baseTask) {

    }

    @Override
    public void a(a_2 baseTask) {

    }
}
