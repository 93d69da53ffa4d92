/*
 * Shows a ranked list of sold products from a SaleProductBean and opens a product detail screen
 * when a row is tapped. Callers hand in data through setSaleProductBean. If the fragment is
 * attached, the list scrolls to the top and showSaleProducts rebuilds it with a fresh adapter. A
 * row tap turns every row into a Product and posts that list as a sticky EventBus event. It then
 * starts ProductDetailAnalysisActivity with the date range and comparison mode read from the host
 * ManageAnalysisActivity.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.SaleProductBean;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.adapter.analysis.manage.ProductAnalysisAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;

import listener.OnRankItemClickListener;

import app.util.ValueParser;

/**
 * 说明：管理分析-产品分析-产品 内容
 */
public class ProductAnalysisFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_bottom)
    View iv_bottom;

    private ProductAnalysisAdapter productAdapter;
    private SaleProductBean saleProductBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_analysis;
    }

    @Override
    protected void showSaleProducts() {
        // With no bean set yet, the current adapter and views are left as they are.
        if (saleProductBean == null)
            return;

        // A new adapter is built on every call, so the previous adapter, its items and its
        // listener are discarded.
        productAdapter = new ProductAnalysisAdapter(getActivity());
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(productAdapter);
        recycler.setAdapter(adapter);
        productAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every row, not only the tapped one, becomes a Product with only its id and
                // product number set. The tapped index is passed separately below.
                List<Product> list = new ArrayList<>();
                for (SaleProductBean.SaleProductList bean : productAdapter.getItems()) {
                    Product product = new Product();
                    product.setId(ValueParser.toLong(bean.getProduct_id()));
                    product.setProduct_no(bean.getProduct_no());
                    list.add(product);
                }
                // Posted sticky, so a subscriber that registers after this post still receives the
                // list.
                EventBus.getDefault().postSticky(list);
                // The host must be a ManageAnalysisActivity; any other host throws
                // ClassCastException here.
                ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
                String start = activity.getStartDate();
                String end = activity.getEndDate();
                String way = activity.getContrastWay();
                boolean allDate = activity.isAllDate();

                // Row count and position are passed as strings. For example, 12 rows with index 3
                // tapped gives "12" and "3".
                ProductDetailAnalysisActivity.startWithList(activity, start, end, way, productAdapter.getItems().size() + "", position + "", "", allDate);
            }
        });

        // A null or empty list shows the no-data text and hides iv_bottom, leaving the fresh
        // adapter with no items.
        if (saleProductBean.getList() == null || saleProductBean.getList().isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            iv_bottom.setVisibility(View.GONE);
        } else {
            productAdapter.setDataList(saleProductBean.getList());
            tv_no_data.setVisibility(View.GONE);
            iv_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        showNoDataText();
    }

    protected void showNoDataText() {
        tv_no_data.setText(DataQueries.getLangText("no_data"));
    }

    public void setSaleProductBean(SaleProductBean saleProductBean) {
        this.saleProductBean = saleProductBean;
        // Before the fragment is added, only the bean is stored and the bound views are not
        // touched.
        if (!isAdded()) {
            return;
        }
        recycler.scrollToPosition(0);
        showSaleProducts();
    }
}
