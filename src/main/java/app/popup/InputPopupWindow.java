/*
 * Builds a PopupWindow in its constructor with an EditText, a confirm button that runs the
 * caller's listener, and a cancel button that dismisses the popup. The caller still has to display
 * the window.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

public class InputPopupWindow extends PopupWindow {
  public Context context;
  public View contentView;
  public View.OnClickListener confirmListener;
  /**
   * The confirm listener receives the clicked button, not this EditText, so any entered text must
   * be read from this field.
   */
  public EditText inputField;

  public InputPopupWindow(Activity context,View.OnClickListener confirmListener) {
    super(context);
    this.context = context;
    this.confirmListener=confirmListener;
    LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(this.context.LAYOUT_INFLATER_SERVICE);
    //加载弹出框的布局
    contentView = inflater.inflate(2131493174, null);
    inputField = (EditText) contentView.findViewById(2131298111);
    Button confirmBtn = (Button) contentView.findViewById(2131298110);
    Button cancelBtn = (Button) contentView.findViewById(2131298109);
    confirmBtn.setOnClickListener(this.confirmListener);
    // Cancel only dismisses the popup and never calls the confirm listener.
    cancelBtn.setOnClickListener(new InputPopupDismissListener(this));
    //弹出框的通用设置
    e.b.a.a.a_2.a(this, contentView, 16, 1, 2131755568);
    e.b.a.a.a_2.a(this, -1, -1, true, 0);
    // Lets the window extend past the screen bounds instead of being clipped to them.
    setClippingEnabled(false);
  }

}
