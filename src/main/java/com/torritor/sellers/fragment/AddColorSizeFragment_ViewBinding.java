/*
 * Connects AddColorSizeFragment's fields to its layout with ButterKnife. Each view is looked up as
 * required and cast, so a missing id or wrong type fails at bind time. The four buttons all route
 * into onClick through DebouncingOnClickListener, which ignores a rapid repeat tap. unbind nulls
 * every field it set and detaches the button listeners. It must run only once, since a second call
 * throws IllegalStateException.
 */
package com.torritor.sellers.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class AddColorSizeFragment_ViewBinding implements Unbinder {
  private AddColorSizeFragment target;

  /**
   * Each of these four view fields is kept only so unbind can remove the click listener set on
   * that button.
   */
  private View view2131365208;

  private View view2131364977;

  private View view2131365145;

  private View view2131367446;

  @UiThread
  public AddColorSizeFragment_ViewBinding(final AddColorSizeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cloth, "field 'tv_cloth' and method 'onClick'");
    target.tv_cloth = Utils.castView(view, R.id.tv_cloth, "field 'tv_cloth'", TextView.class);
    view2131365208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accessory, "field 'tv_accessory' and method 'onClick'");
    target.tv_accessory = Utils.castView(view, R.id.tv_accessory, "field 'tv_accessory'", TextView.class);
    view2131364977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    view2131365145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    // The title label has no click handler, so it is bound by type without keeping its view.
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131367446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClick(v);
      }
    });
    target.ll_tab = Utils.findRequiredView(source, R.id.ll_tab, "field 'll_tab'");
    target.rl_title_card = Utils.findRequiredView(source, R.id.rl_title_card, "field 'rl_title_card'");
  }

  @Override
  public void unbind() {
    AddColorSizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.tv_cloth = null;
    target.tv_accessory = null;
    target.tv_cancle = null;
    target.tv_title_tag = null;
    target.tv_sure = null;
    target.ll_tab = null;
    target.rl_title_card = null;

    // Removing the listeners drops their references to the fragment once the bindings are cleared.
    view2131365208.setOnClickListener(null);
    view2131365208 = null;
    view2131364977.setOnClickListener(null);
    view2131364977 = null;
    view2131365145.setOnClickListener(null);
    view2131365145 = null;
    view2131367446.setOnClickListener(null);
    view2131367446 = null;
  }
}
