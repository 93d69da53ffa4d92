/*
 * Wires the views of one size row into a StorageEditPSItemSizeHolder and later releases them. The
 * constructor looks up each id under the given source view and stores the result straight into the
 * holder's public fields, so those fields are usable only after it runs. unbind() reverses the
 * wiring and can succeed only once per binding instance.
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

public class StorageEditPSItemSizeHolder_ViewBinding implements Unbinder {
	/**
	 * The holder being filled. The constructor sets it and unbind() clears it; unbind() relies on
	 * this null to detect a second call.
	 */
	private StorageEditPSItemSizeHolder holder;

	@UiThread
	public StorageEditPSItemSizeHolder_ViewBinding(StorageEditPSItemSizeHolder holder, View source) {
		this.holder = holder;

		// findOptionalViewAsType returns null when the id is absent under source, so any of these
		// fields may be null for a layout without that id. A view of the wrong class raises
		// IllegalStateException, and the message includes the quoted field description.
		holder.sml_item_edit_ps_size = Utils.findOptionalViewAsType(source, R.id.sml_item_edit_ps_size, "field 'sml_item_edit_ps_size'", SwipeMenuLayout.class);
		holder.ll_item_edit_ps_size = Utils.findOptionalViewAsType(source, R.id.ll_item_edit_ps_size, "field 'll_item_edit_ps_size'", LinearLayout.class);
		holder.tv_item_edit_ps_size_name = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_ps_size_name, "field 'tv_item_edit_ps_size_name'", TextView.class);
		holder.iv_item_edit_ps_format_tail_box = Utils.findOptionalViewAsType(source, R.id.iv_item_edit_ps_format_tail_box, "field 'iv_item_edit_ps_format_tail_box'", ImageView.class);
		holder.tv_item_edit_ps_size_num = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_ps_size_num, "field 'tv_item_edit_ps_size_num'", TextView.class);
		holder.tv_item_edit_ps_amount_box_num = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_ps_amount_box_num, "field 'tv_item_edit_ps_amount_box_num'", TextView.class);
		holder.tv_item_edit_ps_size_money = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_ps_size_money, "field 'tv_item_edit_ps_size_money'", TextView.class);
		holder.tv_item_edit_ps_size_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_ps_size_delete, "field 'tv_item_edit_ps_size_delete'", TextView.class);
		holder.iv_item_edit_ps_size_line = Utils.findOptionalViewAsType(source, R.id.iv_item_edit_ps_size_line, "field 'iv_item_edit_ps_size_line'", ImageView.class);
	}

	@Override
	public void unbind() {
		StorageEditPSItemSizeHolder holder = this.holder;
		// A second unbind() on the same instance throws here because the first call already set
		// this.holder to null.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;

		// After this, every field is null, so any code that reads these views after unbind() must
		// handle null.
		holder.sml_item_edit_ps_size = null;
		holder.ll_item_edit_ps_size = null;
		holder.tv_item_edit_ps_size_name = null;
		holder.iv_item_edit_ps_format_tail_box = null;
		holder.tv_item_edit_ps_size_num = null;
		holder.tv_item_edit_ps_amount_box_num = null;
		holder.tv_item_edit_ps_size_money = null;
		holder.tv_item_edit_ps_size_delete = null;
		holder.iv_item_edit_ps_size_line = null;
	}
}
