/*
 * Holds the views of one accessory row in a RecyclerView: a SwipeMenuLayout wrapper, a picture,
 * labels for product number, accessory name and unit, an editable spec field, a nested
 * RecyclerView and a delete label. Each public field carries a layout id, and
 * PatternAccessoryHolder_ViewBinding fills and later clears them.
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

public class PatternAccessoryHolder extends BaseViewHolder {


    @BindView(R.id.sml_item_pattern_accessory)
    public SwipeMenuLayout sml_item_pattern_accessory;
    @BindView(R.id.iv_item_pattern_accessory_pic)
    public ImageView iv_item_pattern_accessory_pic;
    @BindView(R.id.tv_item_pattern_accessory_product_no)
    public TextView tv_item_pattern_accessory_product_no;
    @BindView(R.id.tv_item_pattern_accessory_accessory_name)
    public TextView tv_item_pattern_accessory_accessory_name;
    @BindView(R.id.tv_item_pattern_accessory_util_name)
    public TextView tv_item_pattern_accessory_util_name;
    @BindView(R.id.et_item_pattern_accessory_spec)
    public EditText et_item_pattern_accessory_spec;
    /**
     * The nested list sits inside this single row, so the row contains its own scrollable list of
     * views.
     */
    @BindView(R.id.rv_item_pattern_accessory_list)
    public RecyclerView rv_item_pattern_accessory_list;
    @BindView(R.id.tv_item_pattern_accessory_delete)
    public TextView tv_item_pattern_accessory_delete;


    /**
     * The constructor does nothing beyond passing the row view to BaseViewHolder.
     */
    public PatternAccessoryHolder(View itemView) {
        super(itemView);
    }
}
