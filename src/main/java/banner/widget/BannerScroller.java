/*
 * Scroller that makes every scroll last the same fixed time, whatever duration the caller asks
 * for, so page switches run at a set speed.
 */
package banner.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * 描述：自定义的Scroller，用固定时长控制切换速度
 */
public class BannerScroller extends Scroller {
    public int duration = 1000;

    public BannerScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is ignored, and the field set by the constructor is used instead.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
