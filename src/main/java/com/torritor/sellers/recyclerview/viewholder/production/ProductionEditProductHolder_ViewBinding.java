/*
 * Connects an edit-product row's views to the fields of ProductionEditProductHolder: the
 * constructor looks up twenty-six views by resource id inside the given item view and stores them
 * in the holder, and unbind() nulls the same fields again. The row holds two swipeable groups, one
 * for a product and one for a p_product entry, plus a nested color list, title, delete and finish
 * controls. The constructor must run on the UI thread before the holder's fields are read.
 * unbind() works once per binding and throws on a second call.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so whoever keeps this object can release the holder's views later; this
 * object and the holder it filled stay paired until unbind().
 */
public class ProductionEditProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder filled by the constructor; it becomes null after unbind(), which is how a repeated
     * unbind() is detected.
     */
    private ProductionEditProductHolder holder;

    /**
     * Each lookup searches source's view tree by id. findRequiredViewAsType throws an exception
     * naming the quoted field if the id is absent or the view is not of the given class, so a
     * layout missing any of these ids makes construction throw rather than leave that field null.
     */
    @UiThread
    public ProductionEditProductHolder_ViewBinding(ProductionEditProductHolder holder, View source) {
        this.holder = holder;
        // Looked up with findRequiredView, which checks only that the view is present and does no
        // class check, so a view of any type with this id is accepted.
        holder.ll_item_title = Utils.findRequiredView(source, R.id.ll_item_title, "field 'll_item_title'");
        holder.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        // The field is filled from the view with id ll_item_product, not an id matching its name;
        // renaming either the layout id or the field must keep this pairing.
        holder.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'fl_item_edit_product'", FrameLayout.class);
        holder.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_code, "field 'tv_item_edit_product_code'", TextView.class);
        holder.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
        holder.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
        holder.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num, "field 'tv_item_edit_product_num'", TextView.class);
        holder.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
        holder.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
        holder.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price, "field 'tv_item_edit_product_price'", TextView.class);
        holder.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
        holder.tv_item_title_product_finish = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_finish, "field 'tv_item_title_product_finish'", TextView.class);
        // From here on the views belong to the p_product group: a second swipe layout with its own
        // picture, code, count, box count, money and delete views.
        holder.sml_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_p_product, "field 'sml_item_edit_p_product'", SwipeMenuLayout.class);
        holder.ll_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_p_product, "field 'll_item_edit_p_product'", LinearLayout.class);
        holder.iv_item_edit_p_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_pic, "field 'iv_item_edit_p_product_pic'", ImageView.class);
        holder.tv_item_edit_p_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_code, "field 'tv_item_edit_p_product_code'", TextView.class);
        holder.iv_item_edit_p_product_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_format_tail_box, "field 'iv_item_edit_p_product_format_tail_box'", ImageView.class);
        holder.tv_item_edit_p_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_num, "field 'tv_item_edit_p_product_num'", TextView.class);
        holder.tv_item_edit_p_product_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_amount_box_num, "field 'tv_item_edit_p_product_amount_box_num'", TextView.class);
        holder.tv_item_edit_p_product_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_money, "field 'tv_item_edit_p_product_money'", TextView.class);
        holder.tv_item_edit_p_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_delete, "field 'tv_item_edit_p_product_delete'", TextView.class);
        holder.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        // A nested RecyclerView; no adapter or layout manager is set on it here.
        holder.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
        holder.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
        holder.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        // Bound as a TextView despite the btn prefix, so the layout may use a plain TextView or a
        // subclass of it such as Button.
        holder.btn_index_product_finish = Utils.findRequiredViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
    }

    /**
     * Clears this binding once: the holder reference is dropped first, then every field the
     * constructor set is nulled so the holder no longer keeps the row's views reachable.
     */
    @Override
    public void unbind() {
        ProductionEditProductHolder holder = this.holder;
        // A second call finds the reference already null and throws instead of silently doing
        // nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a later unbind() hits the check above even though the
        // holder object still exists.
        this.holder = null;

        // Nulls the same twenty-six fields in constructor order; a field added to the constructor
        // must be added here too, or it keeps pointing at the old view.
        holder.ll_item_title = null;
        holder.sml_item_edit_product = null;
        holder.fl_item_edit_product = null;
        holder.tv_item_edit_product_code = null;
        holder.ll_item_edit_product_num = null;
        holder.tv_item_edit_product_num_tag = null;
        holder.tv_item_edit_product_num = null;
        holder.ll_item_edit_product_price = null;
        holder.tv_item_edit_product_price_tag = null;
        holder.tv_item_edit_product_price = null;
        holder.tv_item_edit_product_delete = null;
        holder.tv_item_title_product_finish = null;
        holder.sml_item_edit_p_product = null;
        holder.ll_item_edit_p_product = null;
        holder.iv_item_edit_p_product_pic = null;
        holder.tv_item_edit_p_product_code = null;
        holder.iv_item_edit_p_product_format_tail_box = null;
        holder.tv_item_edit_p_product_num = null;
        holder.tv_item_edit_p_product_amount_box_num = null;
        holder.tv_item_edit_p_product_money = null;
        holder.tv_item_edit_p_product_delete = null;
        holder.tv_process = null;
        holder.rv_item_edit_color_list = null;
        holder.iv_item_edit_product_line = null;
        holder.iv_line = null;
        holder.btn_index_product_finish = null;
    }
}
