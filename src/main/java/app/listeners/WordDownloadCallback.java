/*
 * Subclasses l with one-letter overrides that each take a task of type a_2. Only two have bodies:
 * a(task, error) shows a download-failed toast, and b(task) shows a toast naming the stored text
 * as the save location and then finishes the activity. Every other override is empty.
 */
package app.listeners;

import com.lorrinor.file.Home.Activity.FileToWordActivity;
import com.lorrinor.file.MyApplication;

import e.p.a.a_2;
import e.p.a.l;

import es.dmoral.toasty.Toasty;

public class WordDownloadCallback extends l
{
    public final FileToWordActivity activity;
    public final String text;

    public WordDownloadCallback(FileToWordActivity activity, String text)
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void a(a_2 task, Throwable error)
    {
        Toasty.b(MyApplication.context, "文件下载失败").show();
    }

    @Override
    public void a(a_2 task, String value, boolean enabled, int current, int total)
    {
    }

    @Override
    public void a(a_2 task, Throwable error, int current, int total)
    {
    }

    @Override
    public void b(a_2 task)
    {
        // For example, a text of /sdcard/Doc/a.docx gives 文件下载成功(保存至：/sdcard/Doc/a.docx).
        Toasty.c(MyApplication.context, "文件下载成功(保存至：" + this.text + ")").show();
        // The toast uses the application context, so it can still be shown after the activity
        // finishes.
        this.activity.finish();
    }

    @Override
    public void a(a_2 task)
    {
    }

    @Override
    public void b(a_2 task, int current, int total)
    {
    }

    @Override
    public void c(a_2 task, int current, int total)
    {
    }

    @Override
    public void c(a_2 task)
    {
    }

    @Override
    public void a(a_2 task, int current, int total)
    {
    }
}
