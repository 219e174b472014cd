/*
 * Reacts on its looper's thread to the message that the picture search has ended. If files were
 * found, it builds the list and shows it; otherwise it shows the empty-state view. The loading
 * view is hidden in both cases.
 */
package app.file.backup.listeners;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lorrinor.file.Add.Activity.PictrueUpDateActivity;

public class PictureUpdateHandler extends Handler {
    public final PictrueUpDateActivity activity;

    public PictureUpdateHandler(PictrueUpDateActivity activity) {
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Only what == 100 is handled; any other message is ignored.
        if (message.what == 100) {
            // The count comes from the activity's static getFileList, so the list has to be filled
            // before message 100 is sent.
            if (PictrueUpDateActivity.getFileList(activity).size() > 0) {
                PictrueUpDateActivity.setupRecyclerView(activity);
                this.activity.addPicLoad.setVisibility(View.GONE);
                this.activity.pictrueLocalError.setVisibility(View.GONE);
                this.activity.pictrueLocalRv.setVisibility(View.VISIBLE);
            } else {
//            若检索不到则显示无图片界面
                this.activity.addPicLoad.setVisibility(View.GONE);
                this.activity.pictrueLocalError.setVisibility(View.VISIBLE);
                this.activity.pictrueLocalRv.setVisibility(View.GONE);
            }
        }
    }
}
