package banner.widget;

import android.view.View;

/**
 * Base of the banner's click listeners.
 */
public abstract class BannerViewListener implements View.OnClickListener {
}
