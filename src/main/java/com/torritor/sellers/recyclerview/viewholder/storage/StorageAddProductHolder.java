/*
 * Keeps the views of one product row as public fields so an adapter can reach them without
 * repeated lookups. Each field carries the layout id that StorageAddProductHolder_ViewBinding
 * resolves against the row's view. The constructor only hands the item view to BaseViewHolder, so
 * every field stays null until a binding has run against that view.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductHolder extends BaseViewHolder {

    /**
     * First group of views, under its own SwipeMenuLayout. The binding treats every id here as
     * required, so each one must exist in the row layout.
     */
    @BindView(R.id.sml_item_storage_add_product)
    public SwipeMenuLayout sml_item_storage_add_product;
    @BindView(R.id.tv_item_product_code)
    public TextView tv_item_product_code;
    @BindView(R.id.ll_item_product_price)
    public LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_price_tag)
    public TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    public TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_num)
    public TextView tv_item_product_num;
    @BindView(R.id.iv_item_product_clear)
    public ImageView iv_item_product_clear;
    @BindView(R.id.tv_item_product_delete)
    public TextView tv_item_product_delete;
    @BindView(R.id.iv_item_product_line)
    public ImageView iv_item_product_line;

    /**
     * Second group, under a separate SwipeMenuLayout. Both groups live in one holder, so any
     * layout inflated for it has to contain the ids of both.
     */
    @BindView(R.id.sml_product_item)
    public SwipeMenuLayout sml_product_item;
    @BindView(R.id.ll_product_item)
    public LinearLayout ll_product_item;
    @BindView(R.id.iv_product_item_pic)
    public ImageView iv_product_item_pic;
    @BindView(R.id.tv_product_item_code)
    public TextView tv_product_item_code;
    @BindView(R.id.tv_product_item_format)
    public TextView tv_product_item_format;
    @BindView(R.id.tv_product_item_ditto)
    public TextView tv_product_item_ditto;
    @BindView(R.id.ll_product_item_select_num)
    public LinearLayout ll_product_item_select_num;
    @BindView(R.id.iv_product_item_sub)
    public ImageView iv_product_item_sub;
    @BindView(R.id.tv_product_item_select_num)
    public TextView tv_product_item_select_num;
    @BindView(R.id.iv_product_item_add)
    public ImageView iv_product_item_add;
    @BindView(R.id.tv_product_item_delete)
    public TextView tv_product_item_delete;

    /**
     * A RecyclerView nested in the row. It shows nothing until the code that fills this holder
     * sets a layout manager and an adapter on it.
     */
    @BindView(R.id.rv_item_product_color)
    public RecyclerView rv_item_product_color;

    /**
     * The view becomes the holder's item view through BaseViewHolder. A view that lacks these ids
     * is only caught once a binding runs against it.
     */
    public StorageAddProductHolder(View view) {
        super(view);
    }
}
