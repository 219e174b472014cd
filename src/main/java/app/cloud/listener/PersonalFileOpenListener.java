/*
 * Opens a file in PersonalCloudSonFolderActivity when a task event arrives through b(task). Every
 * other override is empty, so the other events have no effect.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.PersonalCloudSonFolderActivity;

import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.l;

import java.io.File;

/**
 * Opens a downloaded file once its download has completed.
 */
public class PersonalFileOpenListener extends l {
    /**
     * Kept so that b(task) can call callOpenFile on the activity.
     */
    public final PersonalCloudSonFolderActivity activity;

    public PersonalFileOpenListener(PersonalCloudSonFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 task) {
    }

    @Override
    public void b(a_2 task) {
        // Assumes that every task passed to this listener is a d_2; any other type throws
        // ClassCastException.
        d_2 downloadTask= (d_2) task;
        // e() is used as a file path, both for the existence check and for opening.
        File file = new File(downloadTask.e());
        // If nothing exists at that path, the method returns silently without showing a message.
        if(file.exists()){
            PersonalCloudSonFolderActivity.callOpenFile(activity, downloadTask.e());
        }
    }

    @Override
    public void c(a_2 task) {
    }

    @Override
    public void b(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void c(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void a(a_2 task, String etag, boolean fromBreakpoint, int soFarBytes, int totalBytes) {
    }

    @Override
    public void a(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void a(a_2 task, Throwable ex) {
    }

    @Override
    public void a(a_2 task, Throwable throwable, int retryingTimes, int soFarBytes) {
    }
}
