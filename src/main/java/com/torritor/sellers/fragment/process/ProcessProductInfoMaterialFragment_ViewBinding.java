/*
 * Connects a ProcessProductInfoMaterialFragment to the views of its inflated layout and later
 * releases them. The constructor looks up each resource id under the given root view, checks the
 * view's class, and writes it straight into the fragment's package-visible fields. unbind then
 * nulls every one of those fields. Calls must come in that order, and unbind may run only once,
 * because the target reference doubles as the bound or unbound flag. Besides the cloth and
 * accessory lists with their headers, the layout must also hold a block of ids ending in _sticky
 * and the row views of a single cloth item.
 */
package com.torritor.sellers.fragment.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.adapter.process.EmptyRecyclerView;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements Butter Knife's Unbinder, whose single unbind method is the only way these bindings
 * are released.
 */
public class ProcessProductInfoMaterialFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ProcessProductInfoMaterialFragment target;

  /**
   * Must run on the main thread, with source being the fragment's root view; every id below has to
   * exist in that hierarchy.
   */
  @UiThread
  public ProcessProductInfoMaterialFragment_ViewBinding(ProcessProductInfoMaterialFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not of the given class. The lookups run in sequence, so a failure leaves the earlier
    // fields assigned and the later ones untouched.
    target.recycler_cloth = Utils.findRequiredViewAsType(source, R.id.recycler_cloth, "field 'recycler_cloth'", EmptyRecyclerView.class);
    // The view with this id must be an EmptyRecyclerView or a subclass of it; a plain RecyclerView
    // in the layout fails the type check.
    target.recycler_excipient = Utils.findRequiredViewAsType(source, R.id.recycler_excipient, "field 'recycler_excipient'", EmptyRecyclerView.class);
    target.iv_add_cloth = Utils.findRequiredViewAsType(source, R.id.iv_add_cloth, "field 'iv_add_cloth'", ImageView.class);
    target.iv_add_accessory = Utils.findRequiredViewAsType(source, R.id.iv_add_accessory, "field 'iv_add_accessory'", ImageView.class);
    target.ll_accessory_all = Utils.findRequiredViewAsType(source, R.id.ll_accessory_all, "field 'll_accessory_all'", LinearLayout.class);
    target.ll_cloth_all = Utils.findRequiredViewAsType(source, R.id.ll_cloth_all, "field 'll_cloth_all'", LinearLayout.class);
    target.tv_accessory_tag = Utils.findRequiredViewAsType(source, R.id.tv_accessory_tag, "field 'tv_accessory_tag'", TextView.class);
    target.tv_cloth_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_tag, "field 'tv_cloth_tag'", TextView.class);
    target.tv_per_num = Utils.findRequiredViewAsType(source, R.id.tv_per_num, "field 'tv_per_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
    target.tv_Actual_num = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num, "field 'tv_Actual_num'", TextView.class);
    target.tv_cloth_empty = Utils.findRequiredViewAsType(source, R.id.tv_cloth_empty, "field 'tv_cloth_empty'", TextView.class);
    target.tv_per_num_accessory = Utils.findRequiredViewAsType(source, R.id.tv_per_num_accessory, "field 'tv_per_num_accessory'", TextView.class);
    target.tv_name_accessory = Utils.findRequiredViewAsType(source, R.id.tv_name_accessory, "field 'tv_name_accessory'", TextView.class);
    target.tv_plan_num_accessory = Utils.findRequiredViewAsType(source, R.id.tv_plan_num_accessory, "field 'tv_plan_num_accessory'", TextView.class);
    target.tv_Actual_num_accessory = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num_accessory, "field 'tv_Actual_num_accessory'", TextView.class);
    target.tv_accessory_empty = Utils.findRequiredViewAsType(source, R.id.tv_accessory_empty, "field 'tv_accessory_empty'", TextView.class);
    // Bound as a NestedScrollView, so the view with this id must be that class or a subclass.
    target.scroll_material = Utils.findRequiredViewAsType(source, R.id.scroll_material, "field 'scroll_material'", NestedScrollView.class);
    target.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_cloth_stick = Utils.findRequiredViewAsType(source, R.id.ll_cloth_stick, "field 'll_cloth_stick'", LinearLayout.class);
    // These ids repeat the cloth header views under a _sticky suffix, and each is required just
    // like the ids above, so dropping that block from the layout makes binding throw.
    target.ll_item_pattern_cloth_item_sticky = Utils.findRequiredViewAsType(source, R.id.ll_item_pattern_cloth_item_sticky, "field 'll_item_pattern_cloth_item_sticky'", LinearLayout.class);
    // SwipeMenuLayout is a project widget, and the view with this id must be of that class.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    // The single cloth-item views (picture, names, warehouse, delete) are found through source
    // like the rest, so they must be present in the inflated layout itself at bind time.
    target.iv_cloth_pic = Utils.findRequiredViewAsType(source, R.id.iv_cloth_pic, "field 'iv_cloth_pic'", ImageView.class);
    target.tv_item_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_name, "field 'tv_item_cloth_name'", TextView.class);
    target.tv_item_cloth_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_unit_name, "field 'tv_item_cloth_unit_name'", TextView.class);
    target.rl_item_warehouse_name = Utils.findRequiredViewAsType(source, R.id.rl_item_warehouse_name, "field 'rl_item_warehouse_name'", RelativeLayout.class);
    target.tv_item_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_item_warehouse_name, "field 'tv_item_warehouse_name'", TextView.class);
    target.tv_item_warehouse_name_info = Utils.findRequiredViewAsType(source, R.id.tv_item_warehouse_name_info, "field 'tv_item_warehouse_name_info'", TextView.class);
    // Bound as a TextView, so a Button, being a TextView subclass, also passes the type check.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.tv_cloth_tag_sticky = Utils.findRequiredViewAsType(source, R.id.tv_cloth_tag_sticky, "field 'tv_cloth_tag_sticky'", TextView.class);
    target.iv_add_cloth_sticky = Utils.findRequiredViewAsType(source, R.id.iv_add_cloth_sticky, "field 'iv_add_cloth_sticky'", ImageView.class);
    target.tv_name_sticky = Utils.findRequiredViewAsType(source, R.id.tv_name_sticky, "field 'tv_name_sticky'", TextView.class);
    target.tv_per_num_sticky = Utils.findRequiredViewAsType(source, R.id.tv_per_num_sticky, "field 'tv_per_num_sticky'", TextView.class);
    target.tv_plan_num_sticky = Utils.findRequiredViewAsType(source, R.id.tv_plan_num_sticky, "field 'tv_plan_num_sticky'", TextView.class);
    target.tv_Actual_num_sticky = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num_sticky, "field 'tv_Actual_num_sticky'", TextView.class);
  }

  /**
   * Releases the fragment's view references; after one call this object holds nothing.
   */
  @Override
  public void unbind() {
    ProcessProductInfoMaterialFragment target = this.target;
    // A second call finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first, so although the local copy is still used
    // below, any later unbind sees null.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment keeps no views, and
    // through them no context, after unbind. A field added to the constructor needs a matching
    // line here.
    target.recycler_cloth = null;
    target.recycler_excipient = null;
    target.iv_add_cloth = null;
    target.iv_add_accessory = null;
    target.ll_accessory_all = null;
    target.ll_cloth_all = null;
    target.tv_accessory_tag = null;
    target.tv_cloth_tag = null;
    target.tv_per_num = null;
    target.tv_name = null;
    target.tv_plan_num = null;
    target.tv_Actual_num = null;
    target.tv_cloth_empty = null;
    target.tv_per_num_accessory = null;
    target.tv_name_accessory = null;
    target.tv_plan_num_accessory = null;
    target.tv_Actual_num_accessory = null;
    target.tv_accessory_empty = null;
    target.scroll_material = null;
    target.ll_sticky = null;
    target.ll_title = null;
    target.ll_cloth_stick = null;
    target.ll_item_pattern_cloth_item_sticky = null;
    target.swipe_layout = null;
    target.iv_cloth_pic = null;
    target.tv_item_cloth_name = null;
    target.tv_item_cloth_unit_name = null;
    target.rl_item_warehouse_name = null;
    target.tv_item_warehouse_name = null;
    target.tv_item_warehouse_name_info = null;
    target.btn_delete = null;
    target.tv_cloth_tag_sticky = null;
    target.iv_add_cloth_sticky = null;
    target.tv_name_sticky = null;
    target.tv_per_num_sticky = null;
    target.tv_plan_num_sticky = null;
    target.tv_Actual_num_sticky = null;
  }
}
