/*
 * Holds eleven views of one list row inside a SwipeMenuLayout: line1_iv and line2_iv, a
 * RelativeLayout container, pic_iv, four labels, the delete_btn TextView and box_iv.
 * SaleProductHolder_ViewBinding assigns the public fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleProductHolder extends BaseViewHolder {
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.line1_iv)
    public ImageView line1_iv;
    @BindView(R.id.line2_iv)
    public ImageView line2_iv;
    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;
    @BindView(R.id.pic_iv)
    public ImageView pic_iv;
    @BindView(R.id.param_tv)
    public TextView param_tv;
    @BindView(R.id.num_tv)
    public TextView num_tv;
    @BindView(R.id.no_tv)
    public TextView no_tv;
    @BindView(R.id.price_tv)
    public TextView price_tv;
    @BindView(R.id.delete_btn)
    public TextView delete_btn;
    /**
     * Although its name ends in _iv, box_iv is declared as a TextView, so text setters apply to
     * it, not image ones.
     */
    @BindView(R.id.box_iv)
    public TextView box_iv;

    public SaleProductHolder(View itemView) {
        super(itemView);
    }
}
