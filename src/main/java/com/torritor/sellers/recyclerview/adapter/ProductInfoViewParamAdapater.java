/*
 * Binds one size row of a read-only group, showing the size name and the stock quantity colored by
 * the low-stock rule. The adapter stores a groupPosition and a listener, while convert reads only
 * the detail and the app config.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoParamHolder;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.listener2.InputChangeListener;

import util.StringUtils;

public class ProductInfoViewParamAdapater extends BaseRecyclerAdapter<SaleDetail, ProductInfoParamHolder> {
	private InputChangeListener changeListener;
	/**
	 * Index of the parent group this nested list belongs to.
	 */
	private int groupPosition;

	public ProductInfoViewParamAdapater(Context context, int groupPosition) {
		super(context);
		this.groupPosition = groupPosition;
	}

	@Override
	protected void convert(ProductInfoParamHolder holder, final SaleDetail data, final int position) {

		holder.tv_product_size.setText(data.getSize_name());

		// The text is red when the threshold exceeds the quantity, for example a threshold of 5
		// and a quantity of 2. A mantissa of 2 then forces black, but only inside this remind
		// branch.
		if ("1".equals(AppConfigHolder.getConfig().getRemind_type()) && !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage())) {
			if (Float.parseFloat(AppConfigHolder.getConfig().getRemind_value_storage()) > data.getQuantity())
				holder.tv_product_quantity.setTextColor(context.getResources().getColor(R.color.red));
			else
				holder.tv_product_quantity.setTextColor(context.getResources().getColor(R.color.black_33));
			if (data.getMantissa() == 2)
				holder.tv_product_quantity.setTextColor(context.getResources().getColor(R.color.black_33));
		}
		// Carton format shows quantity times capability, such as "3x24"; otherwise it shows the
		// quantity alone.
		if (ProductUtils.hasInstockCartonFormat()) {
			holder.tv_product_quantity.setText(StringUtils.formatFloat(data.getQuantity()) + "x" + StringUtils.formatFloat(data.getCapability()));
		} else
			holder.tv_product_quantity.setText(StringUtils.formatFloat(data.getQuantity()) + "");
	}

	public void setAddChangeListener(InputChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public ProductInfoParamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_product_params_view2_child, parent, false);
		return new ProductInfoParamHolder(v);
	}
}
