/*
 * Binds the editable size rows nested inside one group of the add list. Each row shows the size
 * name, sum_qua, stock quantity and marker icons. Every tap (add, subtract, row, number, ditto)
 * goes to the shared InputChangeListener with the groupPosition from the constructor and the row's
 * position. ProductInfoAddAdapter2 sets showLine and the listener before it sets the data.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductParamHolder;

import app.config.ProductUtils;

import app.lang.DataQueries;

import app.listener2.InputChangeListener;

import app.util.SoundPlayer;
import util.StringUtils;

public class ProductParamAdapater extends BaseRecyclerAdapter<SaleDetail, ProductParamHolder> {
	private boolean showLine = false;
	/**
	 * When true, rows whose detail is flagged autoAddOne get a green background.
	 */
	private boolean autoAddOne=false ;
	private InputChangeListener changeListener;
	private int groupPosition;
	private SoundPlayer loadingDialog;
	/**
	 * Localized ditto label, looked up once per adapter.
	 */
	private String dittoText;

	public ProductParamAdapater(Context context, int groupPosition) {
		super(context);
		this.groupPosition = groupPosition;
		dittoText = DataQueries.getLangText("Ditto");
	}

	public void setShowLine(boolean showLine) {
		this.showLine = showLine;
	}
	public void setAutoAddOne(boolean showLine) {
		this.autoAddOne = showLine;
	}

	@Override
	protected void convert(ProductParamHolder holder, final SaleDetail data, final int position) {

		// A row with an empty size name is hidden unless color and size are both off, carton sale
		// format is on and oversell is off. For example, with color enabled and an empty size name
		// the row collapses. The early return skips binding all the listeners.
		if ((ProductUtils.isColorEnabled() || ProductUtils.isSizeEnabled()
				|| !ProductUtils.isSaleCartonFormat()
				|| ProductUtils.isOversellAllowed())
				&& StringUtils.isEmpty(data.getSize_name())) {
			holder.data_layout.setVisibility(View.GONE);
			return;
		} else {
			holder.data_layout.setVisibility(View.VISIBLE);
		}

		holder.params_tv.setText(data.getSize_name());
		holder.num_tv.setText(StringUtils.formatFloat(data.getSum_qua()) + "");

		if (showLine) {
			holder.bottom_line.setVisibility(View.VISIBLE);
		} else {
			holder.bottom_line.setVisibility(View.GONE);
		}
		if (data.isShow_ditto()){
			holder.ditto_iv.setText(dittoText);
			holder.ditto_iv.setVisibility(View.VISIBLE);
		} else
			holder.ditto_iv.setVisibility(View.GONE);

		holder.ditto_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
				changeListener.onPositionChanged(groupPosition, position);
			}
		});

		// Carton format shows quantity times capability, so 2 and 6 give "2x6".
		if (ProductUtils.hasInstockCartonFormat()) {
			holder.quantity_tv.setText(StringUtils.formatFloat(data.getQuantity()) + "x" + StringUtils.formatFloat(data.getCapability()));
		} else
			holder.quantity_tv.setText(StringUtils.formatFloat(data.getQuantity()));


		holder.add_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null) {
					loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
					changeListener.onAmountChanged(groupPosition, position, 1);
				}
			}
		});
		holder.sub_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null) {
					loadingDialog = new SoundPlayer(context, R.raw.sub_success, 0);
					changeListener.onAmountChanged(groupPosition, position,-1);
				}
			}
		});
		// Both the adapter flag and the detail's own flag must be set for the green highlight.
		// Every other row is reset to the default background, so a recycled view does not keep a
		// stale green.
		if(autoAddOne&&data.isAutoAddOne()){
				holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.green_e3));//添加成功加背景
		}else
			holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.white_f1));//加背景

		// Tapping anywhere on the row counts as +1, the same as the add button.
		holder.data_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (changeListener != null) {
					loadingDialog = new SoundPlayer(context, R.raw.add_success, 0);
					changeListener.onAmountChanged(groupPosition, position, 1);
				}
			}
		});
		holder.num_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (changeListener != null)
					changeListener.onViewChanged(holder.num_tv, groupPosition, position);
			}
		});

		// Mantissa 2 shows the tail-box marker. Otherwise the marker is GONE next to a visible
		// ditto label, taking no space, and INVISIBLE elsewhere, keeping its space in the layout.
		if (data.getMantissa() == 2 ) {
			holder.is_tailbox.setVisibility(View.VISIBLE);
		} else if (holder.ditto_iv.getVisibility()==View.VISIBLE){
			holder.is_tailbox.setVisibility(View.GONE);
		}else{
			holder.is_tailbox.setVisibility(View.INVISIBLE);
		}
	}

	public void setAddChangeListener(InputChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public ProductParamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_product_params, parent, false);
		return new ProductParamHolder(v);
	}
}
