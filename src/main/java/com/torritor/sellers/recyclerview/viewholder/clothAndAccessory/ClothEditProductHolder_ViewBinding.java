/*
 * Fills the forty public view fields of a ClothEditProductHolder from its item view, and later
 * clears them. The constructor looks up each field by id in the given source view. Its lookups
 * fill a factory title row, a cloth title row, three detail rows under an expand container, and a
 * product row with a picture and a color list. unbind sets every field back to null and drops the
 * holder reference. The only shared state is the target field, so a binding is built once and can
 * be unbound at most once.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Exposes the release step through Butter Knife's Unbinder interface, so the owner can clear this
 * holder's views through one handle without knowing its type.
 */
public class ClothEditProductHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its already-cleared
     * marker.
     */
    private ClothEditProductHolder target;

    /**
     * Reads the view hierarchy, so it is meant for the UI thread. If any lookup throws,
     * construction fails partway with the earlier fields already assigned.
     */
    @UiThread
    public ClothEditProductHolder_ViewBinding(ClothEditProductHolder target, View source) {
        // The holder is kept only so unbind can reach the same fields later.
        this.target = target;

        // Utils.findRequiredViewAsType is given the source view, the id, a description naming the field and the expected
        // class, and its result is cast to the field type. Changing a view's type in the layout
        // means changing both the cast and the class argument here.
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        // Lines from here through the factory delete view make up the factory title block: a
        // frame, a swipe menu layout, a container, a name, and tag-and-value pairs for rolls,
        // count and price.
        target.fl_item_title_factory = Utils.findRequiredViewAsType(source, R.id.fl_item_title_factory, "field 'fl_item_title_factory'", FrameLayout.class);
        // SwipeMenuLayout is the app's own widget, so the class argument must name the class the
        // layout actually inflates there, or the lookup throws.
        target.sml_item_title_factory = Utils.findRequiredViewAsType(source, R.id.sml_item_title_factory, "field 'sml_item_title_factory'", SwipeMenuLayout.class);
        target.ll_item_title_factory = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory, "field 'll_item_title_factory'", LinearLayout.class);
        target.tv_item_title_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_name, "field 'tv_item_title_factory_name'", TextView.class);
        target.ll_item_title_factory_rolls_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory_rolls_num, "field 'll_item_title_factory_rolls_num'", LinearLayout.class);
        target.tv_item_title_factory_rolls_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_rolls_num_tag, "field 'tv_item_title_factory_rolls_num_tag'", TextView.class);
        target.tv_item_title_factory_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_rolls_num, "field 'tv_item_title_factory_rolls_num'", TextView.class);
        target.ll_item_title_factory_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_factory_num, "field 'll_item_title_factory_num'", LinearLayout.class);
        target.tv_item_title_factory_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_num_tag, "field 'tv_item_title_factory_num_tag'", TextView.class);
        target.tv_item_title_factory_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_num, "field 'tv_item_title_factory_num'", TextView.class);
        target.tv_item_title_factory_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_price_tag, "field 'tv_item_title_factory_price_tag'", TextView.class);
        target.tv_item_title_factory_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_price, "field 'tv_item_title_factory_price'", TextView.class);
        target.tv_item_title_factory_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_factory_delete, "field 'tv_item_title_factory_delete'", TextView.class);
        // The cloth title block mirrors the factory block, with an extra warehouse name and no
        // inner container.
        target.fl_item_title_cloth = Utils.findRequiredViewAsType(source, R.id.fl_item_title_cloth, "field 'fl_item_title_cloth'", FrameLayout.class);
        target.sml_item_title_cloth = Utils.findRequiredViewAsType(source, R.id.sml_item_title_cloth, "field 'sml_item_title_cloth'", SwipeMenuLayout.class);
        target.tv_item_title_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_name, "field 'tv_item_title_cloth_name'", TextView.class);
        target.tv_item_title_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_item_title_warehouse_name, "field 'tv_item_title_warehouse_name'", TextView.class);
        target.ll_item_title_rolls_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_rolls_num, "field 'll_item_title_rolls_num'", LinearLayout.class);
        target.tv_item_title_rolls_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_rolls_num_tag, "field 'tv_item_title_rolls_num_tag'", TextView.class);
        target.tv_item_title_rolls_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_rolls_num, "field 'tv_item_title_rolls_num'", TextView.class);
        target.ll_item_title_cloth_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_cloth_num, "field 'll_item_title_cloth_num'", LinearLayout.class);
        target.tv_item_title_cloth_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_num_tag, "field 'tv_item_title_cloth_num_tag'", TextView.class);
        target.tv_item_title_cloth_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_num, "field 'tv_item_title_cloth_num'", TextView.class);
        target.tv_item_title_cloth_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_price_tag, "field 'tv_item_title_cloth_price_tag'", TextView.class);
        target.tv_item_title_cloth_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_price, "field 'tv_item_title_cloth_price'", TextView.class);
        // An expandable container whose three RelativeLayout rows each pair a tag TextView with a
        // value TextView: product number, operator and remark.
        target.ll_expand_info = Utils.findRequiredViewAsType(source, R.id.ll_expand_info, "field 'll_expand_info'", LinearLayout.class);
        target.rl_cloth_product_no = Utils.findRequiredViewAsType(source, R.id.rl_cloth_product_no, "field 'rl_cloth_product_no'", RelativeLayout.class);
        target.tv_cloth_product_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_product_no_tag, "field 'tv_cloth_product_no_tag'", TextView.class);
        target.tv_cloth_product_no = Utils.findRequiredViewAsType(source, R.id.tv_cloth_product_no, "field 'tv_cloth_product_no'", TextView.class);
        target.rl_cloth_operator = Utils.findRequiredViewAsType(source, R.id.rl_cloth_operator, "field 'rl_cloth_operator'", RelativeLayout.class);
        target.tv_cloth_operator_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_operator_tag, "field 'tv_cloth_operator_tag'", TextView.class);
        target.tv_cloth_operator = Utils.findRequiredViewAsType(source, R.id.tv_cloth_operator, "field 'tv_cloth_operator'", TextView.class);
        target.rl_cloth_show_remark = Utils.findRequiredViewAsType(source, R.id.rl_cloth_show_remark, "field 'rl_cloth_show_remark'", RelativeLayout.class);
        target.tv_cloth_show_remark_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_show_remark_tag, "field 'tv_cloth_show_remark_tag'", TextView.class);
        target.tv_cloth_show_remark = Utils.findRequiredViewAsType(source, R.id.tv_cloth_show_remark, "field 'tv_cloth_show_remark'", TextView.class);
        // The cloth delete view is bound after the detail rows. Each lookup searches the source
        // view independently, so the order of these lines has no effect on the result.
        target.tv_item_title_cloth_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_cloth_delete, "field 'tv_item_title_cloth_delete'", TextView.class);
        // The product block holds a container, a picture and a nested RecyclerView. Nothing here
        // sets the nested list's adapter or layout manager.
        target.ll_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_p_product, "field 'll_item_edit_p_product'", LinearLayout.class);
        target.iv_item_edit_p_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_pic, "field 'iv_item_edit_p_product_pic'", ImageView.class);
        target.rv_item_edit_product_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_product_color_list, "field 'rv_item_edit_product_color_list'", RecyclerView.class);
    }

    /**
     * Clears what the constructor assigned, so the holder no longer points at the views once the
     * owner releases them.
     */
    @Override
    public void unbind() {
        // Copies the target into a local first, so the field can be nulled before the views are
        // cleared.
        ClothEditProductHolder target = this.target;
        // A second call throws IllegalStateException, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marking cleared before the field resets means any repeated call fails at the check
        // above.
        this.target = null;

        // This list must stay in step with the constructor; a field bound there but left out here
        // keeps its view after unbind.
        target.ll_product = null;
        target.fl_item_title_factory = null;
        target.sml_item_title_factory = null;
        target.ll_item_title_factory = null;
        target.tv_item_title_factory_name = null;
        target.ll_item_title_factory_rolls_num = null;
        target.tv_item_title_factory_rolls_num_tag = null;
        target.tv_item_title_factory_rolls_num = null;
        target.ll_item_title_factory_num = null;
        target.tv_item_title_factory_num_tag = null;
        target.tv_item_title_factory_num = null;
        target.tv_item_title_factory_price_tag = null;
        target.tv_item_title_factory_price = null;
        target.tv_item_title_factory_delete = null;
        target.fl_item_title_cloth = null;
        // The cloth block's references are cleared here in the same order they were bound.
        target.sml_item_title_cloth = null;
        target.tv_item_title_cloth_name = null;
        target.tv_item_title_warehouse_name = null;
        target.ll_item_title_rolls_num = null;
        target.tv_item_title_rolls_num_tag = null;
        target.tv_item_title_rolls_num = null;
        target.ll_item_title_cloth_num = null;
        target.tv_item_title_cloth_num_tag = null;
        target.tv_item_title_cloth_num = null;
        target.tv_item_title_cloth_price_tag = null;
        target.tv_item_title_cloth_price = null;
        target.ll_expand_info = null;
        target.rl_cloth_product_no = null;
        target.tv_cloth_product_no_tag = null;
        target.tv_cloth_product_no = null;
        target.rl_cloth_operator = null;
        target.tv_cloth_operator_tag = null;
        target.tv_cloth_operator = null;
        target.rl_cloth_show_remark = null;
        target.tv_cloth_show_remark_tag = null;
        target.tv_cloth_show_remark = null;
        target.tv_item_title_cloth_delete = null;
        // The nested RecyclerView reference is dropped here too; its adapter is not touched.
        target.ll_item_edit_p_product = null;
        target.iv_item_edit_p_product_pic = null;
        target.rv_item_edit_product_color_list = null;
    }
}
