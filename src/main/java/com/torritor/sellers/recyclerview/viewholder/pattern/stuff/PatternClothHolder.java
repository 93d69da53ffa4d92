/*
 * Holds the views of one cloth row. It has a swipe wrapper, a picture, product number, cloth name
 * and unit labels, an editable spec field, a nested RecyclerView and a delete label.
 * PatternClothHolder_ViewBinding looks up all eight fields and nulls them again.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothHolder extends BaseViewHolder {


    // The cloth item layout shares its view ids with the accessory item layout, except for the list.
    @BindView(R.id.sml_item_pattern_accessory)
    public SwipeMenuLayout sml_item_pattern_cloth;
    @BindView(R.id.iv_item_pattern_accessory_pic)
    public ImageView iv_item_pattern_cloth_pic;
    @BindView(R.id.tv_item_pattern_accessory_product_no)
    public TextView tv_item_pattern_cloth_product_no;
    @BindView(R.id.tv_item_pattern_accessory_accessory_name)
    public TextView tv_item_pattern_cloth_cloth_name;
    @BindView(R.id.tv_item_pattern_accessory_util_name)
    public TextView tv_item_pattern_cloth_util_name;
    /**
     * Despite the tv_ prefix this field is an EditText, bound to the same
     * et_item_pattern_accessory_spec view the accessory holder uses.
     */
    @BindView(R.id.et_item_pattern_accessory_spec)
    public EditText tv_item_pattern_cloth_spec;
    /**
     * Because this list id is the only one that differs, a layout inflated for this holder must
     * contain rv_item_pattern_cloth_list as well as every shared accessory id.
     */
    @BindView(R.id.rv_item_pattern_cloth_list)
    public RecyclerView rv_item_pattern_cloth_list;
    @BindView(R.id.tv_item_pattern_accessory_delete)
    public TextView tv_item_pattern_cloth_delete;


    /**
     * The constructor only forwards the row view to BaseViewHolder.
     */
    public PatternClothHolder(View itemView) {
        super(itemView);
    }
}
