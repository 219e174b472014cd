/*
 * Connects a backup screen's layout to the FileBackUpActivity passed in. The constructor finds
 * each required view inside the given root view and stores it in a matching field of the activity.
 * It also attaches click listeners to four views and keeps those four in its own fields. unbind
 * later reverses this by nulling the activity's view fields and detaching those four listeners.
 * The binding must be built after a layout holding every listed id exists, and unbind may run only
 * once; the target field doubles as the flag that shows whether the binding is still live.
 */
package com.lorrinor.file.CloudDisk.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.cloud.listener.FileBackUpSaveClickListener;
import app.cloud.listener.FileBackUpCancelClickListener;
import app.cloud.listener.FileBackUpSwitchClickListener;
import app.cloud.listener.FileBackUpDeleteClickListener;

import org.cchao.switchbutton.SwitchButton;

/**
 * Implements ButterKnife's Unbinder so the owner can release every binding through one unbind
 * call.
 */
public class FileBackUpActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    public FileBackUpActivity target;

    /**
     * Each of these four holds a view that got a click listener in the constructor. unbind needs
     * them to call setOnClickListener(null), since two of the four are never stored on the
     * activity.
     */
    public View view2131296851;
    public View view2131296928;
    public View view2131296926;
    public View view2131296826;

    /**
     * source must be a root that contains every id below. A missing id or a view of the wrong
     * class makes the lookup throw, with the quoted description naming the field in the message,
     * and any fields set before the failing lookup stay set.
     */
    public FileBackUpActivity_ViewBinding(final FileBackUpActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the untyped View from findRequiredView so the
        // same object can be cast for the activity field and also kept for listener removal.
        View view;
        // Rows 1 to 10 each bind a TextView, a SwitchButton and a LinearLayout container; rows 9
        // and 10 are looked up after the two buttons, which changes only the lookup order, not the
        // result.
        target.fileTvTips = Utils.findRequiredViewAsType(source, R.id.file_tv_tips, "field 'fileTvTips'", TextView.class);
        target.fileLoadingTv1 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_1, "field 'fileLoadingTv1'", TextView.class);
        target.fileSwitchButton1 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_1, "field 'fileSwitchButton1'", SwitchButton.class);
        target.fileLoadingRl1 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_1, "field 'fileLoadingRl1'", LinearLayout.class);
        target.fileLoadingTv2 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_2, "field 'fileLoadingTv2'", TextView.class);
        target.fileSwitchButton2 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_2, "field 'fileSwitchButton2'", SwitchButton.class);
        target.fileLoadingRl2 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_2, "field 'fileLoadingRl2'", LinearLayout.class);
        target.fileLoadingTv3 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_3, "field 'fileLoadingTv3'", TextView.class);
        target.fileSwitchButton3 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_3, "field 'fileSwitchButton3'", SwitchButton.class);
        target.fileLoadingRl3 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_3, "field 'fileLoadingRl3'", LinearLayout.class);
        target.fileLoadingTv4 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_4, "field 'fileLoadingTv4'", TextView.class);
        target.fileSwitchButton4 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_4, "field 'fileSwitchButton4'", SwitchButton.class);
        target.fileLoadingRl4 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_4, "field 'fileLoadingRl4'", LinearLayout.class);
        target.fileLoadingTv5 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_5, "field 'fileLoadingTv5'", TextView.class);
        target.fileSwitchButton5 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_5, "field 'fileSwitchButton5'", SwitchButton.class);
        target.fileLoadingRl5 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_5, "field 'fileLoadingRl5'", LinearLayout.class);
        target.fileLoadingTv6 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_6, "field 'fileLoadingTv6'", TextView.class);
        target.fileSwitchButton6 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_6, "field 'fileSwitchButton6'", SwitchButton.class);
        target.fileLoadingRl6 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_6, "field 'fileLoadingRl6'", LinearLayout.class);
        target.fileLoadingTv7 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_7, "field 'fileLoadingTv7'", TextView.class);
        target.fileSwitchButton7 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_7, "field 'fileSwitchButton7'", SwitchButton.class);
        target.fileLoadingRl7 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_7, "field 'fileLoadingRl7'", LinearLayout.class);
        target.fileLoadingTv8 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_8, "field 'fileLoadingTv8'", TextView.class);
        target.fileSwitchButton8 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_8, "field 'fileSwitchButton8'", SwitchButton.class);
        target.fileLoadingRl8 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_8, "field 'fileLoadingRl8'", LinearLayout.class);
        target.fileStartLl = Utils.findRequiredViewAsType(source, R.id.file_start_ll, "field 'fileStartLl'", LinearLayout.class);
        // findRequiredView plus castView is used instead of findRequiredViewAsType because the
        // untyped view must also be saved and given a listener.
        view = Utils.findRequiredView(source, R.id.file_loading_start_btn, "field 'fileLoadingStartBtn' and method 'onViewClicked'");
        target.fileLoadingStartBtn = Utils.castView(view, R.id.file_loading_start_btn, "field 'fileLoadingStartBtn'", Button.class);
        // Saved so unbind can detach this view's listener even though the activity field is
        // cleared separately.
        view2131296851 = view;
        view.setOnClickListener(new FileBackUpSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.file_upload_start_btn, "field 'fileUploadStartBtn' and method 'onViewClicked'");
        target.fileUploadStartBtn = Utils.castView(view, R.id.file_upload_start_btn, "field 'fileUploadStartBtn'", Button.class);
        view2131296928 = view;
        // Each listener receives both this binding and the activity when it is built, so it holds
        // them for as long as the view keeps it.
        view.setOnClickListener(new FileBackUpCancelClickListener(this, target));
        target.fileLoadingTv9 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_9, "field 'fileLoadingTv9'", TextView.class);
        target.fileSwitchButton9 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_9, "field 'fileSwitchButton9'", SwitchButton.class);
        target.fileLoadingRl9 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_9, "field 'fileLoadingRl9'", LinearLayout.class);
        target.fileLoadingTv10 = Utils.findRequiredViewAsType(source, R.id.file_loading_tv_10, "field 'fileLoadingTv10'", TextView.class);
        target.fileSwitchButton10 = Utils.findRequiredViewAsType(source, R.id.file_switch_button_10, "field 'fileSwitchButton10'", SwitchButton.class);
        target.fileLoadingRl10 = Utils.findRequiredViewAsType(source, R.id.file_loading_rl_10, "field 'fileLoadingRl10'", LinearLayout.class);
        target.fileBackupAll = Utils.findRequiredViewAsType(source, R.id.file_backup_all, "field 'fileBackupAll'", SwitchButton.class);
        target.mainRlAllfile = Utils.findRequiredViewAsType(source, R.id.main_rl_allfile, "field 'mainRlAllfile'", RelativeLayout.class);
        target.fileSizeTv1 = Utils.findRequiredViewAsType(source, R.id.file_size_tv1, "field 'fileSizeTv1'", TextView.class);
        target.fileSizeTv2 = Utils.findRequiredViewAsType(source, R.id.file_size_tv2, "field 'fileSizeTv2'", TextView.class);
        // Looked up only to verify presence and type; the result is not kept
        Utils.findRequiredViewAsType(source, R.id.file_size_tv9, "field 'fileSizeTv9'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.file_size_tv10, "field 'fileSizeTv10'", TextView.class);
        // Size labels 3 to 8 are assigned after the checks on 9 and 10; only labels 1 to 8 are
        // assigned to the activity here.
        target.fileSizeTv3 = Utils.findRequiredViewAsType(source, R.id.file_size_tv3, "field 'fileSizeTv3'", TextView.class);
        target.fileSizeTv4 = Utils.findRequiredViewAsType(source, R.id.file_size_tv4, "field 'fileSizeTv4'", TextView.class);
        target.fileSizeTv5 = Utils.findRequiredViewAsType(source, R.id.file_size_tv5, "field 'fileSizeTv5'", TextView.class);
        target.fileSizeTv6 = Utils.findRequiredViewAsType(source, R.id.file_size_tv6, "field 'fileSizeTv6'", TextView.class);
        target.fileSizeTv7 = Utils.findRequiredViewAsType(source, R.id.file_size_tv7, "field 'fileSizeTv7'", TextView.class);
        target.fileSizeTv8 = Utils.findRequiredViewAsType(source, R.id.file_size_tv8, "field 'fileSizeTv8'", TextView.class);
        target.fileBackupFilesizeTv = Utils.findRequiredViewAsType(source, R.id.file_backup_filesize_tv, "field 'fileBackupFilesizeTv'", TextView.class);
        target.quanxuan_swbtn_ll = Utils.findRequiredViewAsType(source, R.id.quanxuan_swbtn_ll, "field 'quanxuan_swbtn_ll'", LinearLayout.class);
        // The cast result is discarded here, so the view's type is checked as TextView but no
        // activity field is set. The only reference kept is view2131296926, for listener removal.
        view = Utils.findRequiredView(source, R.id.file_tv_back_record, "field 'fileTvBackRecord' and method 'onViewClicked'");
        Utils.castView(view, R.id.file_tv_back_record, "field 'fileTvBackRecord'", TextView.class);
        view2131296926 = view;
        view.setOnClickListener(new FileBackUpSwitchClickListener(this, target));
        // Looked up by a literal numeric id rather than an R.id constant, with no field
        // description, so it is never cast or stored on the activity; it exists only to carry a
        // listener.
        view = Utils.findRequiredView(source, 2131296826, "method 'onViewClicked'");
        view2131296826 = view;
        view.setOnClickListener(new FileBackUpDeleteClickListener(this, target));
    }

    /**
     * Must run at most once per binding: a second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the remaining lines can still reach
        // the activity.
        final FileBackUpActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so even if a later line throws, another unbind reports the bindings as
        // cleared rather than repeating the work.
        this.target = null;

        // Each field the constructor assigned is set back to null. The two size labels and the
        // record label that were only checked have no field here to clear.
        target.fileTvTips = null;
        target.fileLoadingTv1 = null;
        target.fileSwitchButton1 = null;
        target.fileLoadingRl1 = null;
        target.fileLoadingTv2 = null;
        target.fileSwitchButton2 = null;
        target.fileLoadingRl2 = null;
        target.fileLoadingTv3 = null;
        target.fileSwitchButton3 = null;
        target.fileLoadingRl3 = null;
        target.fileLoadingTv4 = null;
        target.fileSwitchButton4 = null;
        target.fileLoadingRl4 = null;
        target.fileLoadingTv5 = null;
        target.fileSwitchButton5 = null;
        target.fileLoadingRl5 = null;
        target.fileLoadingTv6 = null;
        target.fileSwitchButton6 = null;
        target.fileLoadingRl6 = null;
        target.fileLoadingTv7 = null;
        target.fileSwitchButton7 = null;
        target.fileLoadingRl7 = null;
        target.fileLoadingTv8 = null;
        target.fileSwitchButton8 = null;
        target.fileLoadingRl8 = null;
        target.fileStartLl = null;
        target.fileLoadingStartBtn = null;
        target.fileUploadStartBtn = null;
        target.fileLoadingTv9 = null;
        target.fileSwitchButton9 = null;
        target.fileLoadingRl9 = null;
        target.fileLoadingTv10 = null;
        target.fileSwitchButton10 = null;
        target.fileLoadingRl10 = null;
        target.fileBackupAll = null;
        target.mainRlAllfile = null;
        target.fileSizeTv1 = null;
        target.fileSizeTv2 = null;
        target.fileSizeTv3 = null;
        target.fileSizeTv4 = null;
        target.fileSizeTv5 = null;
        target.fileSizeTv6 = null;
        target.fileSizeTv7 = null;
        target.fileSizeTv8 = null;
        target.fileBackupFilesizeTv = null;
        target.quanxuan_swbtn_ll = null;

        // Removing the listeners drops the views' references to listener objects built with this
        // binding and the activity, and each stored view is then released too. These fields cannot
        // be null here, because a binding whose constructor threw is never returned to call unbind
        // on.
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
        view2131296926.setOnClickListener(null);
        view2131296926 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
    }
}
