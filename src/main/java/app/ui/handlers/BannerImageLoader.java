/*
 * Fills one banner page: for each page the banner passes in, the activity, the String model and
 * the target ImageView go through e_2's call chain, ending with the view.
 */
package app.ui.handlers;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lorrinor.file.GuideActivity;

import e.d.a.e_2;

public class BannerImageLoader implements BGABanner.a_2<ImageView, String> {
    public final GuideActivity activity;

    public BannerImageLoader(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BGABanner banner, ImageView itemView, String model, int position) {
        e_2.a(activity).a(model).b().c().a(itemView);
    }
}
