/*
 * Handles a tap on a promotion. It closes MainActivity's download popup, reports the ad id through
 * callRequestAd, then acts on jump: 0 opens jumpUrl in a browser view, and 1 requests storage
 * permissions and passes jumpUrl to callFetchData if they are granted.
 */
package app.ui.handlers;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorrinor.file.MainActivity;

import app.util.CommonUtils;

public class PromoClickListener implements View.OnClickListener {
    // 广告ID
    public final int id;
    // 跳转方式 0-浏览器 1-申请存储权限后处理链接
    public final int jump;
    public final String jumpUrl;
    public final MainActivity activity;

    public PromoClickListener(MainActivity activity, int id, int jump, String jumpUrl) {
        this.activity = activity;
        this.id = id;
        this.jump = jump;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public void onClick(View view) {
        // The dismissal and the report run before the branch, so they happen for every jump value,
        // including ones other than 0 or 1, which do nothing more.
        MainActivity.getDownloadPopup(activity).dismiss();
        MainActivity.callRequestAd(activity, id);
        if (jump == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.jumpUrl));
            // NEW_TASK lets the viewer start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else if (jump == 1) {
            // The lambda gets a boolean for the read and write storage request; false shows the
            // permission explanation dialog instead of fetching.
            MainActivity.getRxPermissions(activity).b(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).a(permission -> {
                if (permission) {
                    MainActivity.callFetchData(activity, jumpUrl);
                } else {
                    CommonUtils.showPermissionDialog(activity);
                }
            });
        }
    }
}
