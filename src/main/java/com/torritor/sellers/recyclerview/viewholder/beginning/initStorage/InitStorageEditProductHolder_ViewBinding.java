/*
 * Connects an InitStorageEditProductHolder to one item view that contains the supplier, product
 * and p_product row styles together. The constructor performs thirty-one required, typed lookups
 * against the source view, grouped by style, and stores each result in the holder field of the
 * same name. Unbind then nulls the same thirty-one fields in the same order. Target links the two
 * steps: it is set once here, cleared first in unbind, and its null value is the only guard
 * against a second release.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds every view field of InitStorageEditProductHolder from one item view and clears them again
 * in unbind(); each field here must match a field of the same name and type on the holder.
 */
public class InitStorageEditProductHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is non-null from the constructor until the first unbind and is
     * never reassigned after that.
     */
    private InitStorageEditProductHolder target;

    /**
     * Must run on the UI thread, since it reads the view hierarchy of source.
     */
    @UiThread
    public InitStorageEditProductHolder_ViewBinding(InitStorageEditProductHolder target, View source) {
        // Assigned before any lookup, so even if a lookup throws, this binding still refers to the
        // holder.
        this.target = target;

        // Each lookup passes the id, a description naming the field for error messages, and the
        // expected class for the cast. A changed layout id or widget type shows up here when the
        // holder is bound, not at compile time.
        target.sml_item_edit_supplier = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_supplier, "field 'sml_item_edit_supplier'", SwipeMenuLayout.class);
        // Supplier fields come first; if any lookup in this run throws, every field after it,
        // including the product and p_product ones, is left unassigned.
        target.tv_item_edit_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_name, "field 'tv_item_edit_supplier_name'", TextView.class);
        // The container, tag and value of the supplier quantity are three separate views, and the
        // same trio pattern follows for price.
        target.ll_item_edit_supplier_num = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_supplier_num, "field 'll_item_edit_supplier_num'", LinearLayout.class);
        target.tv_item_edit_supplier_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_num_tag, "field 'tv_item_edit_supplier_num_tag'", TextView.class);
        target.tv_item_edit_supplier_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_num, "field 'tv_item_edit_supplier_num'", TextView.class);
        target.ll_item_edit_supplier_price = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_supplier_price, "field 'll_item_edit_supplier_price'", LinearLayout.class);
        target.tv_item_edit_supplier_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_price_tag, "field 'tv_item_edit_supplier_price_tag'", TextView.class);
        target.tv_item_edit_supplier_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_price, "field 'tv_item_edit_supplier_price'", TextView.class);
        target.tv_item_edit_supplier_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_delete, "field 'tv_item_edit_supplier_delete'", TextView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line4, "field 'iv_line'", ImageView.class);
        // One holder carries three row layouts (supplier, product and p_product), each with its
        // own SwipeMenuLayout. All of them are looked up, so the inflated layout has to contain
        // every id below.
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        // The frame is checked as a FrameLayout, so the layout must keep that container type at
        // this id.
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.fl_item_edit_product, "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_code, "field 'tv_item_edit_product_code'", TextView.class);
        target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
        target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
        // Product quantity value; its tag and container are bound on the two lines before it.
        target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num, "field 'tv_item_edit_product_num'", TextView.class);
        target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
        target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
        target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price, "field 'tv_item_edit_product_price'", TextView.class);
        target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
        // The p_product group starts here with its own swipe menu, independent of the product one
        // above.
        target.sml_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_p_product, "field 'sml_item_edit_p_product'", SwipeMenuLayout.class);
        target.ll_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_p_product, "field 'll_item_edit_p_product'", LinearLayout.class);
        // This picture view exists only in the p_product group; the supplier and product groups
        // bind no image apart from dividers.
        target.iv_item_edit_p_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_pic, "field 'iv_item_edit_p_product_pic'", ImageView.class);
        target.tv_item_edit_p_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_code, "field 'tv_item_edit_p_product_code'", TextView.class);
        target.iv_item_edit_p_product_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_format_tail_box, "field 'iv_item_edit_p_product_format_tail_box'", ImageView.class);
        target.tv_item_edit_p_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_num, "field 'tv_item_edit_p_product_num'", TextView.class);
        // Amount and box count go to their own TextView, checked separately from the quantity
        // bound just above.
        target.tv_item_edit_p_product_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_amount_box_num, "field 'tv_item_edit_p_product_amount_box_num'", TextView.class);
        target.tv_item_edit_p_product_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_money, "field 'tv_item_edit_p_product_money'", TextView.class);
        // Delete label of the p_product group; the product and supplier groups each bind their own
        // delete label at a different id.
        target.tv_item_edit_p_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_delete, "field 'tv_item_edit_p_product_delete'", TextView.class);
        // Nested list for the colours of this row; its adapter is set elsewhere, and unbind only
        // drops the reference.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
        // The product divider is bound last, so a missing divider id fails only after every other
        // field has been assigned.
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
    }

    /**
     * Drops every view reference so the holder keeps no views alive after release.
     */
    @Override
    public void unbind() {
        // The local copy keeps the holder reachable for the nulling below after the instance field
        // is cleared.
        InitStorageEditProductHolder target = this.target;
        // Calling unbind a second time throws instead of doing nothing. Callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes any later call reach the throw
        // above.
        this.target = null;

        // Fields are nulled in the same order they were bound, supplier group first; a field added
        // to the constructor needs a matching line here.
        target.sml_item_edit_supplier = null;
        target.tv_item_edit_supplier_name = null;
        target.ll_item_edit_supplier_num = null;
        target.tv_item_edit_supplier_num_tag = null;
        target.tv_item_edit_supplier_num = null;
        // The supplier price trio is cleared together, just as it was bound together.
        target.ll_item_edit_supplier_price = null;
        target.tv_item_edit_supplier_price_tag = null;
        target.tv_item_edit_supplier_price = null;
        target.tv_item_edit_supplier_delete = null;
        target.iv_line = null;
        // Product group: swipe menu, frame, and the code, quantity, price and delete views.
        target.sml_item_edit_product = null;
        target.fl_item_edit_product = null;
        target.tv_item_edit_product_code = null;
        target.ll_item_edit_product_num = null;
        target.tv_item_edit_product_num_tag = null;
        target.tv_item_edit_product_num = null;
        target.ll_item_edit_product_price = null;
        target.tv_item_edit_product_price_tag = null;
        target.tv_item_edit_product_price = null;
        target.tv_item_edit_product_delete = null;
        // p_product group, including the nested colour list reference, which is dropped without
        // touching its adapter.
        target.sml_item_edit_p_product = null;
        target.ll_item_edit_p_product = null;
        target.iv_item_edit_p_product_pic = null;
        target.tv_item_edit_p_product_code = null;
        target.iv_item_edit_p_product_format_tail_box = null;
        target.tv_item_edit_p_product_num = null;
        target.tv_item_edit_p_product_amount_box_num = null;
        target.tv_item_edit_p_product_money = null;
        target.tv_item_edit_p_product_delete = null;
        target.rv_item_edit_color_list = null;
        // After this line the holder keeps none of the views found in the constructor, and this
        // binding keeps no holder.
        target.iv_item_edit_product_line = null;
    }
}
