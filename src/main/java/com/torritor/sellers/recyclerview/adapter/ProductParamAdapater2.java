/*
 * Binds editable size rows inside a swipe layout, showing the size name and sum_qua while the
 * stock quantity and ditto label are filled in but kept hidden. Add, subtract and row taps report
 * ±1 to onAmountChanged, a number tap goes to onViewChanged, and the delete button reports the row
 * through onSelected. Each call carries the groupPosition from the constructor and the row
 * position.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductParamHolder2;

import app.config.ProductUtils;

import app.lang.DataQueries;

import app.listener2.InputChangeListener;

import util.StringUtils;

public class ProductParamAdapater2 extends BaseRecyclerAdapter<SaleDetail, ProductParamHolder2> {
	private InputChangeListener changeListener;
	private int groupPosition;
	/**
	 * Localized labels, looked up once when the adapter is built.
	 */
	private String dittoText;
	private String deleteText;

	public ProductParamAdapater2(Context context, int groupPosition) {
		super(context);
		this.groupPosition = groupPosition;
		dittoText = DataQueries.getLangText("Ditto");
		deleteText = DataQueries.getLangText("delete");
	}

	@Override
	protected void convert(ProductParamHolder2 holder, final SaleDetail data, final int position) {

		holder.params_tv.setText(data.getSize_name());
		holder.num_tv.setText(StringUtils.formatFloat(data.getSum_qua()) + "");

		if (data.isShow_ditto()) {
			holder.ditto_iv.setVisibility(View.GONE);
			holder.ditto_iv.setText(dittoText);
		} else holder.ditto_iv.setVisibility(View.GONE);

		if (ProductUtils.hasInstockCartonFormat()) {
			holder.quantity_tv.setText(StringUtils.formatFloat(data.getQuantity()) + "x" + StringUtils.formatFloat(data.getCapability()));
		} else
			holder.quantity_tv.setText(StringUtils.formatFloat(data.getQuantity()) + "");
		// The quantity text stays current even though the view is hidden, for example "2x6" in
		// carton format.
		holder.quantity_tv.setVisibility(View.GONE);

		// Every listener checks changeListener, so taps do nothing until setAddChangeListener
		// runs.
		holder.add_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null) {

					changeListener.onAmountChanged(groupPosition, position, 1);
				}
			}
		});
		holder.sub_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null) {
					changeListener.onAmountChanged(groupPosition, position, -1);
				}
			}
		});

		holder.data_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null) {
					changeListener.onAmountChanged(groupPosition, position, 1);
				}
			}
		});
		// Number taps hand the number TextView itself to onViewChanged, together with the group
		// and row.
		holder.num_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null)
					changeListener.onViewChanged(holder.num_tv, groupPosition, position);
			}
		});
		holder.btn_delete.setText(deleteText);
		// Delete acts only when a listener is set; otherwise the swipe layout also stays open.
		holder.btn_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null) {
					// Calls quickClose() on the swipe layout before the listener removes the row.
					holder.sml_product_params_data.quickClose();
					changeListener.onSelected(groupPosition, position);
				}
			}
		});

		holder.ditto_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null)
					changeListener.onPositionChanged(groupPosition, position);
			}
		});
	}

	public void setAddChangeListener(InputChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	/**
	 * Inflates the swipe row layout whose holder exposes the sml_product_params_data container.
	 */
	@Override
	public ProductParamHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_product_params2, parent, false);
		return new ProductParamHolder2(v);
	}
}
