/*
 * Holds the views of one order row in the production list: a swipe layout, client and order names,
 * a finish marker image, four action controls, production and delivery counts with their labels,
 * and a nested product list. ProductionListHolder_ViewBinding fills these public fields by the
 * same ids, so the annotations here and the lookups there must change together.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionListHolder extends BaseViewHolder {

    /**
     * The field is named swipe_layout but is bound to id swipe_layout3, so the row layout must use
     * that id.
     */
    @BindView(R.id.swipe_layout3)
    public SwipeMenuLayout swipe_layout;

    @BindView(R.id.ll_index_order)
    public LinearLayout ll_index_order;

    @BindView(R.id.ll_index_order_top)
    public LinearLayout ll_index_order_top;

    @BindView(R.id.tv_index_order_client_name)
    public TextView tv_index_order_client_name;

    @BindView(R.id.tv_index_order_name)
    public TextView tv_index_order_name;

    @BindView(R.id.iv_index_order_finish)
    public ImageView iv_index_order_finish;

    @BindView(R.id.btn_index_order_delete)
    public TextView btn_index_order_delete;

    @BindView(R.id.btn_index_order_edit)
    public TextView btn_index_order_edit;

    @BindView(R.id.btn_index_order_sale)
    public TextView btn_index_order_sale;

    @BindView(R.id.btn_index_order_production)
    public TextView btn_index_order_production;

    @BindView(R.id.tv_index_production_num_tag)
    public TextView tv_index_production_num_tag;

    @BindView(R.id.tv_index_production_deliverynum_tag)
    public TextView tv_index_production_deliverynum_tag;

    @BindView(R.id.tv_index_production_num)
    public TextView tv_index_production_num;

    @BindView(R.id.tv_index_production_deliverynum)
    public TextView tv_index_production_deliverynum;

    /**
     * A nested RecyclerView for the order's products; nothing here sets its adapter.
     */
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;

    public ProductionListHolder(View itemView) {
        super(itemView);
    }
}
