/*
 * Binds the five clickable views and two paging widgets of the company desktop screen to a
 * ComponyDeskTopActivity and releases them on unbind. Each clickable view is found and type
 * checked, then given its own DeskTopClickListener object built with this binding and the
 * activity. It is also kept in a field here so that unbind can detach that listener.
 */
package com.lorrinor.file.PrivateCloud.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.lorrinor.file.R;

import app.desktop.handlers.DeskTopClickListener4;
import app.desktop.handlers.DeskTopClickListener2;
import app.desktop.handlers.DeskTopClickListener3;
import app.desktop.handlers.DeskTopClickListener5;
import app.desktop.handlers.DeskTopClickListener;

public class ComponyDeskTopActivity_ViewBinding implements Unbinder {
  public ComponyDeskTopActivity target;

  public View viewWorkorder;

  public View viewDesktopDesc;

  public View viewDesktopQa;

  public View viewBack;

  public View viewUserInstance;

  /**
   * Lookups throw IllegalStateException with the quoted description if an id is missing or the
   * view has the wrong type, so the layout must contain all seven ids.
   */
  public ComponyDeskTopActivity_ViewBinding(ComponyDeskTopActivity target, View source) {
    this.target = target;

    View view;
    // The five ids wired to listeners here are the same five handled by the activity's
    // onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.com_instance_workorder_iv, "field 'comInstanceWorkorderIv' and method 'onViewClicked'");
    Utils.castView(view, R.id.com_instance_workorder_iv, "field 'comInstanceWorkorderIv'", ImageView.class);
    viewWorkorder = view;
    view.setOnClickListener(new DeskTopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.com_instance_desktop_desc_iv, "field 'comInstanceDesktopDescIv' and method 'onViewClicked'");
    Utils.castView(view, R.id.com_instance_desktop_desc_iv, "field 'comInstanceDesktopDescIv'", ImageView.class);
    viewDesktopDesc = view;
    view.setOnClickListener(new DeskTopClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.com_instance_desktop_qa_iv, "field 'comInstanceDesktopQaIv' and method 'onViewClicked'");
    Utils.castView(view, R.id.com_instance_desktop_qa_iv, "field 'comInstanceDesktopQaIv'", ImageView.class);
    viewDesktopQa = view;
    view.setOnClickListener(new DeskTopClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.com_instance_back_iv, "field 'comInstanceBackIv' and method 'onViewClicked'");
    Utils.castView(view, R.id.com_instance_back_iv, "field 'comInstanceBackIv'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DeskTopClickListener4(this, target));
    target.comInstanceTablayout = Utils.findRequiredViewAsType(source, R.id.com_instance_tablayout, "field 'comInstanceTablayout'", SlidingTabLayout.class);
    target.comInstanceFragmentVp = Utils.findRequiredViewAsType(source, R.id.com_instance_fragment_vp, "field 'comInstanceFragmentVp'", ViewPager.class);
    // The floating button is the one view that is both clickable and stored in the activity, so
    // its cast result is assigned to the field rather than dropped.
    view = Utils.findRequiredView(source, R.id.com_instance_user_instance_ls, "field 'comInstanceUserInstanceLs' and method 'onViewClicked'");
    target.comInstanceUserInstanceLs = Utils.castView(view, R.id.com_instance_user_instance_ls, "field 'comInstanceUserInstanceLs'", FloatingActionButton.class);
    viewUserInstance = view;
    view.setOnClickListener(new DeskTopClickListener5(this, target));
  }

  /**
   * Clears the target reference before anything else, so a second call throws. It then nulls the
   * three activity fields and detaches all five listeners.
   */
  @Override
  public void unbind() {
    ComponyDeskTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comInstanceTablayout = null;
    target.comInstanceFragmentVp = null;
    target.comInstanceUserInstanceLs = null;

    // Each listener, built with the binding and the activity, is removed before its view is
    // dropped, so views that may outlive them no longer hold them.
    viewWorkorder.setOnClickListener(null);
    viewWorkorder = null;
    viewDesktopDesc.setOnClickListener(null);
    viewDesktopDesc = null;
    viewDesktopQa.setOnClickListener(null);
    viewDesktopQa = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUserInstance.setOnClickListener(null);
    viewUserInstance = null;
  }
}
