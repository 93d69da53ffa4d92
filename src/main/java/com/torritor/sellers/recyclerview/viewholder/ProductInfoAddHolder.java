package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoAddHolder extends BaseViewHolder {

    /**
     * Each id must match ProductInfoAddHolder_ViewBinding. params_rv shares its id with
     * list_product_params in ProductInfoViewHolder.
     */
    @BindView(2131363224)
    public RelativeLayout data_layout;

    @BindView(2131366957)
    public TextView param_tv;
    @BindView(2131362625)
    public ImageView iv_fit;

    @BindView(2131366880)
    public TextView count_tv;

    @BindView(2131362877)
    public ImageView sub_iv;

    @BindView(2131366954)
    public TextView num_tv;

    @BindView(2131366967)
    public TextView quantity_tv;

    @BindView(2131362855)
    public ImageView add_iv;

    /**
     * ditto_iv is a TextView despite its name, and the binding class casts it to TextView.
     */
    @BindView(2131362859)
    public TextView ditto_iv;

    @BindView(2131363255)
    public LinearLayout param_layout;

    @BindView(2131363370)
    public RecyclerView params_rv;

    /**
     * ll_quantity, buttom_line and top_line are plain View fields, so the binding assigns them
     * without a class argument.
     */
    @BindView(2131363842)
    public View ll_quantity;

    @BindView(2131366977)
    public TextView tv_storage;

    @BindView(2131361963)
    public View buttom_line;

    @BindView(2131364950)
    public View top_line;

    @BindView(2131362464)
    public TextView is_tailbox;


    /**
     * No views are assigned here; the fields are filled by ProductInfoAddHolder_ViewBinding.
     */
    public ProductInfoAddHolder(View view) {
        super(view);
    }
}
