package com.torritor.sellers.recyclerview.viewholder;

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
    /**
     * Uses the same size-row ids as ProductParamHolder, plus a SwipeMenuLayout and a delete Button
     * for row removal.
     */
    @BindView(2131363256)
    public RelativeLayout data_layout;
    @BindView(2131364851)
    public SwipeMenuLayout sml_product_params_data;
    @BindView(2131366958)
    public TextView params_tv;
    @BindView(2131366960)
    public TextView quantity_tv;
    @BindView(2131362874)
    public ImageView sub_iv;
    @BindView(2131366959)
    public TextView num_tv;
    @BindView(2131362872)
    public ImageView add_iv;
    @BindView(2131362873)
    public TextView ditto_iv;
    /**
     * btn_delete is a Button here, unlike the TextView btn_delete in OtherExpensesHolder.
     */
    @BindView(2131361904)
    public Button btn_delete;

    /**
     * Fields are filled only by ProductParamHolder2_ViewBinding.
     */
    public ProductParamHolder2(View itemView) {
        super(itemView);
    }
}
