package app.cloud.listener;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.lorrinor.file.CloudDisk.Activity.FileRestoreActivity;
import com.lorrinor.file.MyApplication;

import common.helper.ActivityHelper;
import e.p.a.a_2;
import e.p.a.d_2;
import e.p.a.e_2;
import e.p.a.l;

/**
 * Routes download events to the restore screen's per-category counters and progress bars. One
 * instance serves one category, fixed at construction.
 */
public class FileRestoreCallback extends l {

    public final FileRestoreActivity activity;
    public final int category;

    /**
     * category selects the row that events update: 0 pic, 1 video, 2 zip, 3 apk, 4 doc, 5 ppt, 6
     * xls, 7 txt. Any other value matches no case, so events pass the guard but change nothing.
     */
    public FileRestoreCallback(FileRestoreActivity activity,int category) {
        this.activity = activity;
        this.category = category;
    }

    /**
     * Byte counts are ignored here and in the other overloads that only run the guard. The bars
     * count whole files, not bytes, so partial progress never moves them.
     */
    @Override
    public void a(a_2 task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        // Events are dropped unless the task's listener is the activity's current one, compared by
        // reference. Tasks left over from a listener that has since been replaced cannot touch the
        // counters. The cast assumes every task is a d_2; any other type throws ClassCastException
        // here.
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
    }

