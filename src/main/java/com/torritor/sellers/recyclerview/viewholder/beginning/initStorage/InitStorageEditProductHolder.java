/*
 * Declares the holder for an edit row that can appear in three styles, product, p_product and
 * supplier, by exposing the views of all three as public fields. The product style has code, price
 * and quantity views with tag labels. The p_product style adds a picture, a nested colour list, a
 * tail-box image, a quantity, an amount and box count, and money. The supplier style has a name
 * with its own quantity and price views. InitStorageEditProductHolder_ViewBinding fills every
 * field from one item view and nulls them all on unbind, and the constructor only hands the item
 * view to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * One holder carries the views of several row styles at once: the product row, the p_product row
 * with its color list and box totals, and the supplier row. Each style has its own swipe menu,
 * delete label and divider, so code using this holder must pick the fields for the style in use.
 */
public class InitStorageEditProductHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;
    @BindView(R.id.sml_item_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.tv_item_edit_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.tv_item_edit_product_delete)
    public TextView tv_item_edit_product_delete;
    @BindView(R.id.ll_item_edit_product_price)
    public LinearLayout ll_item_edit_product_price;
    /**
     * Each value view has a separate tag view, so the label and the number can be set
     * independently.
     */
    @BindView(R.id.tv_item_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_edit_product_price)
    public TextView tv_item_edit_product_price;
    /**
     * The quantity block mirrors the price block above, with a container, a tag and a value under
     * three separate ids.
     */
    @BindView(R.id.ll_item_edit_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_edit_product_num)
    public TextView tv_item_edit_product_num;
    /**
     * Frame container whose children are presumably the alternative row layouts below. Every bound
     * id must still exist in the inflated layout, whichever style is shown.
     */
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.ll_item_edit_p_product)
    public LinearLayout ll_item_edit_p_product;
    /**
     * Swipe menu of the p_product style, separate from sml_item_edit_product above.
     */
    @BindView(R.id.sml_item_edit_p_product)
    public SwipeMenuLayout sml_item_edit_p_product;
    @BindView(R.id.iv_item_edit_p_product_pic)
    public ImageView iv_item_edit_p_product_pic;
    @BindView(R.id.tv_item_edit_p_product_code)
    public TextView tv_item_edit_p_product_code;
    @BindView(R.id.tv_item_edit_p_product_delete)
    public TextView tv_item_edit_p_product_delete;
    /**
     * Nested list for the color rows. It is bound here but has no adapter of its own yet.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list;
    /**
     * Tail-box image of the p_product style; the PS and PCS size holders each have a field in the
     * same role.
     */
    @BindView(R.id.iv_item_edit_p_product_format_tail_box)
    public ImageView iv_item_edit_p_product_format_tail_box;
    /**
     * Amount and box count share this one view, kept apart from the quantity in
     * tv_item_edit_p_product_num and the money in tv_item_edit_p_product_money.
     */
    @BindView(R.id.tv_item_edit_p_product_amount_box_num)
    public TextView tv_item_edit_p_product_amount_box_num;
    @BindView(R.id.tv_item_edit_p_product_num)
    public TextView tv_item_edit_p_product_num;
    @BindView(R.id.tv_item_edit_p_product_money)
    public TextView tv_item_edit_p_product_money;
    /**
     * The supplier fields repeat the product fields' num, price and delete pattern, so a change to
     * one set usually needs the same change in the other.
     */
    @BindView(R.id.ll_item_edit_supplier_num)
    public LinearLayout ll_item_edit_supplier_num;
    @BindView(R.id.tv_item_edit_supplier_num_tag)
    public TextView tv_item_edit_supplier_num_tag;
    @BindView(R.id.tv_item_edit_supplier_num)
    public TextView tv_item_edit_supplier_num;
    @BindView(R.id.tv_item_edit_supplier_delete)
    public TextView tv_item_edit_supplier_delete;
    @BindView(R.id.ll_item_edit_supplier_price)
    public LinearLayout ll_item_edit_supplier_price;
    @BindView(R.id.tv_item_edit_supplier_price_tag)
    public TextView tv_item_edit_supplier_price_tag;
    @BindView(R.id.tv_item_edit_supplier_price)
    public TextView tv_item_edit_supplier_price;
    /**
     * Supplier name; the supplier style has no picture or code field in this holder.
     */
    @BindView(R.id.tv_item_edit_supplier_name)
    public TextView tv_item_edit_supplier_name;
    /**
     * Swipe menu of the supplier style, the third SwipeMenuLayout in this holder.
     */
    @BindView(R.id.sml_item_edit_supplier)
    public SwipeMenuLayout sml_item_edit_supplier;
    /**
     * iv_line is separate from the per-style divider iv_item_edit_product_line.
     */
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    /**
     * Constructs a new instance.
     *
     * @param itemView The item view.
     */
    public InitStorageEditProductHolder(View itemView) {
        // The fields stay null here and are assigned only when the matching binding class runs.
        super(itemView);
    }
}
