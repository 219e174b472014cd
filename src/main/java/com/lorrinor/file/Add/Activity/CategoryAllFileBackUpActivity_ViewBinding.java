/*
 * Connects the category backup activity to its inflated layout. Each required view is looked up by
 * id, and the three check boxes and the share-group panel are written into the activity's fields.
 * The five clickable views each get a listener object built from this binding and the target.
 * Those clickable views are also kept in this binding's own fields, so unbind can detach their
 * listeners later. unbind may run only once: it nulls the target's fields and the kept views, and
 * a second call throws.
 */
package com.lorrinor.file.Add.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import app.file.backup.listeners.CategoryAllFileBackUpClickListener1;
import app.file.backup.listeners.CategoryAllFileBackUpClickListener3;
import app.file.backup.listeners.CategoryAllFileBackUpClickListener5;
import app.file.backup.listeners.CategoryAllFileBackUpClickListener2;
import app.file.backup.listeners.CategoryAllFileBackUpClickListener4;

public class CategoryAllFileBackUpActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the binding as already released.
     */
    public CategoryAllFileBackUpActivity target;

    public View backView;

    public View personalRlView;

    public View groupRlView;

    public View personalGroupRlView;

    public View nextBtnView;

    /**
     * Butter Knife's required-view lookups throw when an id is absent from source, so the layout
     * must contain every id used below. The quoted field and method names only feed that error
     * message.
     */
    public CategoryAllFileBackUpActivity_ViewBinding(final CategoryAllFileBackUpActivity target,
            View source) {
        this.target = target;

        // The local view is reused for each clickable control. The control is looked up, passed
        // through castView so a wrong widget class fails here, stored in its own field, and then
        // given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.category_all_local_fileup_back, "field 'categoryAllLocalFileupBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.category_all_local_fileup_back, "field 'categoryAllLocalFileupBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new CategoryAllFileBackUpClickListener1(this, target));
        target.categoryAllPersonalCb = Utils.findRequiredViewAsType(source, R.id.category_all_personal_cb, "field 'categoryAllPersonalCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.category_all_personal_rl, "field 'categoryAllPersonalRl' and method 'onViewClicked'");
        Utils.castView(view, R.id.category_all_personal_rl, "field 'categoryAllPersonalRl'", RelativeLayout.class);
        personalRlView = view;
        view.setOnClickListener(new CategoryAllFileBackUpClickListener2(this, target));
        target.categoryAllGroupCb = Utils.findRequiredViewAsType(source, R.id.category_all_group_cb, "field 'categoryAllGroupCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.category_all_group_rl, "field 'categoryAllGroupRl' and method 'onViewClicked'");
        Utils.castView(view, R.id.category_all_group_rl, "field 'categoryAllGroupRl'", RelativeLayout.class);
        groupRlView = view;
        view.setOnClickListener(new CategoryAllFileBackUpClickListener3(this, target));
        target.categoryAllPersonalGroupCb = Utils.findRequiredViewAsType(source, R.id.category_all_personal_group_cb, "field 'categoryAllPersonalGroupCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.category_all_personal_group_rl, "field 'categoryAllPersonalGroupRl' and method 'onViewClicked'");
        Utils.castView(view, R.id.category_all_personal_group_rl, "field 'categoryAllPersonalGroupRl'", RelativeLayout.class);
        personalGroupRlView = view;
        view.setOnClickListener(new CategoryAllFileBackUpClickListener4(this, target));
        Utils.findRequiredViewAsType(source, R.id.category_all_share_group_rv, "field 'categoryAllShareGroupRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.category_all_next_btn, "field 'categoryAllNextBtn' and method 'onViewClicked'");
        Utils.castView(view, R.id.category_all_next_btn, "field 'categoryAllNextBtn'", Button.class);
        nextBtnView = view;
        view.setOnClickListener(new CategoryAllFileBackUpClickListener5(this, target));
        Utils.findRequiredViewAsType(source, R.id.category_all_share_group_tip_tv, "field 'categoryAllShareGroupTipTv'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.category_all_share_group_error, "field 'categoryAllShareGroupError'", LinearLayout.class);
        // The share-group panel is bound last. updateSelection needs it, along with the three
        // check boxes, before any row click.
        target.categoryAllSelectShareGroupLl = Utils.findRequiredViewAsType(source, R.id.category_all_select_share_group_ll, "field 'categoryAllSelectShareGroupLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CategoryAllFileBackUpActivity target = this.target;
        // Guards against a second unbind, using the target reference itself as the bound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are null, so updateSelection and the
        // listener set in onCreate must not run after unbind.
        target.categoryAllPersonalCb = null;
        target.categoryAllGroupCb = null;
        target.categoryAllPersonalGroupCb = null;
        target.categoryAllSelectShareGroupLl = null;

        // Each listener is removed before its view reference is dropped, so the listener objects
        // built in the constructor stop being called on clicks once unbind returns.
        backView.setOnClickListener(null);
        backView = null;
        personalRlView.setOnClickListener(null);
        personalRlView = null;
        groupRlView.setOnClickListener(null);
        groupRlView = null;
        personalGroupRlView.setOnClickListener(null);
        personalGroupRlView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
