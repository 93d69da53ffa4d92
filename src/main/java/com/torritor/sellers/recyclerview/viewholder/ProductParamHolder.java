/*
 * Declares the nine view fields of a size entry row. ProductParamHolder_ViewBinding assigns them
 * using these IDs. Several IDs are also used by ProductParamHolder2, so a layout change to one of
 * those shared views can affect both holders.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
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
    @BindView(R.id.data_layout4)
    public RelativeLayout data_layout;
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
    /**
     * Typed as View, and bound without a cast, so any widget under R.id.bottom_line is accepted.
     */
    @BindView(R.id.bottom_line)
    public View bottom_line;
    /**
     * Bound as a TextView despite its name.
     */
    @BindView(R.id.is_tailbox)
    public TextView is_tailbox;

    public ProductParamHolder(View itemView) {
        super(itemView);
    }
}
