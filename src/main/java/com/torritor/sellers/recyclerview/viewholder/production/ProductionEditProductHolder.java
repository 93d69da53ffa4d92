/*
 * Holds twenty-six views for a product row in production editing. Each @BindView field is null
 * until Butter Knife binds it by id against the item view. The fields fall into three groups. The
 * first is a title area with finish controls. The second is a swipeable summary with a code, a
 * count, a box count, money, a tail-box image and dividers. The third is a frame holding a second
 * swipeable section with price and number rows, a code and a nested color RecyclerView. The two
 * swipe sections each have their own delete, code and number views, so code must use the field
 * from the section it is updating.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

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

public class ProductionEditProductHolder extends BaseViewHolder {

    /**
     * Declared as TextView despite the btn prefix; a Button works at this id because Button
     * extends TextView.
     */
    @BindView(R.id.btn_index_product_finish)
    public TextView btn_index_product_finish;
    @BindView(R.id.iv_item_edit_p_product_pic)
    public ImageView iv_item_edit_p_product_pic;
    @BindView(R.id.sml_item_edit_p_product)
    public SwipeMenuLayout sml_item_edit_p_product;
    @BindView(R.id.ll_item_edit_p_product)
    public LinearLayout ll_item_edit_p_product;
    /**
     * This code text belongs to the first swipe section. tv_item_edit_product_code below is the
     * matching field in the framed section.
     */
    @BindView(R.id.tv_item_edit_p_product_code)
    public TextView tv_item_edit_p_product_code;
    /**
     * The delete text of the first swipe section; the framed section has its own,
     * tv_item_edit_product_delete.
     */
    @BindView(R.id.tv_item_edit_p_product_delete)
    public TextView tv_item_edit_p_product_delete;
    @BindView(R.id.tv_item_edit_p_product_num)
    public TextView tv_item_edit_p_product_num;
    @BindView(R.id.tv_item_edit_p_product_amount_box_num)
    public TextView tv_item_edit_p_product_amount_box_num;
    @BindView(R.id.tv_item_edit_p_product_money)
    public TextView tv_item_edit_p_product_money;
    /**
     * Two separate dividers are bound, iv_line and iv_item_edit_product_line, and they are shown
     * or hidden independently.
     */
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;
    @BindView(R.id.tv_process)
    public TextView tv_process;
    /**
     * Declared as a plain View, so any view type may sit at this id, but callers only get View
     * methods without a cast.
     */
    @BindView(R.id.ll_item_title)
    public View ll_item_title;
    @BindView(R.id.tv_item_title_product_finish)
    public TextView tv_item_title_product_finish;
    @BindView(R.id.iv_item_edit_p_product_format_tail_box)
    public ImageView iv_item_edit_p_product_format_tail_box;

    /**
     * The framed section starts here. Its SwipeMenuLayout, delete text and number views mirror
     * those of sml_item_edit_p_product but are separate instances.
     */
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.sml_item_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.tv_item_edit_product_delete)
    public TextView tv_item_edit_product_delete;
    /**
     * Price and number each sit in a LinearLayout next to a tag text, so a whole row can be hidden
     * through its container.
     */
    @BindView(R.id.ll_item_edit_product_price)
    public LinearLayout ll_item_edit_product_price;
    @BindView(R.id.tv_item_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_edit_product_price)
    public TextView tv_item_edit_product_price;
    @BindView(R.id.ll_item_edit_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_edit_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_code)
    public TextView tv_item_edit_product_code;
    /**
     * Each recycled row keeps its own inner color list, along with whatever was last attached to
     * it.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list;

    public ProductionEditProductHolder(View view) {
        super(view);
    }
}
