/*
 * Binds a sticky-header product list used to add sale quantities, where each entity is one row. A
 * header row (view type 2) draws its color name, fit marker and total from the entity right after
 * it, at groupPosition + 1. A body row (view type 1) sums its details' sale quantities and hands
 * the same list to a nested ProductParamAdapater, which reports size taps to the shared
 * InputChangeListener along with this row's groupPosition. setFitDataList marks details against a
 * fit list and then rebinds every row, so the header fit markers follow it.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.RecyclerViewAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.recyclerview.viewholder.RecyclerViewHolder;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.ProductUtils;

import app.listener2.InputChangeListener;

import app.util.DecimalMath;
import util.StringUtils;

import layout.LayoutManagerFactory;

public class ProductInfoAddAdapter2 extends RecyclerViewAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {

	private Context context;
	private InputChangeListener changeListener;
	/**
	 * Raw-typed; after setFitDataList it holds SaleColorList items and is never null.
	 */
	private List fitDataList;


	public ProductInfoAddAdapter2(List<StickyHeadEntity<List<SaleDetail>>> list, Context context) {
		super(list);
		this.context = context;
	}

	@Override
	public int getLayoutId(int viewType) {
		// View type 2 gets the header layout; any other type, including 1, gets the body layout.
		return viewType == 2 ? R.layout.item_product_params_add2 : R.layout.item_product_info2;
	}

	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Lets view type 2 headers take the full span in staggered grids; onAttachedToRecyclerView
		// passes the same type for grid layouts.
		FullSpanUtil.onViewAttachedToWindow(holder, this, 2);//吸住效果
	}

	public void setAddChangeListener(InputChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	/**
	 * Matching runs only when color and size are both enabled; otherwise the list is just stored
	 * and the rows rebound. A detail with a matching color id is flagged, and the quantity of the
	 * fit size with the same size id is copied into fitNum as text. Example: fit color C1 with
	 * size S2 and quantity 3 turns detail C1/S2 into hasFitColor true with fitNum "3", while C1/S5
	 * is flagged but keeps its fitNum. Null becomes an empty list, which flags nothing.
	 */
	public void setFitDataList(List<SaleColorList> fitDataList) {
		this.fitDataList = fitDataList == null ? new ArrayList<>() : fitDataList;
		if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && this.dataList != null) {
			for (StickyHeadEntity<List<SaleDetail>> headEntity : dataList) {
				if (headEntity.getData() != null) {
					for (SaleDetail saleDetail : headEntity.getData()) {
						for (SaleColorList saleColorList : (List<SaleColorList>) this.fitDataList) {
							if (saleColorList.getColor().getColor_id().equals(saleDetail.getColor_id())) {
								saleDetail.setHasFitColor(true);
								for (SaleSizeList saleSizeList : saleColorList.getSizes()) {
									if (saleSizeList.getSizes().getSize_id().equals(saleDetail.getSize_id()))
										saleDetail.setFitNum(saleSizeList.getSizes().getQuantity() + "");
								}
							}
						}
					}
				}
			}
		}
		// Rebinds so that headers re-read isHasFitColor for ll_fit.
		notifyDataSetChanged();
	}

	@Override
	public void convert(RecyclerViewHolder holder, int viewtype, final int groupPosition, List data) {
		if (viewtype == 1) {
			holder.setHidden(R.id.tv_count_add, true);
			holder.setHidden(R.id.tv_num, true);

			holder.setHidden(R.id.tv_total_colour, false);
			if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled())
				holder.setViewOnClickListener(R.id.tv_count_add, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (changeListener != null)
							changeListener.onAmountChanged(groupPosition, 0, 1);
					}
				});
			// Sums sum_qua over the group; for example, 2 and 3.5 show as 5.5 in tv_total.
			float total = 0;
			for (SaleDetail sd : (List<SaleDetail>) data) {
				total += sd.getSum_qua();
			}
			RecyclerView rvParams = (RecyclerView) holder.getView(R.id.rv_params);

			rvParams.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
			// A new child adapter is built on every bind, carrying groupPosition so that its
			// callbacks name this row, and sharing the same listener.
			ProductParamAdapater productParamAdapater = new ProductParamAdapater(context, groupPosition);
			productParamAdapater.setShowLine(true);
			productParamAdapater.setAddChangeListener(changeListener);
			productParamAdapater.setDataList(data);
			rvParams.setAdapter(productParamAdapater);
			holder.setStringText(R.id.tv_total, StringUtils.formatFloat(total));
		} else if (viewtype == 2) {
			List<StickyHeadEntity<List<SaleDetail>>> entityList = getDataList();
			// A header's data lives in the next entity, so a header must not be the last entity
			// and that next entity needs at least one detail.
			StickyHeadEntity<List<SaleDetail>> headEntity = entityList.get(groupPosition + 1);
			SaleDetail detail = headEntity.getData().get(0);
			holder.setHidden(R.id.ll_fit, !detail.isHasFitColor());
			holder.setHidden(R.id.iv_arrow, false);

			holder.setHidden(R.id.tv_amount_add, false);
			holder.setHidden(R.id.tv_amount_minus, false);


			holder.setImageResourceById(R.id.tv_amount_minus, R.drawable.ic_minus);
			holder.setImageResourceById(R.id.tv_amount_add, R.drawable.review_ic_add);
			holder.setViewBackgroundColor(R.id.tv_count_add, context.getResources().getColor(R.color.white_d9));

			// Re-reads the entity at click time and sends the first detail's product and color
			// ids; the marker is shown only when that detail has a fit color.
			holder.setViewOnClickListener(R.id.ll_fit, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StickyHeadEntity<List<SaleDetail>> headEntity = getDataList().get(groupPosition + 1);
					SaleDetail saleDetail = headEntity.getData().get(0);
					changeListener.onTextChanged(saleDetail.getProduct_id(), saleDetail.getColor_id());
				}
			});
			holder.setViewOnClickListener(R.id.tv_num, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes -1 as the position because the header stands for the whole group, not
					// for one size row.
					if (changeListener != null)
						changeListener.onViewChanged(holder.getTextView(R.id.tv_num), groupPosition, -1);
				}
			});
			holder.setViewOnClickListener(R.id.tv_amount_add, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (changeListener != null)
						changeListener.onValueChanged(groupPosition, 1);
				}
			});
			holder.setViewOnClickListener(R.id.tv_amount_minus, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (changeListener != null)
						changeListener.onValueChanged(groupPosition, -1);
				}
			});
			holder.setViewOnClickListener(R.id.tv_count_add, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (changeListener != null)
						changeListener.onValueChanged(groupPosition, 1);
				}
			});
			holder.setHidden(R.id.tv_num, false);
			holder.setStringText(R.id.tv_sku, entityList.get(groupPosition + 1).getData().get(0).getColor_name());
			// Adds sum_qua values as decimal strings starting from "0", so an empty group shows
			// zero.
			Iterator<SaleDetail> iterator = entityList.get(groupPosition + 1).getData().iterator();
			String totalQua = "0";
			while (iterator.hasNext()) {
				totalQua = DecimalMath.add(totalQua, iterator.next().getSum_qua() + "");
			}
			if (ProductUtils.hasInstockCartonFormat()) {
				holder.setStringText(R.id.tv_num, StringUtils.formatDecimal(totalQua));
			} else {
				holder.setStringText(R.id.tv_num, "" + StringUtils.formatDecimal(totalQua));
			}
		}
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
	}
}
