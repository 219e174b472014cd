/*
 * Full-screen notice popup that shows an HTML-formatted tip and a confirm button.
 * OpenInstanceListener, bound to that button, opens UserInstanceActivity and then dismisses the
 * popup. Unlike the other popups here, it is not made focusable.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

public class InstanceNoticePopup extends PopupWindow {
    public Context context;
    public View contentView;

    public InstanceNoticePopup(Activity contextParam) {
        super(contextParam);
        this.context = contextParam;
        this.contentView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup_instance, null);
        TextView tipText = (TextView)this.contentView.findViewById(R.id.instance_tip_text);
        // Html.fromHtml turns the font tag into a colored span, so only the trailing text is drawn
        // in the given color.
        tipText.setText(Html.fromHtml("电脑登陆“www.portal.example(示例网页版)-云电脑(左侧菜单栏)”<font color=\"#FF3E45\">查看主机账号密码及注意事项</font>"));
        Button confirmButton = (Button)this.contentView.findViewById(R.id.notice_confirm_btn);
        confirmButton.setOnClickListener(new OpenInstanceListener(this));
        this.setContentView(this.contentView);
        this.setWidth(-1);
        this.setHeight(-1);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setClippingEnabled(false);
    }

    /**
     * Static accessor that lets OpenInstanceListener start an activity from this popup's context.
     */
    public static Context getContext(InstanceNoticePopup param) {
        return param.context;
    }
}
