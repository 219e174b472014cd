/*
 * Extends l, and only one override has a body. b(a_2) casts the task to d_2, reads the string from
 * e() and passes it as a url to PersonalColudFragment.callOpenFile for the fragment given at
 * construction. Every other override is empty.
 */
package app.cloud.file.listener;

import com.lorrinor.file.CloudDisk.ItemShowFragment.PersonalColudFragment;

import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.l;

public class PersonalCloudTaskListener extends l {
    public final PersonalColudFragment personalCloudFragment;

    public PersonalCloudTaskListener(PersonalColudFragment personalCloudFragment) {
        this.personalCloudFragment = personalCloudFragment;
    }

    @Override
    public void a(a_2 task, Throwable e, int iStart, int iEnd) {
    }

    @Override
    public void a(a_2 task, String planPath, boolean isChunkQueue, int iStart, int iEnd) {
    }

    @Override
    public void a(a_2 task, Throwable e) {
    }

    @Override
    public void b(a_2 task, int iStart, int iEnd) {
    }

    @Override
    public void a(a_2 task) {
    }

    @Override
    public void b(a_2 task) {
        // The cast throws ClassCastException if the task passed in is not a d_2.
        d_2 mTask = (d_2) task;

        final String url = mTask.e();

        PersonalColudFragment.callOpenFile(personalCloudFragment, url);
    }

    @Override
    public void c(a_2 task, int iStart, int iEnd) {
    }

    @Override
    public void a(a_2 task, int q, int w) {
    }

    @Override
    public void c(a_2 task) {
    }
}
