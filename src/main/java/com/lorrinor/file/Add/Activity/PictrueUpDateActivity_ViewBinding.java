/*
 * Binds PictrueUpDateActivity's fields to views in its inflated layout. It attaches listener
 * objects to the back view, the commit button and the select-all row, and keeps those three views
 * in its own fields so their listeners can be removed later. unbind releases everything once and
 * throws if called again.
 */
package com.lorrinor.file.Add.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.file.backup.listeners.PictureUpdateClickListener1;
import app.file.backup.listeners.PictureUpdateClickListener3;
import app.file.backup.listeners.PictureUpdateClickListener2;

public class PictrueUpDateActivity_ViewBinding implements Unbinder {
    public PictrueUpDateActivity target;

    public View backView;

    public View commitBtnView;

    public View checkboxLayoutView;

    /**
     * Any id missing from source makes its required lookup throw, with the quoted field name in
     * the message.
     */
    public PictrueUpDateActivity_ViewBinding(final PictrueUpDateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pictrue_local_back, "field 'pictrueLocalBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.pictrue_local_back, "field 'pictrueLocalBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new PictureUpdateClickListener1(this, target));
        target.pictrueLocalRv = Utils.findRequiredViewAsType(source, R.id.pictrue_local_rv, "field 'pictrueLocalRv'", RecyclerView.class);
        target.pictrueLocalError = Utils.findRequiredViewAsType(source, R.id.pictrue_local_error, "field 'pictrueLocalError'", LinearLayout.class);
        target.pictrueLocalNumber = Utils.findRequiredViewAsType(source, R.id.pictrue_local_number, "field 'pictrueLocalNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pictrue_local_commit_btn, "field 'pictrueLocalCommitBtn' and method 'onViewClicked'");
        // Unlike the back view and the select-all row, the commit button's cast result is stored
        // on the target. onViewClicked and pictrueFile change its background and enabled state.
        target.pictrueLocalCommitBtn = Utils.castView(view, R.id.pictrue_local_commit_btn, "field 'pictrueLocalCommitBtn'", Button.class);
        commitBtnView = view;
        view.setOnClickListener(new PictureUpdateClickListener2(this, target));
        target.addPicLoad = Utils.findRequiredViewAsType(source, R.id.addPic_load, "field 'addPicLoad'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bottom_ll_checkbox, "field 'bottom_ll_checkbox' and method 'onViewClicked'");
        // The row is only type-checked and kept for its listener. The activity uses the separate
        // checkbox field for the checked state.
        Utils.castView(view, R.id.bottom_ll_checkbox, "field 'bottom_ll_checkbox'", LinearLayout.class);
        checkboxLayoutView = view;
        view.setOnClickListener(new PictureUpdateClickListener3(this, target));
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.nonumer_tv = Utils.findRequiredViewAsType(source, R.id.nonumer_tv, "field 'nonumer_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        PictrueUpDateActivity target = this.target;
        // The target reference doubles as the bound flag, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, all of the activity's view fields are null, so its click handlers and event
        // subscriber must not run after unbind.
        target.pictrueLocalRv = null;
        target.pictrueLocalError = null;
        target.pictrueLocalNumber = null;
        target.pictrueLocalCommitBtn = null;
        target.addPicLoad = null;
        target.checkbox = null;
        target.nonumer_tv = null;

        // Each listener is detached before its view reference is dropped, so the listener objects
        // made in the constructor stop receiving clicks.
        backView.setOnClickListener(null);
        backView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
        checkboxLayoutView.setOnClickListener(null);
        checkboxLayoutView = null;
    }
}
