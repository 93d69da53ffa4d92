/*
 * Connects the fragment's header views and list to their layout ids, and wires the clear layout's
 * click to addClearLayout. A view that is missing or of the wrong type fails with a message naming
 * the field or method. unbind undoes this once: it clears every field and the click listener, and
 * a second call throws IllegalStateException.
 */
package com.torritor.sellers.fragment.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessShoppingCartNumFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is set to null to mark the bindings as cleared.
   */
  private ProcessShoppingCartNumFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131363216;

  @UiThread
  public ProcessShoppingCartNumFragment_ViewBinding(final ProcessShoppingCartNumFragment target,
      View source) {
    this.target = target;

    View view;
    target.sml_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_add_product_pcs_color, "field 'sml_item_production_add_product_pcs_color'", SwipeMenuLayout.class);
    target.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
    target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
    target.iv_item_production_add_product_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_add, "field 'iv_item_production_add_product_pcs_color_add'", ImageView.class);
    target.iv_item_production_add_product_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_sub, "field 'iv_item_production_add_product_pcs_color_sub'", ImageView.class);
    target.rl_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_production_add_product_pcs_color, "field 'rl_item_production_add_product_pcs_color'", RelativeLayout.class);
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_clear_layout, "method 'addClearLayout'");
    view2131363216 = view;
    // DebouncingOnClickListener drops a click that follows too closely on one already accepted, so
    // quick repeated taps reach addClearLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClearLayout();
      }
    });
  }

  @Override
  public void unbind() {
    ProcessShoppingCartNumFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml_item_production_add_product_pcs_color = null;
    target.ll_add_product_color = null;
    target.tv_add_product_color_name = null;
    target.tv_add_product_color_num = null;
    target.iv_item_production_add_product_pcs_color_add = null;
    target.iv_item_production_add_product_pcs_color_sub = null;
    target.rl_item_production_add_product_pcs_color = null;
    target.add_product_list_rv = null;

    // Removing the listener drops the view's reference to the fragment, so the view cannot call
    // back into it after unbind.
    view2131363216.setOnClickListener(null);
    view2131363216 = null;
  }
}
