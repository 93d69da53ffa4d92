/*
 * Binds ProcessAddMaterialFragment's tab row, title and four clickable labels to its layout.
 * Clicks on the cloth tab, accessory tab, cancel and confirm all go to the fragment's single
 * onClick, which tells them apart by view id. Each clickable view is also kept in its own field,
 * so unbind can detach its listener after the fragment fields are cleared; unbind may run only
 * once.
 */
package com.torritor.sellers.fragment.process;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessAddMaterialFragment_ViewBinding implements Unbinder {
  private ProcessAddMaterialFragment target;

  private View clothView;

  private View accessoryView;

  private View cancelView;

  private View sureView;

  @UiThread
  public ProcessAddMaterialFragment_ViewBinding(final ProcessAddMaterialFragment target,
      View source) {
    this.target = target;

    View view;
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    // The description names both the field and the method, so a missing tv_cloth is reported as
    // breaking both, at bind time.
    view = Utils.findRequiredView(source, R.id.tv_cloth, "field 'tv_cloth' and method 'onClick'");
    target.tv_cloth = Utils.castView(view, R.id.tv_cloth, "field 'tv_cloth'", TextView.class);
    clothView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so rapid
    // taps on a tab or confirm run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accessory, "field 'tv_accessory' and method 'onClick'");
    target.tv_accessory = Utils.castView(view, R.id.tv_accessory, "field 'tv_accessory'", TextView.class);
    accessoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_title_tag only receives text, so it is bound without a listener.
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProcessAddMaterialFragment target = this.target;
    // A second unbind finds target null and throws, rather than touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab = null;
    target.tv_cloth = null;
    target.tv_accessory = null;
    target.tv_title_tag = null;
    target.tv_cancle = null;
    target.tv_sure = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // onClick on the unbound fragment.
    clothView.setOnClickListener(null);
    clothView = null;
    accessoryView.setOnClickListener(null);
    accessoryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
