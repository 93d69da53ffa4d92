/*
 * Binds the views of a storage-today screen to the fields of a StorageTodayActivity and wires
 * three title-bar buttons to its share, WhatsApp share and back methods. The constructor looks up
 * each required id under a root view, casts it to the field's type and stores it on the activity.
 * unbind reverses this by nulling every field and detaching the click listeners. It must be called
 * at most once, after the constructor.
 */
package com.torritor.sellers.activity.storage;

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

public class StorageTodayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private StorageTodayActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View shareView;

  private View whatsAppView;

  private View backView;

  @UiThread
  public StorageTodayActivity_ViewBinding(StorageTodayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageTodayActivity_ViewBinding(final StorageTodayActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The share field binds to btn_title_right2, while the WhatsApp field below binds to
    // btn_title_right, so renaming layout ids must keep this pairing.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'wxShare'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
    shareView = view;
    // A debouncing listener ignores further clicks until the main thread re-enables clicking, so a
    // quick double tap calls wxShare once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wxShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_whatsapp' and method 'whatsAppShare'");
    target.btn_title_right_whatsapp = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_whatsapp'", ImageButton.class);
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.whatsAppShare();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_num_tag, "field 'tv_product_num_tag'", TextView.class);
    target.tv_total_box_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_box_num_tag, "field 'tv_total_box_num_tag'", TextView.class);
    target.tv_total_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_num_tag, "field 'tv_total_num_tag'", TextView.class);
    // This field reads from num_tv, and tv_total_num below reads from tv_total_num2, not ids
    // matching the field names.
    target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'tv_product_num'", TextView.class);
    target.tv_total_box_num = Utils.findRequiredViewAsType(source, R.id.tv_total_box_num, "field 'tv_total_box_num'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num2, "field 'tv_total_num'", TextView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", RefreshLayout.class);
    // These two are bound as plain Views with no cast, so any view type under these ids fits.
    target.ll_box = Utils.findRequiredView(source, R.id.ll_box, "field 'll_box'");
    target.iv_box_line = Utils.findRequiredView(source, R.id.iv_box_line, "field 'iv_box_line'");
    // The back button gets only a click listener and no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    StorageTodayActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btn_title_right_share = null;
    target.btn_title_right_whatsapp = null;
    target.title_tv = null;
    target.tv_product_num_tag = null;
    target.tv_total_box_num_tag = null;
    target.tv_total_num_tag = null;
    target.tv_product_num = null;
    target.tv_total_box_num = null;
    target.tv_total_num = null;
    target.rl_refresh = null;
    target.ll_box = null;
    target.iv_box_line = null;

    // The anonymous listeners capture the activity, so clearing them stops these views from
    // holding it after unbind.
    shareView.setOnClickListener(null);
    shareView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
