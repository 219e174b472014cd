/*
 * Builds a PopupWindow in its constructor from an inflated layout with three buttons. deleteBtn
 * and copyBtn run the caller's two listeners, and the third button dismisses the popup. The caller
 * still has to display the window.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

public class FourthButtonsPopupWindow extends PopupWindow {
  public Context context;
  public View contentView;
  /**
   * Each button holds its own listener reference, so reassigning this field after construction
   * does not change the button's behaviour.
   */
  public View.OnClickListener firstListener;
  public View.OnClickListener secondListener;

  public FourthButtonsPopupWindow(Activity context,View.OnClickListener firstListener,View.OnClickListener secondListener) {
    super(context);
    this.context = context;
    this.firstListener = firstListener;
    this.secondListener = secondListener;
    LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(this.context.LAYOUT_INFLATER_SERVICE);
    //加载弹出框的布局
    contentView = inflater.inflate(2131493175, null);
    Button deleteBtn = (Button) contentView.findViewById(2131298118);
    Button copyBtn = (Button) contentView.findViewById(2131298117);
    Button cancelBtn = (Button) contentView.findViewById(2131298116);
    deleteBtn.setOnClickListener(this.firstListener);
    copyBtn.setOnClickListener(this.secondListener);
    // Cancel only dismisses the popup and never calls either caller listener.
    cancelBtn.setOnClickListener(new FourthButtonsPopupDismissListener(this));
    //弹出框的通用设置
    e.b.a.a.a_2.a(this, contentView, 16, 1, 2131755568);
    e.b.a.a.a_2.a(this, -1, -1, true, 0);
    // Lets the window extend past the screen bounds instead of being clipped to them.
    setClippingEnabled(false);
  }
}
