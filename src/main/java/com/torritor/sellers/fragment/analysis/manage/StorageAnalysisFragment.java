/*
 * Shows a storage summary (stock value, quantities, unsalable count and per-currency in-stock
 * amounts) from one StorageStatBean. initViews sets default row labels once. setStorageStatBean
 * stores the bean and, when the fragment is attached, scrolls to the top and runs bindData, which
 * rewrites the values and some labels. Carton (box) mode and whether the unsalable row shows are
 * read from ProductUtils on every bind. Tapping the product-count row or the unsalable row opens
 * another screen, and each tap is first checked with ClickFilter against repeat taps.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.StorageStatBean;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import util.StringUtils;
import app.util.ViewHelper;

public class StorageAnalysisFragment extends BaseFragment {

    @BindView(R.id.tv_storage_money)
    TextView tv_storage_money;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.tv_total_stock_num)
    TextView tv_total_stock_num;
    @BindView(R.id.tv_unsale_num)
    TextView tv_unsale_num;
    @BindView(R.id.tv_instock_num)
    TextView tv_instock_num;
    @BindView(R.id.tv_total_storage_num)
    TextView tv_total_storage_num;
    @BindView(R.id.tv_instock_money)
    TextView tv_instock_money;
    @BindView(R.id.tr_unsale)
    View tr_unsale;
    @BindView(R.id.line_unsale)
    View line_unsale;
    @BindView(R.id.tr_total_stock_num)
    View tr_total_stock_num;
    @BindView(R.id.iv_total_stock_num)
    View iv_total_stock_num;
    @BindView(R.id.tr_total_storage_num)
    View tr_total_storage_num;
    @BindView(R.id.iv_total_storage_num)
    View iv_total_storage_num;
    @BindView(com.google.android.material.R.id.scrollView)
    ScrollView scrollView;

    /**
     * Holds the latest stats passed in through setStorageStatBean. It is null until then, and
     * bindData does nothing while it is null.
     */
    private StorageStatBean storageStatBean;
    @BindView(R.id.tv_inventory_amount_tag)
    TextView tv_inventory_amount_tag;
    @BindView(R.id.tv_storage_num_tag)
    TextView tv_storage_num_tag;
    @BindView(R.id.tv_total_stock_num_tag)
    TextView tv_total_stock_num_tag;
    @BindView(R.id.tv_unsalable_quantity_tag)
    TextView tv_unsalable_quantity_tag;
    @BindView(R.id.tv_warning_products_tag)
    TextView tv_warning_products_tag;
    @BindView(R.id.tv_instock_num_tag)
    TextView tv_instock_num_tag;
    @BindView(R.id.tv_total_storage_num_tag)
    TextView tv_total_storage_num_tag;
    @BindView(R.id.tv_amount_of_storage_tag)
    TextView tv_amount_of_storage_tag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_storage_analysis;
    }

    @Override
    protected void bindData() {
        if (storageStatBean == null) return;

        // The value goes before the currency symbol, so a money string of 1200 with symbol $ shows
        // as 1200$.
        tv_storage_money.setText(storageStatBean.getDml_money() + AppConfigHolder.getCurrencySymbol());

        // The two total rows and their icons appear only in carton mode, where the main rows
        // switch to box counts and the unit totals need their own rows.
        ViewHelper.setVisibleOrGone(tr_total_stock_num, ProductUtils.isSaleCartonFormat());
        ViewHelper.setVisibleOrGone(iv_total_stock_num, ProductUtils.isSaleCartonFormat());
        ViewHelper.setVisibleOrGone(tr_total_storage_num, ProductUtils.isSaleCartonFormat());
        ViewHelper.setVisibleOrGone(iv_total_storage_num, ProductUtils.isSaleCartonFormat());

        // In carton mode the main rows show box counts (dml_quantity, dml_instock_quan) and the
        // total rows show unit counts. Otherwise the main rows show unit counts and the hidden
        // total rows are left untouched. Both branches overwrite the combined labels set in
        // setLabels.
        if (ProductUtils.isSaleCartonFormat()) {
            tv_total_stock_num.setText(storageStatBean.getDml_sum_quantity());
            tv_total_storage_num.setText(storageStatBean.getDml_instock_quantity());

            tv_storage_num_tag.setText(DataQueries.getLangText("inventory_boxes"));
            tv_storage_num.setText(storageStatBean.getDml_quantity());

            tv_instock_num_tag.setText(DataQueries.getLangText("boxes_in_storage"));
            tv_instock_num.setText(storageStatBean.getDml_instock_quan());
        } else {
            tv_storage_num_tag.setText(DataQueries.getLangText("Inventory quantity"));
            tv_storage_num.setText(storageStatBean.getDml_sum_quantity());

            tv_instock_num_tag.setText(DataQueries.getLangText("storage_quantity"));
            tv_instock_num.setText(storageStatBean.getDml_instock_quantity());
        }

        // Visibility follows the config on each bind, but the count text below is set either way.
        if (!ProductUtils.hasProductUnmarketableIndex()) {
            tr_unsale.setVisibility(View.GONE);
            line_unsale.setVisibility(View.GONE);
        } else {
            tr_unsale.setVisibility(View.VISIBLE);
            line_unsale.setVisibility(View.VISIBLE);
        }
        tv_unsale_num.setText(storageStatBean.getDml_unsalable_quantity());

        // Puts each currency amount on its own line. Entries 100/$ and 50/€ build "\n100$\n50€",
        // and removing the first newline gives "100$\n50€". A null or empty list falls back to a
        // formatted zero.
        String moneyAll = "";
        if (storageStatBean.getInstock_money_list() != null) {
            for (int i = 0; i < storageStatBean.getInstock_money_list().size(); i++) {
                moneyAll += "\n" + storageStatBean.getInstock_money_list().get(i).getDml_money() + storageStatBean.getInstock_money_list().get(i).getCurrency_symbol();
            }
        }
        if (TextUtils.isEmpty(moneyAll)) moneyAll = StringUtils.formatNumber(0f);
        else moneyAll = moneyAll.replaceFirst("\n", "");
        tv_instock_money.setText(moneyAll);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setLabels();
    }

    // 设置标签文本
    protected void setLabels() {
        tv_inventory_amount_tag.setText(DataQueries.getLangText("Inventory amount"));
        tv_storage_num_tag.setText(DataQueries.getLangText("Inventory quantity") + "/" + DataQueries.getLangText("number of package"));
        tv_total_stock_num_tag.setText(DataQueries.getLangText("total_inventory_quantity"));
        tv_unsalable_quantity_tag.setText(DataQueries.getLangText("unsalable_quantity") + "(7" + DataQueries.getLangText("Day") + ")");
        tv_warning_products_tag.setText(DataQueries.getLangText("warning_products"));
        tv_instock_num_tag.setText(DataQueries.getLangText("storage_quantity") + "/" + DataQueries.getLangText("number of package"));
        tv_total_storage_num_tag.setText(DataQueries.getLangText("total_quantity_in_storage"));
        tv_amount_of_storage_tag.setText(DataQueries.getLangText("storage_amount"));
    }

    public void setStorageStatBean(StorageStatBean storageStatBean) {
        this.storageStatBean = storageStatBean;
        // When the fragment is not attached, the bean is only stored, since the bound views such
        // as scrollView may not exist yet.
        if (!isAdded()) return;
        // Resets the scroll position so each new data set is viewed from the top.
        scrollView.scrollTo(0, 0);
        bindData();
    }

    @OnClick(R.id.tr_product_count)
    void viewProductList() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Tags the product list launch with its source screen.
        bundle.putString("from", "storage_analysis");
        ActivityNavigator.startActivityWithExtras
                (context, ProductActivity.class, bundle);
    }

    @OnClick(R.id.tr_unsale)
    void viewUnsaleProduct() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Opens product analysis for a 7-day unsold window, matching the label's day count.
        ProductAnalysisActivity.startWithUnsaleDay(context, "7");
    }
}
