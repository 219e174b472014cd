/*
 * Leaves the guide screen for MainActivity when the banner fires its a() callback.
 */
package app.ui.handlers;

import android.content.Intent;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lorrinor.file.GuideActivity;
import com.lorrinor.file.MainActivity;

public class GuideEnterListener implements BGABanner.d_2 {
    public final GuideActivity activity;

    public GuideEnterListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Intent intent = new Intent(activity, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a second
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        // Finishing the guide removes it from the back stack, so Back does not return to it.
        activity.finish();
    }
}
