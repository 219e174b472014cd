/*
 * Reacts to banner taps by slide position. Slide 0 opens a fixed web address through whatever app
 * handles ACTION_VIEW, slide 1 posts SingleIntWrapper(1) on the default EventBus for its
 * subscribers, and any other position does nothing.
 */
package app.fragment.callback;

import android.content.Intent;
import org.greenrobot.eventbus.EventBus;
import android.net.Uri;

import com.lorrinor.file.Home.Fragment.HomeFragment;
import com.youth.banner.listener.OnBannerListener;

import app.cloud.event.SingleIntWrapper;

public class HomeBannerListener implements OnBannerListener {
    public final HomeFragment fragment;

    public HomeBannerListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object o, int position) {
        switch (position) {
            case 0:
                Uri uri = Uri.parse("http://www.banner-site.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
                break;
            case 1:
                EventBus.getDefault().post(new SingleIntWrapper(1));
                break;
        }
    }
}
