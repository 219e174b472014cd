/*
 * Builds a popup that asks the user to confirm deleting one file or folder. It inflates its
 * layout, writes a prompt that names fileName, and wires two buttons. Confirm runs the listener
 * the caller passes in, and cancel closes the popup through DeleteDismissListener. Nothing here
 * dismisses the popup after confirm.
 */
package app.cloud.share.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrinor.file.R;

import common.helper.ActivityHelper;

public class DeletePopup extends PopupWindow {
    private Context context;
    private int mode; // mode = 0 文件 mode = 1 文件夹
    private String fileName; // 将要删除的文件(夹)名
    private View.OnClickListener confirmListener;
    private View contentView;
    private Button confirmButton;
    private Button cancelButton;
    private TextView messageView;

    public DeletePopup(Context context, int mode, String fileName, View.OnClickListener confirmListener) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.fileName = fileName;
        this.confirmListener = confirmListener;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The content view is inflated with a null parent and then handed to the window by
        // configureContent below.
        contentView = inflater.inflate(2131493096, null);
        confirmButton = (Button) contentView.findViewById(R.id.file_delete_confirm);
        cancelButton = (Button) contentView.findViewById(R.id.file_delete_cancel);
        messageView = (TextView) contentView.findViewById(R.id.file_delete_message);


        // Only mode 0 gets the file wording; any other value, not just 1, gets the wording for a
        // folder and its subdirectories.
        if(mode == 0) {
            messageView.setText(ActivityHelper.newBuilder("确认删除文件\t\t").append(fileName).append("？").toString());
        } else {
            messageView.setText(ActivityHelper.newBuilder("确认删除\t").append(fileName).append("\t文件夹及子目录数据吗？").toString());
        }

        // 添加按钮监听
        confirmButton.setOnClickListener(this.confirmListener);
        cancelButton.setOnClickListener(new DeleteDismissListener(DeletePopup.this));

        ActivityHelper.configureContent(this, contentView, 16, 1, 2131755568);
        ActivityHelper.configureWindow(this, -1, -1, true, 0);
        // With clipping off, the window may extend past the screen edges instead of being kept
        // inside them.
        setClippingEnabled(false);
    }
}
