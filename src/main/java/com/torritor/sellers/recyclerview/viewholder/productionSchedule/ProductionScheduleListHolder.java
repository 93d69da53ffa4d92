/*
 * Holds references to the views of one production-schedule list row so an adapter can fill them
 * without looking each one up again. The fields are public and mutable.
 * ProductionScheduleListHolder_ViewBinding assigns every one of them from the row view and sets
 * every one back to null on unbind, so they are usable only between those two calls. Each
 * @BindView id must exist in the row layout with the declared widget type, or binding fails.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionScheduleListHolder extends BaseViewHolder {
    /**
     * Row root with a swipe menu. It is typed as SwipeMenuLayout, so the layout must use that
     * widget for this id.
     */
    @BindView(R.id.layout_index_product_swipe)
    public SwipeMenuLayout layout_index_product_swipe;// 滑动的菜单项
    @BindView(R.id.iv_index_product_pic)
    public ImageView  iv_index_product_pic;
    @BindView(R.id.tv_index_product_name)
    public TextView   tv_index_product_name;// 产品货号
    @BindView(R.id.tv_index_product_num_tag)
    public TextView   tv_index_product_num_tag;// 产品订单数tag
    @BindView(R.id.tv_index_product_num)
    public TextView   tv_index_product_num;// 产品订单数

    /**
     * Most stages below come as a tag label plus a value text. tv_index_product_cut has no tag
     * field, and the semifinished pair has no matching LinearLayout field.
     */
    @BindView(R.id.tv_un_complete_qn_tag)
    public TextView tv_un_complete_qn_tag;// 产品数量tag, 意义：未完成数
    @BindView(R.id.tv_un_complete_qn)
    public TextView tv_un_complete_qn;// 产品数量（未完成）

    @BindView(R.id.tv_stay_cut_quantity_tag)
    public TextView   tv_stay_cut_quantity_tag;// 待裁床
    @BindView(R.id.tv_stay_cut_quantity)
    public TextView   tv_stay_cut_quantity;// 待裁床数量
    @BindView(R.id.tv_semifinished_quantity_tag)
    public TextView   tv_semifinished_quantity_tag;// 半成品件数
    @BindView(R.id.tv_semifinished_quantity)
    public TextView   tv_semifinished_quantity;// 半成品件数
    @BindView(R.id.tv_index_product_cut)
    public TextView   tv_index_product_cut;// 裁床数
    @BindView(R.id.tv_stay_process_quantity_tag)
    public TextView   tv_stay_process_quantity_tag;// 后整
    @BindView(R.id.tv_stay_process_quantity)
    public TextView   tv_stay_process_quantity;// 后整数量
    @BindView(R.id.tv_stay_dyewash_quantity_tag)
    public TextView   tv_stay_dyewash_quantity_tag;// 染缸
    @BindView(R.id.tv_stay_dyewash_quantity)
    public TextView   tv_stay_dyewash_quantity;// 染缸数量
    @BindView(R.id.tv_stay_print_quantity_tag)
    public TextView   tv_stay_print_quantity_tag;// 印花
    @BindView(R.id.tv_stay_print_quantity)
    public TextView   tv_stay_print_quantity;// 印花数量
    @BindView(R.id.tv_stay_hot_quantity_tag)
    public TextView   tv_stay_hot_quantity_tag;// 热定型
    @BindView(R.id.tv_stay_hot_quantity)
    public TextView tv_stay_hot_quantity;// 热定型数量

    /**
     * Containers for the cut, process, dyewash, print and hot stages, each sharing its name stem
     * with a tag and value pair above.
     */
    @BindView(R.id.ll_stay_cut_quantity)
    public LinearLayout ll_stay_cut_quantity;// 待裁床数量
    @BindView(R.id.ll_stay_process_quantity)
    public LinearLayout ll_stay_process_quantity;// 后整数量
    @BindView(R.id.ll_stay_dyewash_quantity)
    public LinearLayout ll_stay_dyewash_quantity;// 染缸数量
    @BindView(R.id.ll_stay_print_quantity)
    public LinearLayout ll_stay_print_quantity;// 印花数量
    @BindView(R.id.ll_stay_hot_quantity)
    public LinearLayout ll_stay_hot_quantity;// 热定型数量
    @BindView(R.id.layout_product_process_params)
    public LinearLayout layout_product_process_params;// 工序数量父容器
    @BindView(R.id.layout_index_product)
    public LinearLayout layout_index_product;// 正常卷标点击的父容器

    /**
     * Passes the row view to BaseViewHolder and assigns no view fields itself. They stay null
     * until a ProductionScheduleListHolder_ViewBinding is constructed for this holder.
     */
    public ProductionScheduleListHolder(View itemView) {
        super(itemView);
    }
}
