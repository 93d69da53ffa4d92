/*
 * Declares the sixteen view fields of a product entry row, including a nested RecyclerView and
 * several views typed only as View. ProductInfoAddHolder_ViewBinding assigns every field using the
 * same IDs. Several IDs carry a digit suffix that the field name lacks, such as data_layout6 and
 * add_iv2, so search by ID, not by field name, when editing the layout.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoAddHolder extends BaseViewHolder {

    @BindView(R.id.data_layout6)
    public RelativeLayout data_layout;

    @BindView(R.id.param_tv)
    public TextView param_tv;
    @BindView(R.id.iv_fit)
    public ImageView iv_fit;

    @BindView(R.id.count_tv)
    public TextView count_tv;

    @BindView(R.id.sub_iv2)
    public ImageView sub_iv;

    @BindView(R.id.num_tv)
    public TextView num_tv;

    @BindView(R.id.tv_product_quantity)
    public TextView quantity_tv;

    @BindView(R.id.add_iv2)
    public ImageView add_iv;

    @BindView(R.id.ditto_iv2)
    public TextView ditto_iv;

    @BindView(R.id.param_layout)
    public LinearLayout param_layout;

    /**
     * A nested list inside the row; its adapter and layout manager are not set here.
     */
    @BindView(R.id.list_product_params)
    public RecyclerView params_rv;

    /**
     * Typed only as View, like buttom_line and top_line, so callers can change visibility or
     * layout but must cast to call widget methods.
     */
    @BindView(R.id.ll_quantity)
    public View ll_quantity;

    @BindView(R.id.tv_storage)
    public TextView tv_storage;

    @BindView(R.id.buttom_line)
    public View buttom_line;

    @BindView(R.id.top_line)
    public View top_line;

    @BindView(R.id.is_tailbox)
    public TextView is_tailbox;


    public ProductInfoAddHolder(View view) {
        super(view);
    }
}