    @Override
    public void b(a_2 task, int soFarBytes, int totalBytes) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
    }

    @Override
    public void c(final a_2 task, int soFarBytes, int totalBytes) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
    }

    @Override
    public void a(a_2 task) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
    }

    /**
     * Every file ends in exactly one of three outcomes: already present or restored (both here),
     * or failed (the two-argument a). Each outcome adds 1 to one counter and 1 to the category's
     * bar. This method sets text and visibility on views, so it must be called on the main thread.
     */
    @Override
    public void b(a_2 task) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;

        // Files that already existed are counted separately from restored ones
        if (((e_2) ((d_2) task).a).j){
            // The already-present branch advances the same bar as a restore. For example, 3
            // present files plus 7 restored files reach a total of 10 just as 10 restored files
            // would.
            switch (category) {
                case 0:
                    ActivityHelper.incrementCount(activity.picExistCount, 1, new StringBuilder(), "", activity.picExistCount);
                    ActivityHelper.incrementProgress(activity.picProgressbar, 1);
                    // The total is read again on every event rather than cached, so the finish
                    // point follows whatever the count view holds at that moment. The check uses
                    // >=, so a bar that has reached or passed the total counts as finished.
                    if (activity.picProgressbar.getProgress() >= ActivityHelper.readCount(activity.picAllFileCount)) {
                        activity.picRestoreResult.setVisibility(View.VISIBLE);
                        activity.picRestoreResult.setText("恢复成功");
                        // The selection flag is cleared and onCategoryFinished runs before the
                        // message is queued. sendMessage only enqueues, so the handler runs later
                        // and already sees this state.
                        FileRestoreActivity.setPicSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        // Every category fetches the same pending message and sets its what code
                        // immediately before sending it, because the handler acts on that code.
                        // Set what first and send second; reversing them would send the message
                        // without that code.
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 1:
                    ActivityHelper.incrementCount(activity.videoExistCount, 1, new StringBuilder(), "", activity.videoExistCount);
                    ActivityHelper.incrementProgress(activity.videoProgressbar, 1);
                    if (activity.videoProgressbar.getProgress() >= ActivityHelper.readCount(activity.videoAllFileCount)) {
                        activity.videoRestoreResult.setVisibility(View.VISIBLE);
                        activity.videoRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setVideoSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 2:
                    ActivityHelper.incrementCount(activity.zipExistCount, 1, new StringBuilder(), "", activity.zipExistCount);
                    ActivityHelper.incrementProgress(activity.zipProgressbar, 1);
                    if (activity.zipProgressbar.getProgress() >= ActivityHelper.readCount(activity.zipAllFileCount)) {
                        activity.zipRestoreResult.setVisibility(View.VISIBLE);
                        activity.zipRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setZipSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 3:
                    ActivityHelper.incrementCount(activity.apkExistCount, 1, new StringBuilder(), "", activity.apkExistCount);
                    ActivityHelper.incrementProgress(activity.apkProgressbar, 1);
                    if (activity.apkProgressbar.getProgress() >= ActivityHelper.readCount(activity.apkAllFileCount)) {
                        activity.apkRestoreResult.setVisibility(View.VISIBLE);
                        activity.apkRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setApkSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 4:
                    ActivityHelper.incrementCount(activity.docExistCount, 1, new StringBuilder(), "", activity.docExistCount);
                    ActivityHelper.incrementProgress(activity.docProgressbar, 1);
                    if (activity.docProgressbar.getProgress() >= ActivityHelper.readCount(activity.docAllFileCount)) {
                        activity.docRestoreResult.setVisibility(View.VISIBLE);
                        activity.docRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setDocSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 5:
                    ActivityHelper.incrementCount(activity.pptExistCount, 1, new StringBuilder(), "", activity.pptExistCount);
                    ActivityHelper.incrementProgress(activity.pptProgressbar, 1);
                    if (activity.pptProgressbar.getProgress() >= ActivityHelper.readCount(activity.pptAllFileCount)) {
                        activity.pptRestoreResult.setVisibility(View.VISIBLE);
                        activity.pptRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setPptSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 6:
                    ActivityHelper.incrementCount(activity.xlsExistCount, 1, new StringBuilder(), "", activity.xlsExistCount);
                    ActivityHelper.incrementProgress(activity.xlsProgressbar, 1);
                    if (activity.xlsProgressbar.getProgress() >= ActivityHelper.readCount(activity.xlsAllFileCount)) {
                        activity.xlsRestoreResult.setVisibility(View.VISIBLE);
                        activity.xlsRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setXlsSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 7:
                    ActivityHelper.incrementCount(activity.txtExistCount, 1, new StringBuilder(), "", activity.txtExistCount);
                    ActivityHelper.incrementProgress(activity.txtProgressbar, 1);
                    if (activity.txtProgressbar.getProgress() >= ActivityHelper.readCount(activity.txtAllFileCount)) {
                        activity.txtRestoreResult.setVisibility(View.VISIBLE);
                        activity.txtRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setTxtSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
            }
        }
        else {
            // Newly restored files take this branch. Only the pic and video cases go on to ask the
            // media scanner to index storage once their category finishes.
            switch (category) {
                case 0:
                    ActivityHelper.incrementCount(activity.picRestoreSuccCount, 1, new StringBuilder(), "", activity.picRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.picProgressbar, 1);
                    if (activity.picProgressbar.getProgress() >= ActivityHelper.readCount(activity.picAllFileCount)) {
                        activity.picRestoreResult.setVisibility(View.VISIBLE);
                        activity.picRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setPicSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                        // The path given to the scanner is the whole external storage root, not
                        // the individual restored files. Everything under it is offered for
                        // indexing, so the scan cost grows with the size of storage, not the size
                        // of this batch.
                        String[] list = {Environment.getExternalStorageDirectory().toString()};
                        // A null MIME type array lets the scanner infer each type from the file
                        // extension. The callback object receives this listener, so it can reach
                        // the activity when the scan completes.
                        MediaScannerConnection.scanFile(MyApplication.context, list, null,
                                new MediaScanNotifyListener(this));
                    }
                    break;
                case 1:
                    ActivityHelper.incrementCount(activity.videoRestoreSuccCount, 1, new StringBuilder(), "", activity.videoRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.videoProgressbar, 1);
                    if (activity.videoProgressbar.getProgress() >= ActivityHelper.readCount(activity.videoAllFileCount)) {
                        activity.videoRestoreResult.setVisibility(View.VISIBLE);
                        activity.videoRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setVideoSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                        String[] list = {Environment.getExternalStorageDirectory().toString()};
                        // Same scan as the pic case, but with a separate callback class. Any
                        // change to the scan request should be made in both places.
                        MediaScannerConnection.scanFile(MyApplication.context, list, null,
                                new MediaScanNotifyListenerAlt(this));
                    }
                    break;
                // Zip, apk, doc, ppt, xls and txt finish without a media scan.
                case 2:
                    ActivityHelper.incrementCount(activity.zipRestoreSuccCount, 1, new StringBuilder(), "", activity.zipRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.zipProgressbar, 1);
                    if (activity.zipProgressbar.getProgress() >= ActivityHelper.readCount(activity.zipAllFileCount)) {
                        activity.zipRestoreResult.setVisibility(View.VISIBLE);
                        activity.zipRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setZipSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 3:
                    ActivityHelper.incrementCount(activity.apkRestoreSuccCount, 1, new StringBuilder(), "", activity.apkRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.apkProgressbar, 1);
                    if (activity.apkProgressbar.getProgress() >= ActivityHelper.readCount(activity.apkAllFileCount)) {
                        activity.apkRestoreResult.setVisibility(View.VISIBLE);
                        activity.apkRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setApkSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 4:
                    ActivityHelper.incrementCount(activity.docRestoreSuccCount, 1, new StringBuilder(), "", activity.docRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.docProgressbar, 1);
                    if (activity.docProgressbar.getProgress() >= ActivityHelper.readCount(activity.docAllFileCount)) {
                        activity.docRestoreResult.setVisibility(View.VISIBLE);
                        activity.docRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setDocSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 5:
                    ActivityHelper.incrementCount(activity.pptRestoreSuccCount, 1, new StringBuilder(), "", activity.pptRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.pptProgressbar, 1);
                    if (activity.pptProgressbar.getProgress() >= ActivityHelper.readCount(activity.pptAllFileCount)) {
                        activity.pptRestoreResult.setVisibility(View.VISIBLE);
                        activity.pptRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setPptSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 6:
                    ActivityHelper.incrementCount(activity.xlsRestoreSuccCount, 1, new StringBuilder(), "", activity.xlsRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.xlsProgressbar, 1);
                    if (activity.xlsProgressbar.getProgress() >= ActivityHelper.readCount(activity.xlsAllFileCount)) {
                        activity.xlsRestoreResult.setVisibility(View.VISIBLE);
                        activity.xlsRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setXlsSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
                case 7:
                    ActivityHelper.incrementCount(activity.txtRestoreSuccCount, 1, new StringBuilder(), "", activity.txtRestoreSuccCount);
                    ActivityHelper.incrementProgress(activity.txtProgressbar, 1);
                    if (activity.txtProgressbar.getProgress() >= ActivityHelper.readCount(activity.txtAllFileCount)) {
                        activity.txtRestoreResult.setVisibility(View.VISIBLE);
                        activity.txtRestoreResult.setText("恢复成功");
                        FileRestoreActivity.setTxtSelected(activity, false);
                        ActivityHelper.onCategoryFinished(activity);
                        FileRestoreActivity.getPendingMessage(activity).what = 101;
                        FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                    }
                    break;
            }
        }
    }

    @Override
    public void c(a_2 task) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
    }

    /**
     * This overload changes no counter and does not move the bar. Only the two-argument a counts a
     * failure, so a call here does not bring a category closer to finishing.
     */
    @Override
    public void a(a_2 task, Throwable ex, int retryingTimes, int soFarBytes) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
    }

    @Override
    public void a(a_2 task, int soFarBytes, int totalBytes) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
    }

    /**
     * Failures are counted in their own error counter but advance the bar exactly like successes.
     * A failed file therefore cannot leave its category short of the total and stuck unfinished.
     */
    @Override
    public void a(a_2 task, Throwable ex) {
        if (((d_2) task).j != FileRestoreActivity.getDownloadListener(activity)) return;
        switch (category) {
            case 0:
                ActivityHelper.incrementCount(activity.picRestoreErrorCount, 1, new StringBuilder(), "", activity.picRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.picProgressbar, 1);
                if (activity.picProgressbar.getProgress() >= ActivityHelper.readCount(activity.picAllFileCount)) {
                    activity.picRestoreResult.setVisibility(View.VISIBLE);
                    activity.picRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setPicSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
            case 1:
                ActivityHelper.incrementCount(activity.videoRestoreErrorCount, 1, new StringBuilder(), "", activity.videoRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.videoProgressbar, 1);
                if (activity.videoProgressbar.getProgress() >= ActivityHelper.readCount(activity.videoAllFileCount)) {
                    activity.videoRestoreResult.setVisibility(View.VISIBLE);
                    activity.videoRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setVideoSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
            case 2:
                ActivityHelper.incrementCount(activity.zipRestoreErrorCount, 1, new StringBuilder(), "", activity.zipRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.zipProgressbar, 1);
                if (activity.zipProgressbar.getProgress() >= ActivityHelper.readCount(activity.zipAllFileCount)) {
                    activity.zipRestoreResult.setVisibility(View.VISIBLE);
                    activity.zipRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setZipSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
            case 3:
                ActivityHelper.incrementCount(activity.apkRestoreErrorCount, 1, new StringBuilder(), "", activity.apkRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.apkProgressbar, 1);
                if (activity.apkProgressbar.getProgress() >= ActivityHelper.readCount(activity.apkAllFileCount)) {
                    activity.apkRestoreResult.setVisibility(View.VISIBLE);
                    activity.apkRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setApkSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
            case 4:
                ActivityHelper.incrementCount(activity.docRestoreErrorCount, 1, new StringBuilder(), "", activity.docRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.docProgressbar, 1);
                if (activity.docProgressbar.getProgress() >= ActivityHelper.readCount(activity.docAllFileCount)) {
                    activity.docRestoreResult.setVisibility(View.VISIBLE);
                    activity.docRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setDocSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
            case 5:
                ActivityHelper.incrementCount(activity.pptRestoreErrorCount, 1, new StringBuilder(), "", activity.pptRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.pptProgressbar, 1);
                if (activity.pptProgressbar.getProgress() >= ActivityHelper.readCount(activity.pptAllFileCount)) {
                    activity.pptRestoreResult.setVisibility(View.VISIBLE);
                    activity.pptRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setPptSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
            case 6:
                ActivityHelper.incrementCount(activity.xlsRestoreErrorCount, 1, new StringBuilder(), "", activity.xlsRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.xlsProgressbar, 1);
                if (activity.xlsProgressbar.getProgress() >= ActivityHelper.readCount(activity.xlsAllFileCount)) {
                    activity.xlsRestoreResult.setVisibility(View.VISIBLE);
                    activity.xlsRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setXlsSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
            case 7:
                ActivityHelper.incrementCount(activity.txtRestoreErrorCount, 1, new StringBuilder(), "", activity.txtRestoreErrorCount);
                ActivityHelper.incrementProgress(activity.txtProgressbar, 1);
                if (activity.txtProgressbar.getProgress() >= ActivityHelper.readCount(activity.txtAllFileCount)) {
                    activity.txtRestoreResult.setVisibility(View.VISIBLE);
                    activity.txtRestoreResult.setText("恢复成功");
                    FileRestoreActivity.setTxtSelected(activity, false);
                    ActivityHelper.onCategoryFinished(activity);
                    FileRestoreActivity.getPendingMessage(activity).what = 101;
                    FileRestoreActivity.getHandler(activity).sendMessage(FileRestoreActivity.getPendingMessage(activity));
                }
                break;
        }
    }
}
