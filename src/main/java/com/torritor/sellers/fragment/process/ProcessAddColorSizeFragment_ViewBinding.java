/*
 * Wires the dialog's layout to ProcessAddColorSizeFragment. The constructor looks up each required
 * view in source, stores it in the matching target field, and gives the four buttons debounced
 * listeners that all forward to target.onClick. unbind reverses this by clearing the fields and
 * detaching the listeners.
 */
package com.torritor.sellers.fragment.process;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Binds the dialog's views and routes clicks on the four buttons to target.onClick.
 * DebouncingOnClickListener drops rapid repeat clicks across these buttons.
 */
public class ProcessAddColorSizeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call reaches the exception below.
   */
  private ProcessAddColorSizeFragment target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View clothClickView;

  private View accessoryClickView;

  private View cancelClickView;

  private View sureClickView;

  @UiThread
  public ProcessAddColorSizeFragment_ViewBinding(final ProcessAddColorSizeFragment target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView fails with the given description if the id is missing from
    // source; the same view is then cast and kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_cloth, "field 'tv_cloth' and method 'onClick'");
    target.tv_cloth = Utils.castView(view, R.id.tv_cloth, "field 'tv_cloth'", TextView.class);
    clothClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accessory, "field 'tv_accessory' and method 'onClick'");
    target.tv_accessory = Utils.castView(view, R.id.tv_accessory, "field 'tv_accessory'", TextView.class);
    accessoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title_tag and ll_tab are only bound, with no click listener.
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_tab = Utils.findRequiredView(source, R.id.ll_tab, "field 'll_tab'");
  }

  @Override
  public void unbind() {
    ProcessAddColorSizeFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cloth = null;
    target.tv_accessory = null;
    target.tv_cancle = null;
    target.tv_title_tag = null;
    target.tv_sure = null;
    target.ll_tab = null;

    // Detaching the listeners drops the anonymous listeners that still hold the fragment.
    clothClickView.setOnClickListener(null);
    clothClickView = null;
    accessoryClickView.setOnClickListener(null);
    accessoryClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
