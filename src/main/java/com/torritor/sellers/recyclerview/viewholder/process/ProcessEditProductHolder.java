/*
 * Holds typed references to every view of one product list item: an editable product row with a
 * SwipeMenuLayout, a nested RecyclerView, label and value TextView pairs, a Switch, a detail block
 * and a second SwipeMenuLayout with its own edit and delete texts.
 * ProcessEditProductHolder_ViewBinding assigns each annotated field from the item view and nulls
 * them all on unbind. Until that binding runs, and after it is released, every field is null.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessEditProductHolder extends BaseViewHolder {
    /**
     * Fields are public because the binding class writes them directly; a private field could not
     * be assigned.
     */
    @BindView(R.id.ll_product)
    public LinearLayout ll_product;

    /**
     * One of two SwipeMenuLayout fields; the other is sml_item_title_product_detail further down.
     */
    @BindView(R.id.sml_item_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.tv_item_edit_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.ll_item_edit_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_edit_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.ll_item_edit_product_price)
    public LinearLayout ll_item_edit_product_price;
    @BindView(R.id.tv_item_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_edit_product_price)
    public TextView tv_item_edit_product_price;

    @BindView(R.id.tv_item_edit_product_delete)
    public TextView tv_item_edit_product_delete;

    @BindView(R.id.tv_process)
    public TextView tv_process;


    /**
     * Nested list; nothing in this holder sets its adapter.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list;

    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;

    @BindView(R.id.iv_line)
    public ImageView iv_line;


    @BindView(R.id.ll_dif)
    public LinearLayout ll_dif;
    @BindView(R.id.tv_dif_tag)
    public TextView tv_dif_tag;
    @BindView(R.id.tv_dif_num)
    public TextView tv_dif_num;
    @BindView(R.id.ll_retrieve_num)
    public LinearLayout ll_retrieve_num;
    @BindView(R.id.tv_retrieve_num_tag)
    public TextView tv_retrieve_num_tag;
    @BindView(R.id.tv_retrieve_num)
    public TextView tv_retrieve_num;
    /**
     * ProcessDetailEditProductHolder_ViewBinding does not look up this pair, so only layouts used
     * with this holder must define these ids.
     */
    @BindView(R.id.ll_retrieve_price)
    public LinearLayout ll_retrieve_price;
    @BindView(R.id.tv_retrieve_price)
    public TextView tv_retrieve_price;
    /**
     * Typed RelativeLayout despite the ll prefix; the field type must match the layout element or
     * binding fails.
     */
    @BindView(R.id.ll_finish)
    public RelativeLayout ll_finish;
    @BindView(R.id.tv_finish_tag)
    public TextView tv_finish_tag;
    @BindView(R.id.tv_finish)
    public TextView tv_finish;
    @BindView(R.id.sw_finish)
    public Switch sw_finish;


    /**
     * The detail views below are required lookups in the same pass as the edit row, so any layout
     * inflated for this holder must define all of these ids.
     */
    @BindView(R.id.tv_retrieve_detail_date_tag)
    public TextView tv_retrieve_detail_date_tag;
    @BindView(R.id.tv_retrieve_detail_date)
    public TextView tv_retrieve_detail_date;
    @BindView(R.id.tv_retrieve_detail_num_tag)
    public TextView tv_retrieve_detail_num_tag;
    @BindView(R.id.tv_retrieve_detail_num)
    public TextView tv_retrieve_detail_num;
    @BindView(R.id.tv_info_comments_tag)
    public TextView tv_info_comments_tag;
    @BindView(R.id.tv_info_comments)
    public TextView tv_info_comments;
    @BindView(R.id.tv_info_billing_date_tag)
    public TextView tv_info_billing_date_tag;
    @BindView(R.id.tv_info_billing_date)
    public TextView tv_info_billing_date;
    @BindView(R.id.tv_info_billing_person_tag)
    public TextView tv_info_billing_person_tag;
    @BindView(R.id.tv_info_billing_person)
    public TextView tv_info_billing_person;
    @BindView(R.id.tv_item_title_product_detail_edit)
    public TextView tv_item_title_product_detail_edit;
    @BindView(R.id.tv_item_title_product_detail_delete)
    public TextView tv_item_title_product_detail_delete;
    @BindView(R.id.ll_detail_top)
    public LinearLayout ll_detail_top;
    @BindView(R.id.ll_detail)
    public LinearLayout ll_detail;
    @BindView(R.id.rl_info_comments)
    public RelativeLayout rl_info_comments;
    /**
     * Second swipe container, separate from sml_item_edit_product.
     */
    @BindView(R.id.sml_item_title_product_detail)
    public SwipeMenuLayout sml_item_title_product_detail;
    @BindView(R.id.ll_item_title_detail)
    public LinearLayout ll_item_title_detail;


    /**
     * Hands the inflated item view to BaseViewHolder unchanged.
     */
    public ProcessEditProductHolder(View itemView) {
        super(itemView);
    }
}
