/*
 * Of the callbacks this l subclass overrides, only b(task) acts. It casts the task to d_2 and
 * passes that object's f field, together with the activity, to
 * ShareCloudGroupDeleteFileActivity.openLocalFile. Every other override has an empty body, so
 * those calls return without any effect on the screen.
 */
package app.user.listener;

import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;

import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.l;

public class ShareCloudGroupDeleteFileListener extends l {

    public final ShareCloudGroupDeleteFileActivity activity;

    public ShareCloudGroupDeleteFileListener(ShareCloudGroupDeleteFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 task) {

    }

    @Override
    public void a(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 task, String etag, boolean fromBeginning, int soFarBytes, int totalBytes) {

    }

    @Override
    public void b(a_2 task) {
        // The cast requires that every task reaching this method is a d_2; any other a_2
        // implementation would throw ClassCastException here.
        ShareCloudGroupDeleteFileActivity.openLocalFile(this.activity, ((d_2) task).f);
    }

    @Override
    public void a(a_2 task, Throwable ex, int retryingTimes, int soFarBytes) {

    }

    @Override
    public void b(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void a(a_2 task, Throwable e) {

    }

    @Override
    public void c(a_2 task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void c(a_2 task) {

    }

}
