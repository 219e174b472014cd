/*
 * Full-screen, focusable popup that asks the user to confirm an exchange, with the tip text chosen
 * by type. The caller supplies the confirm button's listener. The cancel button gets a
 * CancelClickListener bound to this popup. All setup happens in the constructor, so the popup is
 * ready to show as soon as it is built.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

public class ExchangeTipPopup extends PopupWindow {

    public Context context;
    public View contentView;
    public View.OnClickListener confirmListener;
    public int type;

    public ExchangeTipPopup(Activity context, int type, View.OnClickListener confirmListener) {
        super(context);
        this.context = context;
        this.type = type;
        this.confirmListener = confirmListener;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.exchange_tip_popup, null);

        TextView tvTip = contentView.findViewById(R.id.exchange_brief);
        // Types 0 and 1 set the same text. Any other type leaves whatever text the layout defines.
        if (this.type == 0) {
            tvTip.setText("兑换经济型电脑1小时使用时长");
        } else if (this.type == 1) {
            tvTip.setText("兑换经济型电脑1小时使用时长");
        } else if (this.type == 2) {
            tvTip.setText("确认兑换1T网盘空间1个月使用时长");
        }

        Button btnCancel = contentView.findViewById(R.id.exchange_tip_cancel);
        Button btnConfirm = contentView.findViewById(R.id.exchange_tip_confirm);

        btnCancel.setOnClickListener(new CancelClickListener(this));

        // The confirm listener is used as given. Dismissing the popup on confirm is up to that
        // listener.
        btnConfirm.setOnClickListener(this.confirmListener);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Making the popup focusable lets it take input focus away from the activity underneath
        // while it is shown.
        setFocusable(true);

        e.b.a.a.a_2.a(0, this, false);
    }

}
