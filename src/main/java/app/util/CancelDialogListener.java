/*
 * Dialog button listener that cancels the dialog for any button pressed.
 */
package app.util;

import android.content.DialogInterface;

/**
 * 对话框关闭
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
