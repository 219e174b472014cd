/*
 * Handles both outcomes of the step that owns the SMS flag on FileBackUpActivity. Each method
 * clears that flag and then passes the nine other category flags, including the contact flag, to
 * invokeHasAnyChecked. The upload summary for path is requested only when that check returns
 * false. Method a first hands response.b to a static helper; otherwise the two methods match.
 */
package app.cloud.listener;

import com.lorrinor.file.CloudDisk.Activity.FileBackUpActivity;

import e.q.a.c.e_2;
import e.q.a.g.a_2;

public class FileBackUpRetryCallback extends e_2 {
    public final FileBackUpActivity activity;
    /**
     * Passed through unchanged to invokeUploadSummary.
     */
    public final String path;

    public FileBackUpRetryCallback(FileBackUpActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void a(a_2<String> response) {
        // Only a does this; the rest of the method is the same as b.
        e.q.a.i.a_2.a(response.b);
        // The SMS flag is not part of the check below, so clearing it matters for later checks,
        // such as the one in FileBackUpCheckCallback, rather than this one.
        FileBackUpActivity.setSmsChecked(activity, false);
        // Unlike FileBackUpCheckCallback, this list includes the contact flag and leaves out the
        // SMS flag.
        if (!FileBackUpActivity.invokeHasAnyChecked(activity,
                FileBackUpActivity.getPicChecked(activity), FileBackUpActivity.getVideoChecked(activity), FileBackUpActivity.getContactChecked(activity),
                FileBackUpActivity.getZipChecked(activity), FileBackUpActivity.getApkChecked(activity), FileBackUpActivity.getDocChecked(activity),
                FileBackUpActivity.getPptChecked(activity), FileBackUpActivity.getXlsxChecked(activity), FileBackUpActivity.getTxtChecked(activity))) {
            FileBackUpActivity.invokeUploadSummary(activity, path);
        }
    }

    @Override
    public void b(a_2<String> response) {
        // Same flag update as in a, without passing the response anywhere.
        FileBackUpActivity.setSmsChecked(activity, false);
        if (!FileBackUpActivity.invokeHasAnyChecked(activity,
                FileBackUpActivity.getPicChecked(activity), FileBackUpActivity.getVideoChecked(activity), FileBackUpActivity.getContactChecked(activity),
                FileBackUpActivity.getZipChecked(activity), FileBackUpActivity.getApkChecked(activity), FileBackUpActivity.getDocChecked(activity),
                FileBackUpActivity.getPptChecked(activity), FileBackUpActivity.getXlsxChecked(activity), FileBackUpActivity.getTxtChecked(activity))) {
            FileBackUpActivity.invokeUploadSummary(activity, path);
        }
    }
}
