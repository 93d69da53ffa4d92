/*
 * Holds the views of one swipeable row: a SwipeMenuLayout, ll_item_factory typed only as View, and
 * four TextViews, two of them edit and delete actions. FactoryListHolder_ViewBinding assigns these
 * public fields and later nulls them.
 */
package com.torritor.sellers.recyclerview.viewholder.factory;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class FactoryListHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_factory) public SwipeMenuLayout sml_item_factory;
    @BindView(R.id.ll_item_factory) public View ll_item_factory;
    @BindView(R.id.tv_factory_name) public TextView tv_factory_name;
    @BindView(R.id.tv_factory_class) public TextView tv_factory_class;
    @BindView(R.id.tv_factory_edit) public TextView tv_factory_edit;
    @BindView(R.id.tv_factory_delete) public TextView tv_factory_delete;
    /**
     * Only forwards the row view to BaseViewHolder.
     */
    public FactoryListHolder(View itemView) {
        super(itemView);
    }
}
