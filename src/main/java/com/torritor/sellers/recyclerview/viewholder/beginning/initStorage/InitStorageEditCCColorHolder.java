/*
 * Keeps the divider image, picture and nested list of one colour row as public fields, filled by a
 * binding class so that code filling the row can reach them without lookups.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Holder for a colour row that shows a picture and nests its own list of items.
 */
public class InitStorageEditCCColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_cc_color_line)
    public ImageView iv_item_edit_cc_color_line;
    @BindView(R.id.iv_item_edit_cc_color_pic)
    public ImageView iv_item_edit_cc_color_pic;
    /**
     * Null until binding runs. Calling any method on it before then throws a NullPointerException.
     */
    @BindView(R.id.rv_item_edit_cc_color_list)
    public RecyclerView rv_item_edit_cc_color_list;

    /**
     * Views are attached by the matching binding class, not here.
     */
    public InitStorageEditCCColorHolder(View view) {
        super(view);
    }
}
