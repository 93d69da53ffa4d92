/*
 * Holds the views of one entry in a cloth edit list, which carries two title sections: one for a
 * product and one for a factory. The product section has a swipeable title with delete, name,
 * count, price and rolls text with tag labels. It also has warehouse name, number, remark and
 * operator rows and a nested RecyclerView of colors. The factory section has its own swipeable
 * title with delete, name, count, price and rolls. The fields start null until Butter Knife
 * binding fills them from the item view.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ClothEditProductHolder extends BaseViewHolder {

    /**
     * Product title group, from here to tv_item_title_rolls_num_tag. Each value TextView for
     * count, price and rolls is paired with a _tag TextView, and count and rolls also have a
     * LinearLayout each.
     */
    @BindView(R.id.fl_item_title_cloth)
    public FrameLayout fl_item_title_cloth;
    @BindView(R.id.tv_item_title_cloth_delete)
    public TextView tv_item_title_cloth_delete;
    @BindView(R.id.tv_item_title_cloth_name)
    public TextView tv_item_title_cloth_name;
    @BindView(R.id.ll_item_title_cloth_num)
    public LinearLayout ll_item_title_cloth_num;
    @BindView(R.id.tv_item_title_cloth_num)
    public TextView tv_item_title_cloth_num;
    @BindView(R.id.tv_item_title_cloth_num_tag)
    public TextView tv_item_title_cloth_num_tag;
    @BindView(R.id.tv_item_title_cloth_price)
    public TextView tv_item_title_cloth_price;
    @BindView(R.id.tv_item_title_cloth_price_tag)
    public TextView tv_item_title_cloth_price_tag;
    @BindView(R.id.sml_item_title_cloth)
    public SwipeMenuLayout sml_item_title_cloth;
    @BindView(R.id.ll_item_title_rolls_num)
    public LinearLayout ll_item_title_rolls_num;
    @BindView(R.id.tv_item_title_rolls_num)
    public TextView tv_item_title_rolls_num;
    @BindView(R.id.tv_item_title_rolls_num_tag)
    public TextView tv_item_title_rolls_num_tag;
    @BindView(R.id.tv_item_title_warehouse_name)
    public TextView tv_item_title_warehouse_name;
    /**
     * The number, remark and operator rows each have a RelativeLayout, a value TextView and a _tag
     * TextView, so each row is reachable both as a container and as its two texts.
     */
    @BindView(R.id.rl_cloth_product_no)
    public RelativeLayout rl_cloth_product_no;
    @BindView(R.id.tv_cloth_product_no)
    public TextView tv_cloth_product_no;
    @BindView(R.id.tv_cloth_product_no_tag)
    public TextView tv_cloth_product_no_tag;
    @BindView(R.id.rl_cloth_show_remark)
    public RelativeLayout rl_cloth_show_remark;
    @BindView(R.id.tv_cloth_show_remark)
    public TextView tv_cloth_show_remark;
    @BindView(R.id.tv_cloth_show_remark_tag)
    public TextView tv_cloth_show_remark_tag;

    @BindView(R.id.rl_cloth_operator)
    public RelativeLayout rl_cloth_operator;
    @BindView(R.id.tv_cloth_operator)
    public TextView tv_cloth_operator;
    @BindView(R.id.tv_cloth_operator_tag)
    public TextView tv_cloth_operator_tag;

    /**
     * Nested list of colors for the product. It needs its own adapter, which is set by code
     * outside this holder.
     */
    @BindView(R.id.rv_item_edit_product_color_list)
    public RecyclerView rv_item_edit_product_color_list;
    @BindView(R.id.ll_product)
    public LinearLayout ll_product;
    /**
     * Factory title group, mirroring the product title fields with _factory_ IDs. It adds
     * ll_item_title_factory and has no warehouse, number, remark or operator rows.
     */
    @BindView(R.id.fl_item_title_factory)
    public FrameLayout fl_item_title_factory;
    @BindView(R.id.tv_item_title_factory_delete)
    public TextView tv_item_title_factory_delete;
    @BindView(R.id.tv_item_title_factory_name)
    public TextView tv_item_title_factory_name;
    @BindView(R.id.ll_item_title_factory_num)
    public LinearLayout ll_item_title_factory_num;
    @BindView(R.id.tv_item_title_factory_num)
    public TextView tv_item_title_factory_num;
    @BindView(R.id.tv_item_title_factory_num_tag)
    public TextView tv_item_title_factory_num_tag;
    @BindView(R.id.ll_item_title_factory)
    public LinearLayout ll_item_title_factory;
    @BindView(R.id.tv_item_title_factory_price)
    public TextView tv_item_title_factory_price;
    @BindView(R.id.tv_item_title_factory_price_tag)
    public TextView tv_item_title_factory_price_tag;
    @BindView(R.id.sml_item_title_factory)
    public SwipeMenuLayout sml_item_title_factory;
    @BindView(R.id.ll_item_title_factory_rolls_num)
    public LinearLayout ll_item_title_factory_rolls_num;
    @BindView(R.id.tv_item_title_factory_rolls_num)
    public TextView tv_item_title_factory_rolls_num;
    @BindView(R.id.tv_item_title_factory_rolls_num_tag)
    public TextView tv_item_title_factory_rolls_num_tag;
    /**
     * The holder has no methods, so showing, hiding or filling this section and the picture and
     * layout below it is done by the code that uses the holder.
     */
    @BindView(R.id.ll_expand_info)
    public LinearLayout ll_expand_info;
    @BindView(R.id.iv_item_edit_p_product_pic)
    public ImageView iv_item_edit_p_product_pic;
    @BindView(R.id.ll_item_edit_p_product)
    public LinearLayout ll_item_edit_p_product;

    public ClothEditProductHolder(View itemView) {
        super(itemView);
    }
}
