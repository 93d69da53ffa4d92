/*
 * Fills the seven view fields of a StorageEditSizeHolder from its row view and clears them on
 * unbind(). unbind() may run only once per instance.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class StorageEditSizeHolder_ViewBinding implements Unbinder {
	/**
	 * Becomes null only in unbind(); the second-call check reads that null.
	 */
	private StorageEditSizeHolder holder;

	@UiThread
	public StorageEditSizeHolder_ViewBinding(StorageEditSizeHolder holder, View source) {
		this.holder = holder;

		// Every lookup uses findOptionalViewAsType, so a missing id leaves its field null, and
		// code reading these fields must allow for that. A view of the wrong class throws
		// IllegalStateException.
		holder.sml_item_product_size = Utils.findOptionalViewAsType(source, R.id.sml_item_product_size, "field 'sml_item_product_size'", SwipeMenuLayout.class);
		holder.ll_item_product_size = Utils.findOptionalViewAsType(source, R.id.ll_item_product_size, "field 'll_item_product_size'", LinearLayout.class);
		holder.tv_item_product_size_name = Utils.findOptionalViewAsType(source, R.id.tv_item_product_size_name, "field 'tv_item_product_size_name'", TextView.class);
		holder.tv_item_product_size_num = Utils.findOptionalViewAsType(source, R.id.tv_item_product_size_num, "field 'tv_item_product_size_num'", TextView.class);
		holder.tv_item_product_size_price = Utils.findOptionalViewAsType(source, R.id.tv_item_product_size_price, "field 'tv_item_product_size_price'", TextView.class);
		holder.tv_item_product_size_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_product_size_delete, "field 'tv_item_product_size_delete'", TextView.class);
		// iv_item_color_line is fetched as an ImageView, so any other view class under that id
		// fails here.
		holder.iv_item_color_line = Utils.findOptionalViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
	}

	@Override
	public void unbind() {
		StorageEditSizeHolder holder = this.holder;
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;

		// Clears the same seven fields the constructor set, which keeps the two lists in step.
		holder.sml_item_product_size = null;
		holder.ll_item_product_size = null;
		holder.tv_item_product_size_name = null;
		holder.tv_item_product_size_num = null;
		holder.tv_item_product_size_price = null;
		holder.tv_item_product_size_delete = null;
		holder.iv_item_color_line = null;
	}
}
