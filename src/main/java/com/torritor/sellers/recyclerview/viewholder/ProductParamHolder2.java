/*
 * Holds the views of a size entry row that sits inside a SwipeMenuLayout and has a delete button.
 * Most of its IDs match ProductParamHolder, apart from bottom_line and is_tailbox, which it lacks.
 * The constructor only hands the row view to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * 类功能：商品尺码录入 增加删除功能
 */
public class ProductParamHolder2 extends BaseViewHolder {
    @BindView(R.id.data_layout4)
    public RelativeLayout data_layout;
    /**
     * The swipe container for the row. btn_delete is bound separately, from R.id.btn_delete.
     */
    @BindView(R.id.sml_product_params_data)
    public SwipeMenuLayout sml_product_params_data;
    @BindView(R.id.params_tv)
    public TextView params_tv;
    @BindView(R.id.quantity_tv)
    public TextView quantity_tv;
    @BindView(R.id.sub_iv)
    public ImageView sub_iv;
    @BindView(R.id.num_tv2)
    public TextView num_tv;
    @BindView(R.id.add_iv)
    public ImageView add_iv;
    @BindView(R.id.ditto_iv)
    public TextView ditto_iv;
    @BindView(R.id.btn_delete)
    public Button btn_delete;

    public ProductParamHolder2(View itemView) {
        super(itemView);
    }
}
