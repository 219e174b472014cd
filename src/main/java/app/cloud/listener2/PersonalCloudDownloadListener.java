/*
 * Extends e.p.a.l and overrides its callbacks. Every override is an empty body except b with a
 * single sender argument. That one casts the sender to e.p.a.d_2 and passes the value of its e()
 * to the fragment's static openFileAt.
 */
package app.cloud.listener2;

import com.lorrinor.file.User.Fragment.PersonalColudRecycleFragment;

public class PersonalCloudDownloadListener extends e.p.a.l {

    public final PersonalColudRecycleFragment fragment;

    public PersonalCloudDownloadListener(PersonalColudRecycleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e.p.a.a_2 v) {
        // do nothing
    }

    @Override
    public void a(e.p.a.a_2 task,
            Throwable ex) {
        // do nothing
    }

    @Override
    public void a(e.p.a.a_2 sender,
            int current,
            int total) {
        // do nothing
    }

    @Override
    public void b(e.p.a.a_2 sender,
            int current,
            int total) {
        // do nothing
    }

    @Override
    public void a(e.p.a.a_2 sender,
            String taskName,
            boolean removed,
            int taskCount,
            int completeCount) {
        // do nothing
    }

    @Override
    public void b(e.p.a.a_2 sender) {
        // The cast requires every sender given to b to be an e.p.a.d_2. Any other e.p.a.a_2
        // instance throws ClassCastException here.
        PersonalColudRecycleFragment.openFileAt(this.fragment,
                ((e.p.a.d_2) sender).e());
    }

    @Override
    public void c(e.p.a.a_2 sender,
            int count2,
            int count1) {
        // do nothing
    }

    @Override
    public void a(e.p.a.a_2 sender,
            Throwable ex,
            int toatl,
            int count) {
        // do nothing
    }

    @Override
    public void c(e.p.a.a_2 sender) {
        // do nothing
    }

}
