/*
 * Full-screen, transparent popup that loads an image from a URL into the main view. Only when mode
 * is 0 does it also load a second image into a tag view. Both images share one caller-supplied
 * click listener. The close button dismisses the popup through ImagePreviewCloseListener. Loading
 * goes through a helper call on the stored context, and this class keeps no reference to the
 * loaded images.
 */
package app.cloud.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lorrinor.file.R;

/**
 * 描述 图片预览弹窗
 */
public class ImagePreviewPopup extends PopupWindow {

    public Context context;
    public View contentView;
    public String imageUrl;
    public String secondImageUrl;
    public int mode;
    public View.OnClickListener clickListener;

    /**
     * @param context       弹窗所属的Activity
     * @param imageUrl      图片链接
     * @param mode          模式：为0时显示第二张图片，否则隐藏
     * @param secondImageUrl 第二张图片链接
     * @param clickListener 单击事件监听器
     */
    public ImagePreviewPopup(Activity context, String imageUrl, int mode, String secondImageUrl, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.mode = mode;
        this.secondImageUrl = secondImageUrl;
        this.clickListener = clickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载布局
        contentView = inflater.inflate(R.layout.dialog_image_viewer, null);

        ImageView imageView = (ImageView) contentView.findViewById(R.id.image);
        e.d.a.e_2.c(this.context).a(this.imageUrl)
                .a(imageView);

        ImageView closeButton = (ImageView) contentView.findViewById(R.id.image_viewer_close_button);
        ImageView tagImage = (ImageView) contentView.findViewById(R.id.tag_image); //标签图片

        // Any other mode, for example 1 or -1, hides the tag view with GONE, so it takes no layout
        // space and secondImageUrl is never read.
        if (this.mode == 0) {
            tagImage.setVisibility(View.VISIBLE);
            e.d.a.e_2.c(this.context).a(this.secondImageUrl)
                    .a(tagImage);
        } else {
            tagImage.setVisibility(View.GONE);
        }

        //给图片设置点击监听
        imageView.setOnClickListener(this.clickListener);
        // The tag view gets the listener even when hidden; a GONE view receives no clicks, so only
        // the main image responds in that case.
        tagImage.setOnClickListener(this.clickListener);

        closeButton.setOnClickListener(new ImagePreviewCloseListener(this));

        //设置内容视图
        this.setContentView(contentView);

        //设置弹出窗体的宽高
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);

        this.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

        // Clipping off lets the full-size window extend past the screen bounds.
        this.setClippingEnabled(false);
    }
}
