package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * 类功能：商品尺码录入
 */
public class ProductParamHolder extends BaseViewHolder {
    /**
     * The ids are shared with ProductParamHolder2 except bottom_line and is_tailbox. Keep them
     * equal to ProductParamHolder_ViewBinding.
     */
    @BindView(2131363256)
    public RelativeLayout data_layout;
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
    /**
     * ditto_iv is declared as a TextView and bound as one.
     */
    @BindView(2131362873)
    public TextView ditto_iv;
    @BindView(2131361880)
    public View bottom_line;
    @BindView(2131362464)
    public TextView is_tailbox;

    /**
     * Fields stay null until ProductParamHolder_ViewBinding runs.
     */
    public ProductParamHolder(View itemView) {
        super(itemView);
    }
}
