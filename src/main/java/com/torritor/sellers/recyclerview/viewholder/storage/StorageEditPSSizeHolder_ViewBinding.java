/*
 * Binds the three views of a StorageEditPSSizeHolder from its row view and clears them again on
 * unbind(). unbind() works once; any later call throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class StorageEditPSSizeHolder_ViewBinding implements Unbinder {
	private StorageEditPSSizeHolder holder;

	@UiThread
	public StorageEditPSSizeHolder_ViewBinding(StorageEditPSSizeHolder holder, View source) {
		this.holder = holder;

		// These lookups run in a different order from the holder's field declarations, which has
		// no effect because each lookup is independent. Each one yields null if its id is missing
		// from source.
		holder.iv_item_edit_ps_pic = Utils.findOptionalViewAsType(source, R.id.iv_item_edit_ps_pic, "field 'iv_item_edit_ps_pic'", ImageView.class);
		holder.iv_item_edit_ps_line = Utils.findOptionalViewAsType(source, R.id.iv_item_edit_ps_line, "field 'iv_item_edit_ps_line'", ImageView.class);
		holder.rv_item_edit_ps_size = Utils.findOptionalViewAsType(source, R.id.rv_item_edit_ps_size, "field 'rv_item_edit_ps_size'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		StorageEditPSSizeHolder holder = this.holder;
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;

		holder.iv_item_edit_ps_pic = null;
		holder.iv_item_edit_ps_line = null;
		holder.rv_item_edit_ps_size = null;
	}
}
