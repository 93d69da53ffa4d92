/*
 * Connects a StorageEditProductHolder to its row view and disconnects it again. The constructor
 * runs on the UI thread and looks up each of the holder's thirty view fields by id under source.
 * It assigns the results directly, grouped as the supplier, product and p_product sections, with
 * each ll_ wrapper bound just before its tag and value views. unbind() clears the same thirty
 * fields. A binding instance is single-use: after unbind() its holder reference is null, and any
 * further unbind() throws.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so the owner can release all of these views through one
 * unbind() call.
 */
public class StorageEditProductHolder_ViewBinding implements Unbinder {
	/**
	 * The target holder. It is non-null from construction until the first unbind().
	 */
	private StorageEditProductHolder holder;

	/**
	 * Marked for the UI thread because every lookup below walks the view tree with findViewById on
	 * source.
	 */
	@UiThread
	public StorageEditProductHolder_ViewBinding(StorageEditProductHolder holder, View source) {
		this.holder = holder;

		// Each call searches source for one id. A missing id gives null rather than an exception,
		// so a section absent from a given layout leaves its fields null. A found view that is not
		// of the requested class raises IllegalStateException, and the message includes the quoted
		// field description.
		holder.sml_item_edit_supplier = Utils.findOptionalViewAsType(source, R.id.sml_item_edit_supplier, "field 'sml_item_edit_supplier'", SwipeMenuLayout.class);
		holder.tv_item_edit_supplier_name = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_supplier_name, "field 'tv_item_edit_supplier_name'", TextView.class);
		// ll_item_edit_supplier_num is bound before its matching tag and value views, unlike the
		// holder's declaration order. The order has no effect because each lookup stands alone.
		holder.ll_item_edit_supplier_num = Utils.findOptionalViewAsType(source, R.id.ll_item_edit_supplier_num, "field 'll_item_edit_supplier_num'", LinearLayout.class);
		holder.tv_item_edit_supplier_num_tag = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_supplier_num_tag, "field 'tv_item_edit_supplier_num_tag'", TextView.class);
		holder.tv_item_edit_supplier_num = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_supplier_num, "field 'tv_item_edit_supplier_num'", TextView.class);
		holder.ll_item_edit_supplier_price = Utils.findOptionalViewAsType(source, R.id.ll_item_edit_supplier_price, "field 'll_item_edit_supplier_price'", LinearLayout.class);
		holder.tv_item_edit_supplier_price_tag = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_supplier_price_tag, "field 'tv_item_edit_supplier_price_tag'", TextView.class);
		holder.tv_item_edit_supplier_price = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_supplier_price, "field 'tv_item_edit_supplier_price'", TextView.class);
		holder.tv_item_edit_supplier_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_supplier_delete, "field 'tv_item_edit_supplier_delete'", TextView.class);
		// Product section lookups. fl_item_edit_product is requested as a FrameLayout, so the view
		// under that id must be a FrameLayout or a subclass, or binding throws.
		holder.sml_item_edit_product = Utils.findOptionalViewAsType(source, R.id.sml_item_edit_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
		holder.fl_item_edit_product = Utils.findOptionalViewAsType(source, R.id.fl_item_edit_product, "field 'fl_item_edit_product'", FrameLayout.class);
		holder.tv_item_edit_product_code = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_product_code, "field 'tv_item_edit_product_code'", TextView.class);
		holder.ll_item_edit_product_num = Utils.findOptionalViewAsType(source, R.id.ll_item_edit_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
		holder.tv_item_edit_product_num_tag = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
		holder.tv_item_edit_product_num = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_product_num, "field 'tv_item_edit_product_num'", TextView.class);
		holder.ll_item_edit_product_price = Utils.findOptionalViewAsType(source, R.id.ll_item_edit_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
		holder.tv_item_edit_product_price_tag = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
		holder.tv_item_edit_product_price = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_product_price, "field 'tv_item_edit_product_price'", TextView.class);
		holder.tv_item_edit_product_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
		// p_product section lookups, including the nested rv_item_edit_color_list RecyclerView. No
		// adapter or layout manager is set on it here.
		holder.sml_item_edit_p_product = Utils.findOptionalViewAsType(source, R.id.sml_item_edit_p_product, "field 'sml_item_edit_p_product'", SwipeMenuLayout.class);
		holder.ll_item_edit_p_product = Utils.findOptionalViewAsType(source, R.id.ll_item_edit_p_product, "field 'll_item_edit_p_product'", LinearLayout.class);
		holder.iv_item_edit_p_product_pic = Utils.findOptionalViewAsType(source, R.id.iv_item_edit_p_product_pic, "field 'iv_item_edit_p_product_pic'", ImageView.class);
		holder.tv_item_edit_p_product_code = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_p_product_code, "field 'tv_item_edit_p_product_code'", TextView.class);
		holder.iv_item_edit_p_product_format_tail_box = Utils.findOptionalViewAsType(source, R.id.iv_item_edit_p_product_format_tail_box, "field 'iv_item_edit_p_product_format_tail_box'", ImageView.class);
		holder.tv_item_edit_p_product_num = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_p_product_num, "field 'tv_item_edit_p_product_num'", TextView.class);
		holder.tv_item_edit_p_product_amount_box_num = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_p_product_amount_box_num, "field 'tv_item_edit_p_product_amount_box_num'", TextView.class);
		holder.tv_item_edit_p_product_money = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_p_product_money, "field 'tv_item_edit_p_product_money'", TextView.class);
		holder.tv_item_edit_p_product_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_edit_p_product_delete, "field 'tv_item_edit_p_product_delete'", TextView.class);
		holder.rv_item_edit_color_list = Utils.findOptionalViewAsType(source, R.id.rv_item_edit_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
		holder.iv_item_edit_product_line = Utils.findOptionalViewAsType(source, R.id.iv_item_edit_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
	}

	@Override
	public void unbind() {
		// The method reads into a local, checks it, then nulls this.holder before clearing any
		// field. This makes the guard fire on every call after the first.
		StorageEditProductHolder holder = this.holder;
		// Throws IllegalStateException rather than returning quietly, so a double release shows up
		// as a crash.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		this.holder = null;

		// Clears every field the constructor set, in the same order. A field added to the
		// constructor must also be added here, or the holder keeps that view after unbind().
		holder.sml_item_edit_supplier = null;
		holder.tv_item_edit_supplier_name = null;
		holder.ll_item_edit_supplier_num = null;
		holder.tv_item_edit_supplier_num_tag = null;
		holder.tv_item_edit_supplier_num = null;
		holder.ll_item_edit_supplier_price = null;
		holder.tv_item_edit_supplier_price_tag = null;
		holder.tv_item_edit_supplier_price = null;
		holder.tv_item_edit_supplier_delete = null;
		holder.sml_item_edit_product = null;
		holder.fl_item_edit_product = null;
		holder.tv_item_edit_product_code = null;
		holder.ll_item_edit_product_num = null;
		holder.tv_item_edit_product_num_tag = null;
		holder.tv_item_edit_product_num = null;
		holder.ll_item_edit_product_price = null;
		holder.tv_item_edit_product_price_tag = null;
		holder.tv_item_edit_product_price = null;
		holder.tv_item_edit_product_delete = null;
		holder.sml_item_edit_p_product = null;
		holder.ll_item_edit_p_product = null;
		holder.iv_item_edit_p_product_pic = null;
		holder.tv_item_edit_p_product_code = null;
		holder.iv_item_edit_p_product_format_tail_box = null;
		holder.tv_item_edit_p_product_num = null;
		holder.tv_item_edit_p_product_amount_box_num = null;
		holder.tv_item_edit_p_product_money = null;
		holder.tv_item_edit_p_product_delete = null;
		holder.rv_item_edit_color_list = null;
		holder.iv_item_edit_product_line = null;
	}
}
