/*
 * Holds the ten views of a list row: a Fresco SimpleDraweeView image, TextViews with the ids
 * tv_name, tv_price_tag, tv_price, tv_dosage_tag, tv_dosage and btn_delete, a nested RecyclerView,
 * a LinearLayout and a SwipeMenuLayout. PatternClothHolder_ViewBinding fills these fields.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PatternClothHolder extends BaseViewHolder {

    @BindView(R.id.iv_pic)
    public SimpleDraweeView iv_pic;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_price_tag)
    public TextView tv_price_tag;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    /**
     * The nested list inside the row; this class sets no adapter or layout manager on it.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_pattern_quote)
    public LinearLayout ll_pattern_quote;
    @BindView(R.id.tv_dosage_tag)
    public TextView tv_dosage_tag;
    @BindView(R.id.tv_dosage)
    public TextView tv_dosage;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;

    /**
     * itemView must contain all ten ids, because the binding requires each one.
     */
    public PatternClothHolder(View itemView) {
        super(itemView);
    }
}
