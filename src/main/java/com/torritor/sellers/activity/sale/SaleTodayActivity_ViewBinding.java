/*
 * Connects SaleTodayActivity's view fields to views found under a root view and attaches click
 * listeners that call its wxShare, whatsAppShare and back methods. The constructor does all
 * lookups and wiring in one pass, and unbind undoes them. The three clickable views are kept in
 * fields so that unbind can detach their listeners later.
 */
package com.torritor.sellers.activity.sale;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;

public class SaleTodayActivity_ViewBinding implements Unbinder {
  private SaleTodayActivity target;

  /**
   * These hold the clicked views only so that unbind can remove their listeners.
   */
  private View shareView;

  private View whatsappView;

  private View backView;

  @UiThread
  public SaleTodayActivity_ViewBinding(SaleTodayActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleTodayActivity_ViewBinding(final SaleTodayActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Each required lookup fails with an exception when the id is absent, so the layout must
    // contain btn_title_right2 for share and btn_title_right for WhatsApp.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'wxShare'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
    shareView = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so one tap triggers a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_whatsapp'", ImageButton.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsAppShare();
      }
    });
    target.tv_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_num_tag, "field 'tv_product_num_tag'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
    // The count field is looked up under num_tv.
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'tv_product_num'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // The back control gets only a listener and no field, and it is found by btn_title_left.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SaleTodayActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.title_tv = null;
    target.btn_title_right_share = null;
    target.btn_title_right_whatsapp = null;
    target.tv_product_num_tag = null;
    target.recycler = null;
    target.rl_refresh = null;
    target.tv_product_num = null;
    target.tv_notice = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
