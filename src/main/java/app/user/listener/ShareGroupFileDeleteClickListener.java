/*
 * Click listener that asks ShareCloudGroupDeleteFileActivity to delete one file, then closes the
 * activity's operation popup.
 */
package app.user.listener;

import android.view.View;

import com.lorrinor.file.User.activity.ShareCloudGroupDeleteFileActivity;

public class ShareGroupFileDeleteClickListener implements View.OnClickListener {
    public final ShareCloudGroupDeleteFileActivity activity;

    /**
     * Holds the constructor's clickPosition argument as given; requestDeleteFile receives it
     * unchanged.
     */
    public final int fileId;

    public ShareGroupFileDeleteClickListener(ShareCloudGroupDeleteFileActivity activity,
                                             int clickPosition) {
        this.activity = activity;
        this.fileId = clickPosition;
    }

    /**
     * 删除组文件
     */
    @Override
    public void onClick(View view) {
        ShareCloudGroupDeleteFileActivity.requestDeleteFile(activity, fileId);
        ShareCloudGroupDeleteFileActivity.getOperationPopup(activity).dismiss();
    }
}
