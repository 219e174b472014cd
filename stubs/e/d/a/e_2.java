/*
 * Stand-in for Glide's request chain under the shortened names the code calls: a(Activity) /
 * c(Context) = with, a(String) = load, b() / c() = request options, a(ImageView) = into. The
 * picture is loaded by Universal Image Loader.
 */
package e.d.a;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class e_2 {
    public final Context context;
    public String url;
    public ImageView.ScaleType scaleType;

    public e_2(Context context) {
        this.context = context;
    }

    public static e_2 a(Activity activity) {
        return new e_2(activity);
    }

    public static e_2 c(Context context) {
        return new e_2(context);
    }

    public e_2 a(String url) {
        this.url = url;
        return this;
    }

    /**
     * Scaling option: the picture fills the view, cropped at the centre.
     */
    public e_2 b() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    /**
     * No fade-in; Universal Image Loader shows the picture at once by default.
     */
    public e_2 c() {
        return this;
    }


    /**
     * Loads the picture into view.
     */
    public void a(ImageView view) {
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        ImageLoader.getInstance().displayImage(url, view);
    }
}
