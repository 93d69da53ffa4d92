/*
 * Holds the nine views of one list row, bound by ButterKnife @BindView ids.
 * ProcessClothChildHolder_ViewBinding assigns these public fields and clears them in unbind. The
 * constructor only forwards the item view.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessClothChildHolder extends BaseViewHolder {
    @BindView(R.id.tv_per_num)
    public TextView tv_per_num;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_plan_num)
    public TextView tv_plan_num;
    @BindView(R.id.tv_Actual_num)
    public TextView tv_Actual_num;
    /**
     * A TextView, not a Button, despite its btn prefix; it is bound and cast as TextView.
     */
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.iv_line)
    public ImageView iv_line;
    @BindView(R.id.ll_pattern_cloth_item)
    public LinearLayout ll_pattern_cloth_item;
    @BindView(R.id.tv_right)
    public TextView tv_right;


    /**
     * Passes the item view to BaseViewHolder and does nothing else.
     */
    public ProcessClothChildHolder(View view) {
        super(view);
    }
}
