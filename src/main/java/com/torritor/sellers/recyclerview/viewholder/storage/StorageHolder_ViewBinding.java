/*
 * Binds the twelve view fields of a StorageHolder and clears them again. Each lookup yields null
 * for any id the row layout lacks. A view of the wrong class throws IllegalStateException with the
 * quoted field description. unbind() succeeds once and throws on any later call.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class StorageHolder_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind(); a null value means the bindings are already
	 * gone.
	 */
	private StorageHolder holder;

	@UiThread
	public StorageHolder_ViewBinding(StorageHolder holder, View source) {
		this.holder = holder;

		holder.sml_storage_item_swipe = Utils.findOptionalViewAsType(source, R.id.sml_storage_item_swipe, "field 'sml_storage_item_swipe'", SwipeMenuLayout.class);
		// ll_storage_item is requested as a RelativeLayout, matching the holder's field type
		// rather than its prefix.
		holder.ll_storage_item = Utils.findOptionalViewAsType(source, R.id.ll_storage_item, "field 'll_storage_item'", RelativeLayout.class);
		holder.tv_item_storage_num = Utils.findOptionalViewAsType(source, R.id.tv_item_storage_num, "field 'tv_item_storage_num'", TextView.class);
		holder.tv_item_receipt_num = Utils.findOptionalViewAsType(source, R.id.tv_item_receipt_num, "field 'tv_item_receipt_num'", TextView.class);
		holder.tv_item_product_count = Utils.findOptionalViewAsType(source, R.id.tv_item_product_count, "field 'tv_item_product_count'", TextView.class);
		holder.tv_item_product_price = Utils.findOptionalViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
		holder.tv_storage_item_edit = Utils.findOptionalViewAsType(source, R.id.tv_storage_item_edit, "field 'tv_storage_item_edit'", TextView.class);
		holder.tv_storage_item_delete = Utils.findOptionalViewAsType(source, R.id.tv_storage_item_delete, "field 'tv_storage_item_delete'", TextView.class);
		// Both RelativeLayouts and the suffixed views are looked up in every binding, so both sets
		// of fields are filled from the same row layout when their ids exist.
		holder.rl_item = Utils.findOptionalViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
		holder.rl_item2 = Utils.findOptionalViewAsType(source, R.id.rl_item2, "field 'rl_item2'", RelativeLayout.class);
		holder.tv_item_storage_num2 = Utils.findOptionalViewAsType(source, R.id.tv_item_storage_num2, "field 'tv_item_storage_num2'", TextView.class);
		holder.tv_item_product_count2 = Utils.findOptionalViewAsType(source, R.id.tv_item_product_count2, "field 'tv_item_product_count2'", TextView.class);
	}

	@Override
	public void unbind() {
		StorageHolder holder = this.holder;
		// Checked before anything is cleared, so a second call fails before it touches the
		// already-null fields.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;

		// Must list the same twelve fields as the constructor; a field left out here keeps its
		// view after unbind().
		holder.sml_storage_item_swipe = null;
		holder.ll_storage_item = null;
		holder.tv_item_storage_num = null;
		holder.tv_item_receipt_num = null;
		holder.tv_item_product_count = null;
		holder.tv_item_product_price = null;
		holder.tv_storage_item_edit = null;
		holder.tv_storage_item_delete = null;
		holder.rl_item = null;
		holder.rl_item2 = null;
		holder.tv_item_storage_num2 = null;
		holder.tv_item_product_count2 = null;
	}
}
