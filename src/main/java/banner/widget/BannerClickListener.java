/*
 * Forwards a click on any view to the GuideEnterListener obtained through BGABanner.a for the
 * banner given at construction, and does nothing when that lookup returns null.
 */
package banner.widget;

import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import app.ui.handlers.GuideEnterListener;

public class BannerClickListener extends BannerViewListener {

    public final BGABanner banner;

    public BannerClickListener(BGABanner banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (BGABanner.a(banner) != null) {
            ((GuideEnterListener) BGABanner.a(banner)).a();
        }
    }
}
